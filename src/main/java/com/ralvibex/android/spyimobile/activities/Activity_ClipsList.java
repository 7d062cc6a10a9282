/*
 * Shows a list of clips handed over in the launching intent. onCreate reads a serialized
 * ClipsServlet_Data from the "Clips" extra into _clips, adds a back item to the action bar, and
 * attaches an adapter built on this activity. With no extras, the screen closes at once. While the
 * list is flung, image loading in each visible row's thumbnail is paused, and it resumes on the
 * next change of scroll state.
 */
package com.ralvibex.android.spyimobile.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.Servers;
import com.ralvibex.android.spyimobile.data.Servlets.ClipsServlet_Data;

import greendroid.app.GDListActivity;
import greendroid.graphics.drawable.ActionBarDrawable;
import greendroid.widget.ActionBarItem;
import greendroid.widget.AsyncImageView;
import greendroid.widget.NormalActionBarItem;

import unnamed.ClipsListAdapter;

public class Activity_ClipsList extends GDListActivity implements
		AbsListView.OnScrollListener 
{

	private static final String logTag = Activity_ClipsList.class
			.getSimpleName();

	/**
	 * This field is public and is filled in onCreate from the "Clips" extra. It stays null when
	 * the activity finishes for lack of extras.
	 */
	public ClipsServlet_Data _clips = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {

			int serverIndex = extras.getInt("ServerIndex");
			extras.getInt("CameraId");
			Servers.getInstance().getServerFromId(serverIndex);

			_clips = (ClipsServlet_Data) extras
					.getSerializable("Clips");

			// The item is added with id 1, which is the value onHandleActionBarItemClick matches
			// to close the screen.
			addActionBarItem(
					getActionBar_2().newActionBarItem(NormalActionBarItem.class)
							.setDrawable(
									new ActionBarDrawable(this,
											R.drawable.ic_vp_previous)), 1);

			setListAdapter(new ClipsListAdapter(this));
			getListView().setFastScrollEnabled(true);
			// Registering this activity as the scroll listener is what drives the thumbnail
			// pausing in onScrollStateChanged.
			getListView().setOnScrollListener(this);

		} else {
			// Without extras there is no clip data to show, so the screen closes, and the return
			// stops the rest of onCreate from running.
			finish();
			return;
		}
	}

	@Override
	public boolean onHandleActionBarItemClick(ActionBarItem item, int position) {

		switch (item.getItemId()) {
		case 1:
			finish();
			break;
		default:
			break;
		}

		// Returning true marks every action-bar click as handled, including ids other than 1.
		return true;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		if (getListView() == view) {
			// If the scroll state is fling we will pause the image
			// view from loading the image to make the
			// scrolling of the list smooth.
			boolean shouldPause = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING;
			// Only rows currently attached as children of the list are updated, and a row with no
			// thumbnail view is skipped.
			for (int i = 0, childCount = view.getChildCount(); i < childCount; ++i) {
				View infoLayout = view.getChildAt(i);
				AsyncImageView iv = (AsyncImageView) infoLayout
						.findViewById(R.id.thumbnail);
				if (iv != null)
					iv.setPaused(shouldPause);
			}
		}

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {

	}


	@Override
	public void onResume() {
		super.onResume();
		Log.v(logTag, "onResume");
	}
}
