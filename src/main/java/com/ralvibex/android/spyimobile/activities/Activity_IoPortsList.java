package com.ralvibex.android.spyimobile.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.SwitchThumbnailItem;
import com.ralvibex.android.spyimobile.data.Server;
import com.ralvibex.android.spyimobile.data.Servers;
import com.ralvibex.android.spyimobile.data.Servlets.IoPort_Data;
import com.ralvibex.android.spyimobile.data.Servlets.IoPortsServlet_Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import greendroid.app.GDListActivity;
import greendroid.widget.ItemAdapter;
import greendroid.widget.item.Item;

import unnamed.FetchPortsTask;
import unnamed.PortsListRefreshTimerTask;

/**
 * I/O tab of a server: its ports as switch rows, refreshed on a timer while the screen is shown.
 * When the server gives no ports the screen falls back to the asset list and says so on every
 * refresh.
 */
public class Activity_IoPortsList extends GDListActivity {

	private static final String logTag = Activity_IoPortsList.class.getSimpleName();

	/**
	 * Milliseconds between timed refreshes.
	 */
	protected static final long REFRESH_PERIOD = 10000;

	// Address ("host:port") and credentials of the server whose ports are shown, read by the
	// fetch and set tasks.
	public static String url = "";
	public static String username = "";
	public static String password = "";

	public IoPortsServlet_Data ports = null;
	// Where fallback mode reads the asset GetPorts.xml from.
	public Context fallbackSource = null;

	private boolean fallbackMode = false;
	protected Timer timer = null;

	public static boolean isFallbackMode(Activity_IoPortsList activity) {
		return activity.fallbackMode;
	}

	public static void setFallbackMode(Activity_IoPortsList activity, boolean fallbackMode) {
		activity.fallbackMode = fallbackMode;
	}

	public static Toast getFallbackNotice(Activity_IoPortsList activity) {
		return Toast.makeText(activity, R.string.io_ports_fallback, Toast.LENGTH_LONG);
	}

	/**
	 * Rebuilds the list from the given ports. A port of type 1 is a switchable output; other
	 * types only show their state.
	 */
	public static void showPorts(Activity_IoPortsList activity, IoPortsServlet_Data ports) {
		List<Item> items = new ArrayList<Item>();
		for (IoPort_Data port : ports.Ports) {
			SwitchThumbnailItem item = new SwitchThumbnailItem(port.name,
					port.status == 2 ? "Acceso" : "Spento",
					port.type == 1 ? (port.status == 2 ? R.drawable.shutdown_icon_on : R.drawable.shutdown_icon_off)
							: (port.status == 2 ? R.drawable.ic_led_green : R.drawable.ic_led_red));
			item.act = activity;
			item.portId = port.id;
			item.isOn = port.status == 2;
			item.switchable = port.type == 1;
			items.add(item);
		}
		activity.setListAdapter(new ItemAdapter(activity, items));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v(logTag, "onCreate");

		Bundle extras = getIntent().getExtras();
		if (extras == null) {
			finish();
			return;
		}
		Server server = Servers.getInstance().getServerFromId(extras.getInt("ServerIndex"));
		url = server.url + ":" + server.port;
		username = server.user;
		password = server.passwd;
		fallbackSource = this;
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.v(logTag, "onResume");
		refreshList();
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.v(logTag, "onPause");
		cancelTimer();
	}

	/**
	 * Refreshes the list now and again on the timer.
	 */
	public void refreshList() {
		new FetchPortsTask(this).execute();
		enableTimer();
	}

	public void cancelTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * (Re)starts the timed refresh, the first one a period from now.
	 */
	public void enableTimer() {
		cancelTimer();
		timer = new Timer();
		timer.schedule(new PortsListRefreshTimerTask(this), REFRESH_PERIOD, REFRESH_PERIOD);
	}
}
