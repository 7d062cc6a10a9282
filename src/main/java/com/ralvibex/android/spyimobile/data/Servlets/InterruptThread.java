/*
 * Runs on its own thread beside a request: it waits ten seconds and then disconnects the given
 * connection, whether or not the request has finished.
 */
package com.ralvibex.android.spyimobile.data.Servlets;

import java.net.HttpURLConnection;

//disconnects the HTTP connection after the timeout amount.
public class InterruptThread implements Runnable {

	private HttpURLConnection connection;
	public InterruptThread(Thread parent, HttpURLConnection connection)
	{
		this.connection = connection;
	}

	@Override
	public void run()
	{
		try {
			Thread.sleep(10000);
		} catch (InterruptedException ie) {
		}
		System.out.println("Timer thread forcing parent to quit connection");
		connection.disconnect();
		System.out.println("Timer thread closed connection held by parent, exiting");
	}
}
