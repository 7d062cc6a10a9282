/*
 * Runs the I/O ports screens against StandInServer's ports, whose states the tests set and read
 * directly: @Before turns ports 3 and 4 off, shown builds a screen and waits for its first
 * adapter, and the row helpers find rows by label. The screen sets a new adapter each time it
 * reloads, so the tests detect a switch or timed refresh by the adapter object changing. When the
 * server cannot be reached it shows a list from its assets and a toast on every refresh.
 */
package com.ralvibex.android.spyimobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.Switch;
import android.widget.TextView;

import com.ralvibex.android.spyimobile.activities.Activity_IoPortsList;
import com.ralvibex.android.spyimobile.activities.Activity_IoPortsList_v2;
import com.ralvibex.android.spyimobile.activities.Activity_ServerTabbed;
import com.ralvibex.android.spyimobile.data.Server;
import com.ralvibex.android.spyimobile.data.Servlets.IoPortsServlet_Data;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The I/O tab lists the stand-in's ports, switches outputs, follows its changes on the
 * timed refresh, and falls back to the asset list when the server gives none.
 */
public class IoPortsTest extends AppTestBase {

	@Before
	public void outputsOff() {
		// Outputs 3 and 4 may be left on by an earlier test, since the server instance is shared.
		standIn.setPortStatus(3, StandInServer.STATUS_OFF);
		standIn.setPortStatus(4, StandInServer.STATUS_OFF);
	}

	static View row(Activity_IoPortsList list, String name) {
		ListAdapter rows = list.getListAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			// A new row view is built for every position, so labels are compared without relying
			// on scroll state.
			View row = rows.getView(i, null, list.getListView());
			if (name.equals(((TextView) row.findViewById(android.R.id.text1)).getText().toString()))
				return row;
		}
		throw new AssertionError("no row " + name);
	}

	static Switch switchOf(Activity_IoPortsList list, String name) {
		return (Switch) row(list, name).findViewById(android.R.id.toggle);
	}

	/** Every stand-in port is listed with its state, and only outputs can be switched. */
	static void assertListsStandInPorts(Activity_IoPortsList list) {
		assertEquals(standIn.getIoPorts().size(), list.getListAdapter().getCount());
		for (StandInServer.IoPort port : standIn.getIoPorts()) {
			// The second line reads Acceso when the port is on and Spento otherwise, the switch
			// mirrors the state, and only output ports have an enabled switch.
			boolean on = port.getStatus() == StandInServer.STATUS_ON;
			View row = row(list, port.name);
			assertEquals(port.name, on ? "Acceso" : "Spento", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
			assertEquals(port.name, on, ((Switch) row.findViewById(android.R.id.toggle)).isChecked());
			assertEquals(port.name, port.type == StandInServer.TYPE_OUTPUT, row.findViewById(android.R.id.toggle).isEnabled());
		}
	}

	static ActivityController<? extends Activity_IoPortsList> shown(Class<? extends Activity_IoPortsList> type, Intent intent) throws Exception {
		ActivityController<? extends Activity_IoPortsList> screen = Robolectric.buildActivity(type, intent).setup();
		// A null adapter means the first load has not ended yet.
		waitFor("the ports", () -> screen.get().getListAdapter() != null, 10000);
		return screen;
	}

	@Test
	public void ioTabListsSwitchesAndFollowsTheStandInsPorts() throws Exception {
		// Added but not connected: the I/O screen fetches the ports itself.
		Server srv = addServer("Stand-in", StandInServer.PASSWORD);
		Intent tabs = new Intent(RuntimeEnvironment.getApplication(), Activity_ServerTabbed.class)
				.putExtra("ServerIndex", (int) srv.id).putExtra("CameraGroupIndex", 0);
		Activity_ServerTabbed tabbed = Robolectric.buildActivity(Activity_ServerTabbed.class, tabs).setup().get();
		// Clicking the TAB_IO button starts the ports list for the same ServerIndex.
		tabbed.getWindow().getDecorView().findViewWithTag("TAB_IO").performClick();
		Intent io = shadowOf(tabbed).getNextStartedActivity();
		assertEquals(Activity_IoPortsList.class.getName(), io.getComponent().getClassName());

		ActivityController<? extends Activity_IoPortsList> screen = shown(Activity_IoPortsList.class, io);
		Activity_IoPortsList list = screen.get();
		assertFalse(Activity_IoPortsList.isFallbackMode(list));
		assertListsStandInPorts(list);
		// the ports as a Bundle carries them
		Bundle state = new Bundle();
		// Writing the Bundle to a Parcel and reading it back exercises the ports' Parcelable code;
		// the class loader is given so the custom type can be recreated.
		state.putParcelable("ports", list.ports);
		Parcel parcel = Parcel.obtain();
		state.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		IoPortsServlet_Data read = parcel.readBundle(IoPortsServlet_Data.class.getClassLoader()).getParcelable("ports");
		assertEquals(list.ports.Ports.toString(), read.Ports.toString());

		// switching an output on: a progress dialog while the stand-in changes, then the list again
		ListAdapter before = list.getListAdapter();
		switchOf(list, "Luce cortile").performClick();
		// The progress dialog is the latest shown dialog and stays up until the switch request
		// finishes.
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Compared by identity: a reload sets a new adapter, so != means the list was rebuilt
		// after the switch.
		waitFor("the switch", () -> list.getListAdapter() != before, 10000);
		assertFalse(dialog.isShowing());
		assertEquals(StandInServer.STATUS_ON, standIn.getPortStatus(3));
		assertListsStandInPorts(list);

		// a change on the stand-in shows on the next timed refresh
		ListAdapter shown = list.getListAdapter();
		standIn.setPortStatus(4, StandInServer.STATUS_ON);
		// 12 s, longer than the 10 s waits elsewhere, leaves room for the refresh timer's next
		// run.
		waitFor("the timed refresh", () -> list.getListAdapter() != shown, 12000);
		assertTrue(switchOf(list, "Sirena").isChecked());

		// and switched off again from the list
		ListAdapter on = list.getListAdapter();
		switchOf(list, "Sirena").performClick();
		waitFor("the switch off", () -> list.getListAdapter() != on, 10000);
		assertEquals(StandInServer.STATUS_OFF, standIn.getPortStatus(4));
		assertFalse(switchOf(list, "Sirena").isChecked());
		// Pausing stops the refresh timer, so it does not keep running after the test.
		screen.pause();
	}

	@Test
	public void withTheServerStoppedTheFallbackListShowsAndSaysSoEachRefresh() throws Exception {
		Server srv = addServer("Stand-in", StandInServer.PASSWORD);
		// Stopped before the screen is built, so the very first load fails and the asset list is
		// used.
		stopStandIn();
		ActivityController<? extends Activity_IoPortsList> screen = shown(Activity_IoPortsList.class,
				new Intent().putExtra("ServerIndex", (int) srv.id));
		Activity_IoPortsList list = screen.get();
		assertTrue(Activity_IoPortsList.isFallbackMode(list));
		String notice = list.getString(R.string.io_ports_fallback);
		assertEquals(notice, ShadowToast.getTextOfLatestToast());
		// the asset's ports
		assertEquals(4, list.getListAdapter().getCount());
		// The asset list has four ports, including an output that is on and an input whose switch
		// is disabled.
		assertTrue(switchOf(list, "Uscita 2 - Sirena").isChecked());
		assertFalse(switchOf(list, "Ingresso 1 - Porta").isEnabled());

		ListAdapter before = list.getListAdapter();
		// Pause then resume starts a new load; its failure shows the notice toast a second time.
		screen.pause().resume();
		waitFor("the second refresh", () -> list.getListAdapter() != before, 10000);
		assertEquals(2, ShadowToast.shownToastCount());

		// a switch the server cannot set: the dialog closes and the paused timer runs again
		Field timer = Activity_IoPortsList.class.getDeclaredField("timer");
		timer.setAccessible(true);
		ListAdapter shown = list.getListAdapter();
		switchOf(list, "Uscita 1 - Luci").performClick();
		assertNull(timer.get(list));
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		waitFor("the failed switch", () -> !dialog.isShowing(), 10000);
		assertNotNull(timer.get(list));
		// A failed switch leaves the previous adapter in place; nothing was reloaded.
		assertSame(shown, list.getListAdapter());
		screen.pause();
		assertNull(timer.get(list));
	}

	@Test
	public void v2ListsTheStandInsPorts() throws Exception {
		Server srv = addServer("Stand-in", StandInServer.PASSWORD);
		// Port 3 is turned on here and port 4 stays off from @Before, so the v2 screen is checked
		// with one output in each state.
		standIn.setPortStatus(3, StandInServer.STATUS_ON);
		ActivityController<? extends Activity_IoPortsList> screen = shown(Activity_IoPortsList_v2.class,
				new Intent().putExtra("ServerIndex", (int) srv.id));
		assertFalse(Activity_IoPortsList.isFallbackMode(screen.get()));
		assertListsStandInPorts(screen.get());
		screen.pause();
	}
}
