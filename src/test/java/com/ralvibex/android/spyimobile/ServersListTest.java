/*
 * Tests the server list and the forms, settings and quick actions it opens, with Robolectric
 * against StandInServer. home() builds the list and keeps its controller, so back() can pause and
 * resume it after a form saves and the list reloads its rows. open() takes the next started
 * intent, checks its target class and builds that activity from it. tap, tapAndWait and
 * assertConnects turn a row name into a click, wait for the connect toast, and compare group 0's
 * cameras with the StandInServer's cameras. The QR, database and app-rater tests prepare their
 * input first: an image file, an older SQLite file or shared preferences.
 */
package com.ralvibex.android.spyimobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralvibex.android.spyimobile.activities.Activity_Capture;
import com.ralvibex.android.spyimobile.activities.Activity_InsCloud;
import com.ralvibex.android.spyimobile.activities.Activity_InsServer;
import com.ralvibex.android.spyimobile.activities.Activity_Preferences;
import com.ralvibex.android.spyimobile.activities.Activity_ServerTabbed;
import com.ralvibex.android.spyimobile.activities.Activity_ServersList;
import com.ralvibex.android.spyimobile.data.Camera;
import com.ralvibex.android.spyimobile.data.DatabaseHelper;
import com.ralvibex.android.spyimobile.data.Server;
import com.ralvibex.android.spyimobile.data.Servers;

import greendroid.widget.item.Item;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The server list and what it opens, from the launcher against the stand-in server. */
public class ServersListTest extends AppTestBase {

	private static final String PASSWORD = StandInServer.PASSWORD;

	/**
	 * Only the controller from the latest home() is kept, so back() resumes that list and needs
	 * home() to have run earlier in the same test.
	 */
	private ActivityController<Activity_ServersList> home;

	private Activity_ServersList home() {
		home = Robolectric.buildActivity(Activity_ServersList.class).setup();
		return home.get();
	}

	/** Back on the list, which reloads its rows on resume. */
	private Activity_ServersList back() {
		// Pausing and then resuming makes the list run its resume step again, which is where it
		// reloads rows.
		return home.pause().resume().get();
	}

	private static <T extends Activity> T open(Activity from, Class<T> type) {
		// Takes the oldest intent the source started and not yet read, so calls must follow the
		// order in which activities were started.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Building the target from that very intent passes on whatever extras the source put in.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static List<String> rows(Activity_ServersList list) {
		List<String> names = new ArrayList<String>();
		for (Item item : list.items)
			names.add(((ExtendedItem) item).text);
		return names;
	}

	private static Server server(String name) {
		for (Server srv : Servers.getInstance().ServersList)
			if (srv.name.equals(name))
				return srv;
		// Returns the first server with that name, or null if none has it; the delete test relies
		// on this null.
		return null;
	}

	private static void fill(Activity form, int id, String text) {
		((EditText) form.findViewById(id)).setText(text);
	}

	private static String field(Activity form, int id) {
		return ((EditText) form.findViewById(id)).getText().toString();
	}

	private static void tap(Activity_ServersList list, String name) {
		int position = rows(list).indexOf(name);
		// The list index from rows() serves as both the position and the id of the click.
		list.getListView().performItemClick(null, position, position);
	}

	/** Taps the row and waits for its connect task's toast. */
	private static void tapAndWait(Activity_ServersList list, String name, String toast) throws Exception {
		// Resetting first means a toast left over from an earlier tap cannot satisfy this wait.
		ShadowToast.reset();
		tap(list, name);
		waitFor(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()), 10000);
	}

	/** A tap connects the server: toast, its tabs started, the stand-in's cameras listed. */
	private static Server assertConnects(Activity_ServersList list, String name) throws Exception {
		tapAndWait(list, name, name + " connected");
		Server srv = server(name);
		Intent tabs = shadowOf(list).getNextStartedActivity();
		assertEquals(Activity_ServerTabbed.class.getName(), tabs.getComponent().getClassName());
		// The tabbed activity receives the server's id as ServerIndex.
		assertEquals(srv.id, tabs.getIntExtra("ServerIndex", -1));
		List<String> cameras = new ArrayList<String>();
		for (Camera cam : srv.cameraGroups.get(0).Cameras)
			cameras.add(cam.Name);
		List<String> expected = new ArrayList<String>();
		for (StandInServer.Cam cam : standIn.getCameras())
			expected.add(cam.name);
		// List equality checks both the names and their order.
		assertEquals(expected, cameras);
		return srv;
	}

	/** Long-presses the row; the quick-action bar's action views. */
	private static ViewGroup longPress(Activity_ServersList list, String name) {
		ListView view = list.getListView();
		// Populating the items first gives getChildAt a row view to pass to the long-click
		// listener.
		shadowOf(view).populateItems();
		int position = rows(list).indexOf(name);
		view.getOnItemLongClickListener().onItemLongClick(view, view.getChildAt(position), position, position);
		// The quick-action bar appears as the latest popup window, and its content view holds the
		// action views in order.
		return (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	private Activity_InsServer newServerForm() {
		Activity_ServersList list = home();
		// The first action-bar item opens the empty server form.
		list.getActionBar_2().getItem(0).getItemView().performClick();
		return open(list, Activity_InsServer.class);
	}

	@Test
	public void serverAddedByTheFormConnects() throws Exception {
		Activity_InsServer form = newServerForm();
		fill(form, R.id.inserimenti_server_name, "Bravo");
		fill(form, R.id.inserimenti_server_url, "127.0.0.1");
		fill(form, R.id.inserimenti_server_port, String.valueOf(PORT));
		fill(form, R.id.inserimenti_server_user, StandInServer.USER);
		fill(form, R.id.inserimenti_server_passwd, PASSWORD);
		form.findViewById(R.id.inserimenti_server_save).performClick();
		// The toast text is compared exactly as the app words it.
		assertEquals("Server inserito con successo.", ShadowToast.getTextOfLatestToast());
		assertTrue(form.isFinishing());
		assertConnects(back(), "Bravo");
	}

	private static void scan(Activity_InsServer form) {
		form.findViewById(R.id.inserimenti_server_scan).performClick();
		// The scan click starts Activity_Capture for a result. Capture is built from that request,
		// and its result code and intent are passed back to the form the way Android would deliver
		// them.
		ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
		Activity capture = Robolectric.buildActivity(Activity_Capture.class, request.intent).setup().get();
		shadowOf(form).receiveResult(request.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
	}

	private static void qrImage(String text, File png) throws Exception {
		// The QR code is encoded into a 300x300 module matrix and copied pixel by pixel: black
		// where a module is set, white elsewhere.
		BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
		BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 300; x++)
			for (int y = 0; y < 300; y++)
				image.setRGB(x, y, code.get(x, y) ? 0 : 0xffffff);
		// The external files directory may not exist yet. ImageIO.write returns false when no PNG
		// writer is found, which the assert catches.
		png.getParentFile().mkdirs();
		assertTrue(ImageIO.write(image, "png", png));
	}

	private static String encrypt(String plain) throws Exception {
		// Encrypts with AES in CBC mode with PKCS5 padding, using a fixed key and IV built from
		// ASCII strings, and Base64-encodes the ciphertext; the second QR code carries this form.
		Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
		aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("SpyiMobileQRKey1".getBytes("US-ASCII"), "AES"),
				new IvParameterSpec("SpyiMobileQRIv01".getBytes("US-ASCII")));
		return Base64.getEncoder().encodeToString(aes.doFinal(plain.getBytes("UTF-8")));
	}

	@Test
	public void serverAddedByQrScanConnectsAndAnUnreadableCodeChangesNothing() throws Exception {
		Activity_InsServer form = newServerForm();
		// Both scans use this same file, so the second qrImage call overwrites the first image.
		File png = new File(form.getExternalFilesDir(null), "scan.png");
		qrImage("not a server payload", png);
		scan(form);
		// A plain-text code leaves the form's name field empty.
		assertEquals("", field(form, R.id.inserimenti_server_name));
		// The fields are split by "###": name, address, port, description, user and password. Name
		// and description are checked against their form fields.
		qrImage(encrypt("Delta###127.0.0.1###" + PORT + "###Magazzino###admin###" + PASSWORD), png);
		scan(form);
		assertEquals("Delta", field(form, R.id.inserimenti_server_name));
		assertEquals("Magazzino", field(form, R.id.inserimenti_server_description));
		form.findViewById(R.id.inserimenti_server_save).performClick();
		assertConnects(back(), "Delta");
	}

	@Test
	public void cloudServerAddedThroughTheSettingConnects() throws Exception {
		Activity_ServersList list = home();
		shadowOf(list).clickMenuItem(R.id.preferences);
		Activity_Preferences settings = open(list, Activity_Preferences.class);
		EditTextPreference cloudServer = (EditTextPreference) settings.findPreference("cloudServer");
		// "80a" puts a non-numeric port in the cloud server setting.
		cloudServer.setText("127.0.0.1:80a");
		shadowOf(list).clickMenuItem(R.id.add_cloud);
		Activity_InsCloud form = open(list, Activity_InsCloud.class);
		fill(form, R.id.inserimenti_cloud_name, "Echo");
		fill(form, R.id.inserimenti_cloud_user, StandInServer.USER);
		fill(form, R.id.inserimenti_cloud_passwd, PASSWORD);
		// The server count before saving, to show that a failed save adds nothing.
		int servers = Servers.getInstance().ServersList.size();
		form.findViewById(R.id.inserimenti_cloud_save).performClick();
		// a port that is not a number: the form's error toast, nothing saved, the form stays
		assertEquals("Errore nell'inserimento del server.", ShadowToast.getTextOfLatestToast());
		assertEquals(servers, Servers.getInstance().ServersList.size());
		assertFalse(form.isFinishing());
		cloudServer.setText("127.0.0.1:" + PORT);
		form.findViewById(R.id.inserimenti_cloud_save).performClick();
		assertTrue(form.isFinishing());
		// assertConnects returns the connected server, and its cloud flag must be set.
		assertTrue(assertConnects(back(), "Echo").cloud);
	}

	@Test
	public void wrongPasswordGivesLoginError() throws Exception {
		Server srv = addServer("Foxtrot", "wrong");
		// the password reaches the server as typed, reserved characters included
		Server longer = addServer("Juliett", PASSWORD + "#");
		Activity_ServersList list = home();
		tapAndWait(list, "Foxtrot", "Foxtrot: Login error.");
		assertFalse(srv.connected);
		tapAndWait(list, "Juliett", "Juliett: Login error.");
		assertFalse(longer.connected);
		// Neither failed login starts the tabs activity.
		assertNull(shadowOf(list).getNextStartedActivity());
	}

	/** The app's database as an older version left it: its tables and one server, Kilo. */
	private static void olderDatabase(int version, String servers, String... tables) {
		Application app = RuntimeEnvironment.getApplication();
		// Deleting the database first means openOrCreateDatabase builds a fresh file holding only
		// what is written here.
		app.deleteDatabase(DatabaseHelper.sDbName);
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(DatabaseHelper.sDbName), null);
		// The servers argument is appended to the column list: ", SE_Cloud int" adds the cloud
		// column for version 7, and "" leaves it out for version 4.
		db.execSQL("CREATE TABLE Servers (SE_Id INTEGER PRIMARY KEY AUTOINCREMENT, SE_Name TEXT, SE_Descr TEXT, SE_Url TEXT, "
				+ "SE_Port INTEGER, SE_User TEXT, SE_Pwd TEXT, SE_AutoConn INTEGER, SE_Demo INTEGER" + servers + ")");
		for (String table : tables)
			db.execSQL(table);
		db.execSQL("INSERT INTO Servers (SE_Name, SE_Descr, SE_Url, SE_Port, SE_User, SE_Pwd, SE_AutoConn, SE_Demo) VALUES (?, ?, ?, ?, ?, ?, 0, 0)",
				new Object[] { "Kilo", "", "127.0.0.1", PORT, StandInServer.USER, PASSWORD });
		// setVersion records the given version in the file as SQLite's user_version.
		db.setVersion(version);
		db.close();
	}

	@Test
	public void olderDatabasesAreUpgradedOnStart() throws Exception {
		// version 7 (cloud column and camera orders, no preferences): its server stays, with preferences
		olderDatabase(7, ", SE_Cloud int", "CREATE TABLE ServerCameraOrders (SCO_Id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "SCO_CameraName TEXT, SCO_ServerId INTEGER, SCO_CameraId INTEGER, SCO_Order INTEGER)");
		// Reloading after the file is written makes the app open the older database.
		startStandInAndReloadServers();
		Activity_ServersList list = home();
		assertEquals(Arrays.asList("Kilo"), rows(list));
		// After the upgrade Kilo also has a preferences row, found by its id.
		assertNotNull(new DatabaseHelper().GetServPref_ById((int) server("Kilo").id));
		assertConnects(list, "Kilo");
		// below version 5 the servers table is built anew, with the two demo servers
		olderDatabase(4, "");
		startStandInAndReloadServers();
		assertEquals(Arrays.asList("Server Demo", "Cloud Demo"), rows(home()));
	}

	@Test
	public void editedServerIsResortedByName() throws Exception {
		addServer("Mike", PASSWORD);
		addServer("Nora", PASSWORD);
		Activity_ServersList list = home();
		// For a server that is not connected, child 2 of the bar opens the edit form filled with
		// that server.
		longPress(list, "Nora").getChildAt(2).performClick();
		Activity_InsServer form = open(list, Activity_InsServer.class);
		assertEquals("Nora", field(form, R.id.inserimenti_server_name));
		fill(form, R.id.inserimenti_server_name, "Alba");
		form.findViewById(R.id.inserimenti_server_save).performClick();
		// Renamed to Alba, the server now sorts first, ahead of the demo rows and Mike.
		assertEquals(Arrays.asList("Alba", "Cloud Demo", "Mike", "Server Demo"), rows(back()));
	}

	@Test
	public void deleteRemovesThatServerOnly() throws Exception {
		addServer("Golf", PASSWORD);
		addServer("Hotel", PASSWORD);
		Activity_ServersList list = home();
		// Child 1 of the bar deletes the server; the rows update without reopening the list.
		longPress(list, "Golf").getChildAt(1).performClick();
		assertFalse(rows(list).contains("Golf"));
		assertTrue(rows(list).contains("Hotel"));
		startStandInAndReloadServers(); // the list as the database now holds it
		assertNull(server("Golf"));
		assertEquals("Hotel", server("Hotel").name);
	}

	@Test
	public void demoRowsHideWithNoDemo() throws Exception {
		addServer("India", PASSWORD);
		Activity_ServersList list = home();
		// Three items: India plus the two demo rows.
		assertEquals(3, list.items.size());
		shadowOf(list).clickMenuItem(R.id.preferences);
		((CheckBoxPreference) open(list, Activity_Preferences.class).findPreference("noDemo")).setChecked(true);
		assertEquals(Arrays.asList("India"), rows(back()));
	}

	@Test
	public void connectedRowOpensTabsAndDisconnects() throws Exception {
		Server srv = connectedServer();
		Activity_ServersList list = home();
		tap(list, srv.name);
		assertEquals(Activity_ServerTabbed.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		ViewGroup bar = longPress(list, srv.name);
		// For a connected server, the first action is Disconnect.
		assertEquals(list.getString(R.string.Context_Disconnect), ((TextView) bar.getChildAt(0)).getText().toString());
		ShadowToast.reset();
		bar.getChildAt(0).performClick();
		waitFor("disconnect toast", () -> ShadowToast.getTextOfLatestToast() != null, 10000);
		assertFalse(srv.connected);
		assertNull(shadowOf(list).getNextStartedActivity());
		// connected again: each camera once, the new ones
		tapAndWait(list, srv.name, srv.name + " connected");
		// List equality compares element by element in order, so a camera kept from the first
		// connection or listed twice would fail this check.
		assertEquals(srv.cameraGroups.get(0).Cameras, srv.allCameras);
	}

	@Test
	public void demoRowOffersOnlyConnect() {
		Activity_ServersList list = home();
		ViewGroup bar = longPress(list, "Server Demo");
		// A demo row's bar holds a single action.
		assertEquals(1, bar.getChildCount());
		assertEquals(list.getString(R.string.Context_Connect), ((TextView) bar.getChildAt(0)).getText().toString());
	}

	@Test
	public void appRaterOffersTheStoreLinkAfterEnoughLaunches() {
		// Four launches, with i running from 1 to 4, are not enough for the rating dialog.
		for (int i = 1; i < 5; i++)
			home();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// Moves the first launch back four days, 4 x 24 x 3600 x 1000 = 345,600,000 ms, so the
		// fifth launch below meets both conditions.
		RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE).edit()
				.putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 24L * 3600 * 1000).commit();
		Activity_ServersList list = home();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// idle() lets the click handler start the store activity before the intent is read.
		idle();
		Intent store = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store intent's data names the app's own package.
		assertEquals("market://details?id=" + list.getPackageName(), store.getDataString());
	}
}
