package com.ralvibex.android.spyimobile;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListAdapter;

import greendroid.app.GDApplication;
import greendroid.app.GDListActivity;
import greendroid.widget.item.ThumbnailItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: the stand-in server on 127.0.0.1 and the manifest's launcher
 * activity started the way this host runs it, printing what its first screen lists.
 * Run with: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends AppTestBase {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		GDApplication app = (GDApplication) RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		Class<? extends Activity> home = null;
		// of the manifest's two launcher entries, the one that is GreenDroid's home activity
		for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(launch, 0))
			if (entry.activityInfo.name.equals(app.getHomeActivityClass().getName()))
				home = (Class<? extends Activity>) Class.forName(entry.activityInfo.name);
		GDListActivity activity = (GDListActivity) Robolectric.buildActivity(home, launch).setup().get();
		idle();
		System.out.println("Stand-in server on 127.0.0.1:" + PORT + " (user admin, password admin123)");
		System.out.println(home.getSimpleName() + " lists:");
		ListAdapter rows = activity.getListAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			ThumbnailItem row = (ThumbnailItem) rows.getItem(i);
			System.out.println("  " + row.text + " - " + row.subtitle);
		}
	}
}
