/*
 * Opens the info screens the way a user would and compares what they show with the app's assets:
 * next builds whichever activity was just started, and webTab clicks a tab and checks that
 * Activity_WebContent loaded the named asset as HTML with the asset folder as base URL. The second
 * test calls the web view's client directly to see which URLs it serves from assets.
 */
package com.ralvibex.android.spyimobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.ralvibex.android.spyimobile.activities.Activity_About;
import com.ralvibex.android.spyimobile.activities.Activity_InfoTab;
import com.ralvibex.android.spyimobile.activities.Activity_ServersList;
import com.ralvibex.android.spyimobile.activities.Activity_WebContent;

import greendroid.widget.ActionBar;

import java.io.InputStream;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/** The info tabs opened from the home screen, with help, about and licence. */
public class InfoTabsTest extends AppTestBase {

	private static String asset(Activity a, String name) throws Exception {
		// The delimiter \A matches only at the input's start, so next returns the whole file as
		// one token; ISO-8859-1 maps every byte to one char, so any file reads without decoding
		// errors.
		try (InputStream in = a.getAssets().open(name); Scanner s = new Scanner(in, "ISO-8859-1").useDelimiter("\\A")) {
			return s.next();
		}
	}

	/** Starts the activity the given one started last, as Android would. */
	private static <T extends Activity> T next(Activity from, Class<T> expected) {
		// Asserting the component first gives a clear failure when a different screen was started.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	private static Activity_WebContent webTab(Button tab, Activity from, String asset) throws Exception {
		tab.performClick();
		Activity_WebContent web = next(from, Activity_WebContent.class);
		// These content screens hide the secondary action bar.
		assertEquals(View.GONE, web.getActionBar_2().getVisibility());
		assertEquals(asset, Activity_WebContent.getContentUrl(web));
		ShadowWebView.LoadDataWithBaseURL load = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
		// Relative links in the loaded HTML resolve against the asset folder.
		assertEquals("file:///android_asset/", load.baseUrl);
		assertEquals("text/html", load.mimeType);
		assertEquals(asset(web, asset), load.data);
		return web;
	}

	@Test
	public void homeOpensHelpAboutAndLicenceTabs() throws Exception {
		Activity_ServersList home = Robolectric.buildActivity(Activity_ServersList.class).setup().get();
		ActionBar bar = home.getActionBar_2();
		// No upper bound: the loop ends only on finding the item whose id is 1.
		for (int i = 0; ; i++)
			if (bar.getItem(i).getItemId() == 1) {
				bar.getItem(i).getItemView().performClick();
				break;
			}
		Activity_InfoTab info = next(home, Activity_InfoTab.class);
		ViewGroup tabs = (ViewGroup) info.findViewById(android.R.id.tabs);
		// Three tabs in order: help, about, licence; only the help label is a literal, the others
		// come from resources.
		assertEquals(3, tabs.getChildCount());
		Button help = (Button) tabs.getChildAt(0), about = (Button) tabs.getChildAt(1), licence = (Button) tabs.getChildAt(2);
		assertEquals("Help", help.getText().toString());
		assertEquals(info.getString(R.string.about), about.getText().toString());
		assertEquals(info.getString(R.string.licence), licence.getText().toString());

		// Help and Licence: the asset's text in the web view; every '#' link of the help page has its anchor
		String helpPage = asset(webTab(help, info, "help.html"), "help.html");
		// Every in-page link help.html#name needs an element with id name on the same page; find
		// must succeed once before the do-while checks each match.
		Matcher link = Pattern.compile("href=\"help.html#(\\w+)\"").matcher(helpPage);
		assertTrue(link.find());
		do
			assertTrue(link.group(1), helpPage.contains("id=\"" + link.group(1) + "\""));
		while (link.find());
		webTab(licence, info, "LICENSE.txt");

		// About: the manifest's version and a website link that opens the website when tapped
		about.performClick();
		Activity_About aboutPage = next(info, Activity_About.class);
		assertEquals(View.GONE, aboutPage.getActionBar_2().getVisibility());
		String versionName = aboutPage.getPackageManager().getPackageInfo(aboutPage.getPackageName(), 0).versionName;
		assertNotNull(versionName);
		// The version line joins the manifest versionName with the fixed database version text.
		assertEquals("Versione " + versionName + " Database Version: 11",
				((TextView) aboutPage.findViewById(R.id.about_version)).getText().toString());
		TextView website = (TextView) aboutPage.findViewById(R.id.about_website_textview);
		assertEquals(1, website.getUrls().length);
		// The URLSpan's onClick starts an ACTION_VIEW intent whose data is the website string
		// resource.
		website.getUrls()[0].onClick(website);
		Intent view = shadowOf(aboutPage).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(info.getString(R.string.about_website), view.getDataString());

		// the info layout's app-url link (onAppUrlClicked) opens the website too
		assertTrue(info.findViewById(R.id.app_url).performClick());
		view = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(info.getString(R.string.about_website), view.getDataString());
	}

	@Test
	public void webClientServesOnlyHashUrlsUnderTheContentUrlFromAssets() throws Exception {
		Intent i = new Intent().putExtra("url", "help.html");
		Activity_WebContent web = Robolectric.buildActivity(Activity_WebContent.class, i).setup().get();
		WebView view = (WebView) web.findViewById(R.id.webview);
		WebViewClient client = shadowOf(view).getWebViewClient();
		// the text between the content URL and '#' names the asset served
		WebResourceResponse served = client.shouldInterceptRequest(view, "help.htmlLICENSE.txt#top");
		// The asset is labelled text/html even though it is a .txt file.
		assertEquals("text/html", served.getMimeType());
		assertEquals(asset(web, "LICENSE.txt"), new Scanner(served.getData(), "ISO-8859-1").useDelimiter("\\A").next());
		// no '#', not under the content URL, or a missing asset: the web view loads the URL itself
		assertNull(client.shouldInterceptRequest(view, "help.htmlLICENSE.txt"));
		assertNull(client.shouldInterceptRequest(view, "file:///android_asset/LICENSE.txt#top"));
		assertNull(client.shouldInterceptRequest(view, "help.htmlmissing.html#top"));
	}
}
