/*
 * Holds the app's single list of servers and mirrors each add, remove and edit into the database
 * through DatabaseHelper. It writes the database first and changes the list only when that write
 * succeeds. The constructor loads the list when the class loads and gives each Server a
 * back-reference to this holder.
 */
package com.ralvibex.android.spyimobile.data;

import android.util.Log;

import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

public class Servers
{
	private static final String logTag = Servers.class.getSimpleName();

	/**
	 * Created in the static initializer, so the database is read on first use of the class and
	 * getInstance only hands back this object.
	 */
	private static Servers instance = new Servers();
	public Vector<Server> ServersList;
	
	private Servers()
	{
		loadServersFromDb();
	}
	
	public static synchronized Servers getInstance()
	{
		return instance;
	}
	
	/**
	 * Linear search by database id; returns null when no server has that id.
	 */
	public Server getServerFromId(int iServer)
	{
		for (Server server : ServersList)
		{
			if (server.id == iServer)
				return server;
		}
		
		return null;
	}
	
	//load all servers from db
	private void loadServersFromDb()
	{
		DatabaseHelper db = new DatabaseHelper();
		Log.v("Servers", "Getting servers from db");
		ServersList = db.GetServersList();
		
		for (Server server : ServersList)
		{
			server.ServersList = this;
		}
		
		Log.v("Servers", "Servers got from db");
	}
	
	//add a server in the db and in internal data
	//returns true if ok, false otherwise
	public boolean AddServer(Server server)
	{
		Log.v(logTag, "AddServer");
		DatabaseHelper db = new DatabaseHelper();
		Log.v(logTag, "AddServer-dbInserting..");

		long id = db.InsertServer(server);
		if (id != -1)
		{
			server.id = id;
			ServersList.add(server);
			Log.v(logTag, "AddServer-Inserted one server");
			return true;
		}
		
		Log.v(logTag, "AddServer-Inserted no one server");
		return false;
	}
	
	//removes a server from the db and from the internal data
	//returns true if ok, false otherwise
	public boolean RemoveServer(int iPosServer)
	{
		DatabaseHelper db = new DatabaseHelper();
		Log.v("Servers", "Removing server from db");
		
		// The argument is a list position, not a database id. The row with that server's id is
		// deleted, and the list entry is removed only when exactly one row was deleted.
		if (db.DeleteServer_ById(ServersList.elementAt(iPosServer).id) == 1)
		{
			ServersList.remove(iPosServer);
			Log.v("Servers", "Server removed from db");
			return true;
		}
		
		return false;
	}
	
	//modifies a server from the db and from the internal data
	//returns true if ok, false otherwise
	public boolean ModifyServer(Server srv)
	{
		DatabaseHelper db = new DatabaseHelper();
		Log.v("Servers", "Modifing a server from db");
		
		if (db.UpdateServer(srv) == 1)
		{
			// Only re-sorts by Server's natural ordering; the list keeps the same objects, so srv
			// must be the instance already held for the edit to show here.
			Collections.sort(ServersList);
			Log.v("Servers", "Server modified from db");
			return true;
		}
		
		return false;
	}
	
	public void DisconnectAll()
	{
		for (Server server : ServersList)
		{
			server.Disconnect();
		}
	}
}
