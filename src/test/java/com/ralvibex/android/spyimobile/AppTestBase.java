/*
 * Base class for the Robolectric tests: before each test it makes sure one StandInServer listens
 * on PORT and puts a new Servers singleton in place. Subclasses get helpers to add or connect a
 * server pointed at that local port, and to drive the main looper while background threads work.
 * stopStandIn leaves the field null, so the next @Before starts the server again.
 */
package com.ralvibex.android.spyimobile;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralvibex.android.spyimobile.data.Server;
import com.ralvibex.android.spyimobile.data.Servers;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Shared set-up of the app's tests: the stand-in server of stubs/ on 127.0.0.1, and the app's
 * server list read anew from each test's fresh database (the app reads it once per process).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	public static final int PORT = 18080;

	/**
	 * Static, so one server lives across tests and test classes; only stopStandIn clears it.
	 */
	protected static StandInServer standIn;

	@Before
	public void startStandInAndReloadServers() throws Exception {
		if (standIn == null)
			standIn = StandInServer.start(PORT);
		// The singleton is reset by reflection: a new Servers from its no-argument constructor,
		// made accessible, is written into the static field instance, so getInstance in this test
		// returns a new object instead of one kept from an earlier test.
		Constructor<Servers> create = Servers.class.getDeclaredConstructor();
		create.setAccessible(true);
		Field instance = Servers.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, create.newInstance());
	}

	protected static void stopStandIn() {
		standIn.stop();
		standIn = null;
	}

	/** A server of the stand-in, added as the add form adds it. */
	protected static Server addServer(String name, String passwd) {
		Server srv = new Server();
		srv.name = name;
		srv.url = "127.0.0.1";
		srv.port = PORT;
		srv.user = StandInServer.USER;
		srv.passwd = passwd;
		assertTrue(Servers.getInstance().AddServer(srv));
		return srv;
	}

	protected static Server connectedServer() {
		Server srv = addServer("Stand-in", StandInServer.PASSWORD);
		// connectionError is the assertion message, so a failed Connect reports the server's own
		// error text.
		assertTrue(srv.connectionError, srv.Connect());
		return srv;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds; background work runs on real threads. */
	protected static void waitFor(String what, BooleanSupplier condition, long millis) throws InterruptedException {
		// Each round drains the main looper so callbacks posted by background threads run, tests
		// the condition, then sleeps 50 ms; with millis 10000 that is roughly 200 rounds before
		// the test fails.
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			idle();
			if (condition.getAsBoolean())
				return;
			Thread.sleep(50);
		}
		fail("timed out waiting for " + what);
	}
}
