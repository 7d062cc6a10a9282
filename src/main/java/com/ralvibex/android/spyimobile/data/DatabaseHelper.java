/*
 * Stores servers, per-server camera display orders and per-server live-view preferences in one
 * local SQLite database through Android's SQLiteOpenHelper. onCreate builds the three tables and
 * seeds two demo servers, and onUpgrade brings older schemas up to date step by step. Public
 * methods each get a handle from the helper, run one query or write, and close the handle;
 * GetServersList(db) is the exception when a database is passed in. Rows in the three tables are
 * linked only by the server id stored in SP_ServerId and SCO_ServerId, with no foreign keys.
 * Related rows are therefore created or removed only by explicit calls, such as InsertServer
 * adding a default preference row.
 */
package com.ralvibex.android.spyimobile.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class DatabaseHelper extends SQLiteOpenHelper {
	
	/**
	 * Raising this makes Android call onUpgrade on the next open, with the stored version as
	 * oldVersion, so onUpgrade needs a matching step.
	 */
	public static final int iDbVersion = 11;
	public static final String sDbName = "spyi_android.db";
	
	public static final String sServerTable = "Servers";
	public static final String sServerTableCol_Id = "SE_Id";
	public static final String sServerTableCol_Name = "SE_Name";
	public static final String sServerTableCol_Description = "SE_Descr";
	public static final String sServerTableCol_Url = "SE_Url";
	public static final String sServerTableCol_Port = "SE_Port";
	public static final String sServerTableCol_User = "SE_User";
	public static final String sServerTableCol_Passwd = "SE_Pwd";
	public static final String sServerTableCol_AutoConnect = "SE_AutoConn";
	public static final String sServerTableCol_Demo = "SE_Demo";
	public static final String sServerTableCol_Cloud = "SE_Cloud";
	public static final String sServerTableCol_HasProxyFpsParameter = "SE_HasProxyFpsParameter";
	
	public static final String sServerCameraOrdersTable = "ServerCameraOrders";
	public static final String sServerCameraOrdersTableCol_Id = "SCO_Id";
	public static final String sServerCameraOrdersTableCol_ServerId = "SCO_ServerId";
	public static final String sServerCameraOrdersTableCol_CameraId = "SCO_CameraId";
	public static final String sServerCameraOrdersTableCol_CameraName = "SCO_CameraName";
	public static final String sServerCameraOrdersTableCol_Order = "SCO_Order";
	
	public static final String sServerPreferencesTable = "ServerPreferences";
    public static final String sServerPreferencesTableCol_Id = "SP_Id";
    public static final String sServerPreferencesTableCol_ServerId = "SP_ServerId";
    public static final String sServerPreferencesTableCol_LiveType = "SP_StartLiveType";
    public static final String sServerPreferencesTableCol_Cyclic = "SP_Cyclic";
    public static final String sServerPreferencesTableCol_CycleDur = "SP_CycleDur";

	/**
	 * Uses the application-wide context, so every instance opens the same database file.
	 */
	public DatabaseHelper() {
		super(spyi_android.getAppContext(), sDbName, null, iDbVersion);
	}

	/**
	 * Runs when no database file exists, and from onUpgrade for versions below 5.
	 * HasProxyFpsParameter defaults to -1, which Server.Connect reads as not yet probed; both seed
	 * rows leave it unset, so they start at -1.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Create all tables
		db.execSQL("CREATE TABLE " + sServerTable + " (" + sServerTableCol_Id
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ sServerTableCol_Name + " TEXT, " + sServerTableCol_Description + " TEXT, "
				+ sServerTableCol_Url + " TEXT, " + sServerTableCol_Port
				+ " INTEGER, " + sServerTableCol_User + " TEXT, "
				+ sServerTableCol_Passwd + " TEXT, "
				+ sServerTableCol_AutoConnect + " INTEGER, "
				+ sServerTableCol_Cloud + " INTEGER, "
                + sServerTableCol_HasProxyFpsParameter + " INTEGER DEFAULT -1, "
				+ sServerTableCol_Demo + " INTEGER )");
		db.execSQL("CREATE TABLE " + sServerCameraOrdersTable + " ("
				+ sServerCameraOrdersTableCol_Id
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ sServerCameraOrdersTableCol_ServerId + " INTEGER, "
				+ sServerCameraOrdersTableCol_CameraId + " INTEGER, "
				+ sServerCameraOrdersTableCol_CameraName + " TEXT, "
				+ sServerCameraOrdersTableCol_Order + " INTEGER )");
        db.execSQL("CREATE TABLE " + sServerPreferencesTable + " ("
           + sServerPreferencesTableCol_Id + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + sServerPreferencesTableCol_ServerId + " INTEGER, "
                + sServerPreferencesTableCol_LiveType + " INTEGER  DEFAULT 1, "
                + sServerPreferencesTableCol_CycleDur + " INTEGER  DEFAULT 0, "
                + sServerPreferencesTableCol_Cyclic + " INTEGER  DEFAULT 0)");
		// Seed rows carry Demo = 1, which makes DeleteServer_ById refuse to remove them. No
		// preference rows are created for them here.
		ContentValues serverDemo = new ContentValues();
		serverDemo.put(sServerTableCol_Name, "Server Demo");
		serverDemo.put(sServerTableCol_Description, "Server Demo");
		serverDemo.put(sServerTableCol_Url, "demohost.example");
		serverDemo.put(sServerTableCol_Port, 80);
		serverDemo.put(sServerTableCol_User, "admin");
		serverDemo.put(sServerTableCol_Passwd, "<demo-server-password>");
		serverDemo.put(sServerTableCol_AutoConnect, 0);
		serverDemo.put(sServerTableCol_Cloud, 0);
		serverDemo.put(sServerTableCol_Demo, 1);
		
		ContentValues cloudDemo = new ContentValues();
		cloudDemo.put(sServerTableCol_Name, "Cloud Demo");
		cloudDemo.put(sServerTableCol_Description, "Cloud Demo");
		cloudDemo.put(sServerTableCol_Url, "203.0.113.10");
		cloudDemo.put(sServerTableCol_Port, 80);
		cloudDemo.put(sServerTableCol_User, "demo_mobile");
		cloudDemo.put(sServerTableCol_Passwd, "<cloud-demo-password>");
		cloudDemo.put(sServerTableCol_AutoConnect, 0);
		cloudDemo.put(sServerTableCol_Cloud, 1);
		cloudDemo.put(sServerTableCol_Demo, 1);

		db.insert(sServerTable, null, serverDemo);
		db.insert(sServerTable, null, cloudDemo);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Steps are cumulative and run in ascending order. A database below version 5 is rebuilt
		// by onCreate, which already has the current schema, so no later step runs for it. Any
		// exception deletes the database file and ends the process with status 2. The next start
		// then builds a new database through onCreate.
		try {
			// onCreate re-adds both demo rows after the drop. Any other table onCreate creates
			// must not exist yet, or its CREATE TABLE throws and the catch below deletes the
			// database.
			if (oldVersion < 5) {
				db.execSQL("DROP TABLE " + DatabaseHelper.sServerTable);
				onCreate(db);
				return;
			}
			// Worked example: oldVersion 7 runs the steps for 8 and 10, and its new preference
			// table already has CycleDur. oldVersion 9 runs the step for 10 and the CycleDur step.
			// oldVersion 10 runs only the CycleDur step. No step targets version 9.
			if (oldVersion < 6) {
				// Existing rows get NULL in this new column; the type name int still gives it
				// integer affinity in SQLite, like INTEGER in onCreate.
				db.execSQL("ALTER TABLE " + DatabaseHelper.sServerTable
						+ " ADD COLUMN " + sServerTableCol_Cloud + " int");
				// Databases older than 6 lack the cloud demo row that onCreate seeds, so it is
				// inserted here.
				ContentValues cv = new ContentValues();
				cv.put(sServerTableCol_Name, "Cloud Demo");
				cv.put(sServerTableCol_Description, "Cloud Demo");
				cv.put(sServerTableCol_Url, "203.0.113.10");
				cv.put(sServerTableCol_Port, 80);
				cv.put(sServerTableCol_User, "demo_mobile");
				cv.put(sServerTableCol_Passwd, "<cloud-demo-password>");
				cv.put(sServerTableCol_AutoConnect, 0);
				cv.put(sServerTableCol_Cloud, 1);
				cv.put(sServerTableCol_Demo, 1);

				db.insert(sServerTable, null, cv);
			}
			if (oldVersion < 7) {
				// Columns are listed in a different order than in onCreate; every read looks
				// columns up by name through getColumnIndex, so the order has no effect.
				db.execSQL("CREATE TABLE " + sServerCameraOrdersTable + " ("
						+ sServerCameraOrdersTableCol_Id
						+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
						+ sServerCameraOrdersTableCol_CameraName + " TEXT, "
						+ sServerCameraOrdersTableCol_ServerId + " INTEGER, "
						+ sServerCameraOrdersTableCol_CameraId + " INTEGER, "
						+ sServerCameraOrdersTableCol_Order + " INTEGER )");
			}
            // Uses the db handed to onUpgrade. Asking the helper for a database while an upgrade
            // is running is not allowed. Each existing server gets one default preference row;
            // only the ids are read, as the columns of later versions are not there yet.
            if ( oldVersion < 8 ){
                db.execSQL("CREATE TABLE " + sServerPreferencesTable + " ("
                        + sServerPreferencesTableCol_Id + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + sServerPreferencesTableCol_ServerId + " INTEGER, "
                        + sServerPreferencesTableCol_LiveType + " INTEGER  DEFAULT 1, "
                        + sServerPreferencesTableCol_CycleDur + " INTEGER  DEFAULT 0, "
                        + sServerPreferencesTableCol_Cyclic + " INTEGER  DEFAULT 0)");

                Cursor ids = db.query(sServerTable, new String[] { sServerTableCol_Id }, null, null, null, null, null);
                while ( ids.moveToNext() )
                    insertDefaultServPref(db, ids.getLong(0));
                ids.close();
            }
            if ( oldVersion < 10 ){
                // Existing rows take the default -1, so each upgraded server is probed once by the
                // next Server.Connect.
                db.execSQL("ALTER TABLE " + DatabaseHelper.sServerTable + " ADD COLUMN " + sServerTableCol_HasProxyFpsParameter  + " INTEGER DEFAULT -1");
            }
			// The table the step for 8 creates already has CycleDur.
			if ( oldVersion >= 8 && oldVersion  < 11 )
				db.execSQL("ALTER TABLE " + DatabaseHelper.sServerPreferencesTable + " ADD COLUMN " + sServerPreferencesTableCol_CycleDur  + " INTEGER DEFAULT 0");
		} catch (Exception e) {
			spyi_android.getAppContext().deleteDatabase(sDbName);
			System.exit(2);
		}
	}
	
	/**
	 * HasProxyFpsParameter is not put, so the new row gets the column default -1 whatever serv
	 * holds. Booleans are stored as 1 or 0 and read back by comparing with 1. A default preference
	 * row is added only when insert did not return -1, and the new row id or -1 is returned.
	 */
	public long InsertServer(Server serv) {
		SQLiteDatabase db = getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put(sServerTableCol_Name, serv.name);
		cv.put(sServerTableCol_Description, serv.description);
		cv.put(sServerTableCol_Url, serv.url);
		cv.put(sServerTableCol_Port, serv.port);
		cv.put(sServerTableCol_User, serv.user);
		cv.put(sServerTableCol_Passwd, serv.passwd);
		cv.put(sServerTableCol_AutoConnect, serv.autoConnect);
		cv.put(sServerTableCol_Demo, serv.demo);
		cv.put(sServerTableCol_Cloud, serv.cloud);

		long id = db.insert(sServerTable, null, cv);
		if ( id != -1 )
            insertDefaultServPref(db, id);

		db.close();
		return id;
	}
	
	/**
	 * Demo servers are never deleted and give 0. Otherwise returns the number of deleted Servers
	 * rows, at most 1 since SE_Id is the primary key. Camera orders and preferences for the id are
	 * removed only through DeleteServerCameraOrder_ByServerId and DeleteServPref.
	 */
	public int DeleteServer_ById(long serverId) {
		Server serv = GetServerById(serverId);
		if (serv.demo)
			return 0;

		SQLiteDatabase db = getWritableDatabase();
		int num = 0;

		StringBuilder builder = new StringBuilder();
		builder.append(sServerTableCol_Id).append("=")
				.append(Long.toString(serverId));

		num = db.delete(sServerTable, builder.toString(), null);
		db.close();

		return num;
	}

	/**
	 * Returns null when no row has the id; otherwise only the first row is read, and SE_Id being
	 * the primary key means at most one matches.
	 */
	public Server GetServerById(long serverId) {
		Server serv = null;
		SQLiteDatabase db = getReadableDatabase();

		String where = sServerTableCol_Id + "=" + serverId;

		Cursor cursor = db.query(sServerTable, null, where, null, null, null,
				null);
		// A cursor with no rows reports isAfterLast before moveToFirst, which is how the no-row
		// case is detected.
		if (cursor == null)
			db.close();
		else if (cursor.isAfterLast())
			db.close();
		else {
			cursor.moveToFirst();
			serv = new Server();
			serv.id = cursor.getLong(cursor.getColumnIndex(sServerTableCol_Id));
			serv.name = cursor.getString(cursor
					.getColumnIndex(sServerTableCol_Name));
			serv.description = cursor.getString(cursor
					.getColumnIndex(sServerTableCol_Description));
			serv.url = cursor.getString(cursor
					.getColumnIndex(sServerTableCol_Url));
			serv.port = cursor.getInt(cursor
					.getColumnIndex(sServerTableCol_Port));
			serv.user = cursor.getString(cursor
					.getColumnIndex(sServerTableCol_User));
			serv.passwd = cursor.getString(cursor
					.getColumnIndex(sServerTableCol_Passwd));
			serv.autoConnect = (cursor.getInt(cursor
					.getColumnIndex(sServerTableCol_AutoConnect)) == 1 ? true
					: false);
			serv.demo = (cursor.getInt(cursor
					.getColumnIndex(sServerTableCol_Demo)) == 1 ? true : false);
			serv.cloud = (cursor.getInt(cursor
					.getColumnIndex(sServerTableCol_Cloud)) == 1 ? true : false);
            serv.hasProxyFpsParameter = cursor.getInt(cursor.getColumnIndex(sServerTableCol_HasProxyFpsParameter));
			// For the seeded demo server, matched by its exact name and a case-insensitive host
			// match, the stored password is replaced by the built-in one on every read, so an
			// edited password for it is not used.
			if ( serv.name.equals("Server Demo") && serv.url.toLowerCase().contains("demohost")){
				serv.passwd = "<demo-server-password>";
			}

			cursor.close();
			db.close();
		}
		return serv;
	}
	
	public Vector<Server> GetServersList() {
		return GetServersList(null);
	}

	/**
	 * Pass the onUpgrade handle as db, or null to open a readable one. Rows come back ordered by
	 * SE_Id. When rows exist, a handle opened here is closed before returning; a handle passed in
	 * stays open.
	 */
	public Vector<Server> GetServersList(SQLiteDatabase db) {
        Vector<Server> servers = null;
        boolean opened = db == null;
        Log.v("DbHelper", "Opening the db");
        if ( db == null ){
            db = getReadableDatabase();
        }
        Log.v("DbHelper", "Db opened");
        servers = new Vector<Server>();
        Log.v("DbHelper", "Going through the servers table");
		// The trailing arguments are selection, selectionArgs, groupBy, having, orderBy and limit;
		// only orderBy is set, so every row comes back in ascending SE_Id order.
		Cursor cursor = db.query(sServerTable, new String[] {
				sServerTableCol_Id, sServerTableCol_Name,
				sServerTableCol_Description, sServerTableCol_Url, sServerTableCol_Port,
				sServerTableCol_User, sServerTableCol_Passwd,
				sServerTableCol_AutoConnect, sServerTableCol_Demo,
				sServerTableCol_Cloud, sServerTableCol_HasProxyFpsParameter}, null, null, null, null, sServerTableCol_Id,
				null);
		if (cursor != null && !cursor.isAfterLast()) {
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				Server serv = new Server();
				serv.id = cursor.getLong(cursor
						.getColumnIndex(sServerTableCol_Id));
				serv.name = cursor.getString(cursor
						.getColumnIndex(sServerTableCol_Name));
				serv.description = cursor.getString(cursor
						.getColumnIndex(sServerTableCol_Description));
				serv.url = cursor.getString(cursor
						.getColumnIndex(sServerTableCol_Url));
				serv.port = cursor.getInt(cursor
						.getColumnIndex(sServerTableCol_Port));
				serv.user = cursor.getString(cursor
						.getColumnIndex(sServerTableCol_User));
				serv.passwd = cursor.getString(cursor
						.getColumnIndex(sServerTableCol_Passwd));
				serv.autoConnect = (cursor.getInt(cursor
						.getColumnIndex(sServerTableCol_AutoConnect)) == 1 ? true
						: false);
				serv.demo = (cursor.getInt(cursor
						.getColumnIndex(sServerTableCol_Demo)) == 1 ? true
						: false);
				serv.cloud = (cursor.getInt(cursor
						.getColumnIndex(sServerTableCol_Cloud)) == 1 ? true
						: false);
                serv.hasProxyFpsParameter = cursor.getInt(cursor.getColumnIndex(sServerTableCol_HasProxyFpsParameter));
				// Same demo password override as in GetServerById.
				if ( serv.name.equals("Server Demo") && serv.url.toLowerCase().contains("demohost")){
					serv.passwd = "<demo-server-password>";
				}
				servers.add(serv);
				cursor.moveToNext();
			}

			cursor.close();
			// A handle passed in belongs to the caller, such as onUpgrade, and is left open.
			if ( opened )
				db.close();
			Log.v("DbHelper", "Db closed");
			return servers;
		}
		// No rows: the database is left open and no list is returned
		return null;
	}

	/**
	 * Writes every stored column, including HasProxyFpsParameter, which Server.Connect relies on
	 * to persist its probe result. Returns the number of updated rows, 0 when toUpdate.id matches
	 * none.
	 */
	public int UpdateServer(Server toUpdate) {
		SQLiteDatabase db = getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put(sServerTableCol_Name, toUpdate.name);
		cv.put(sServerTableCol_Description, toUpdate.description);
		cv.put(sServerTableCol_Url, toUpdate.url);
		cv.put(sServerTableCol_Port, toUpdate.port);
		cv.put(sServerTableCol_Passwd, toUpdate.passwd);
		cv.put(sServerTableCol_User, toUpdate.user);
		cv.put(sServerTableCol_AutoConnect, toUpdate.autoConnect);
		cv.put(sServerTableCol_Demo, toUpdate.demo);
		cv.put(sServerTableCol_Cloud, toUpdate.cloud);
        cv.put(sServerTableCol_HasProxyFpsParameter, toUpdate.hasProxyFpsParameter);

		int num = db.update(sServerTable, cv, sServerTableCol_Id + "="
				+ toUpdate.id, null);
		db.close();

		return num;
	}
	
	// Server Camera Orders
	
	public long InsertServerCameraOrders( List<ServerCameraOrder> cams ) {
		
		// All entries are taken to belong to the server of the first one: only that server's old
		// rows are deleted before the inserts. An empty list returns -1 without touching the
		// database.
		if ( !cams.isEmpty() ){
			// Uses its own handle, closed before the handle below is opened.
			DeleteServerCameraOrder_ByServerId(cams.get(0).ServerId);
			
			SQLiteDatabase db = getWritableDatabase();
			// retId sums the row ids returned by each insert rather than counting rows: ids 4, 5
			// and 6 give 15, and a failed insert adds -1.
			long retId = 0;
			
			ContentValues cv;
			
			for ( ServerCameraOrder eachCam : cams ) {
				cv = new ContentValues();
				cv.put(sServerCameraOrdersTableCol_CameraId, eachCam.CameraId);
				cv.put(sServerCameraOrdersTableCol_ServerId, eachCam.ServerId);
				cv.put(sServerCameraOrdersTableCol_Order, eachCam.CameraOrder);
				cv.put(sServerCameraOrdersTableCol_CameraName, eachCam.CameraName);
				

				retId += db.insert(sServerCameraOrdersTable, null, cv);
			}
			
			db.close();
			return retId;			
		}
		else return -1;
	}
	
	
	public int DeleteServerCameraOrder_ByServerId(long serverId) {
		int retValue = 0;
		SQLiteDatabase db = getWritableDatabase();

		StringBuilder builder = new StringBuilder();
		builder.append(sServerCameraOrdersTableCol_ServerId).append("=")
				.append(Long.toString(serverId));

		retValue = db.delete(sServerCameraOrdersTable, builder.toString(), null);
		db.close();

		return retValue;
	}

	/**
	 * Rows come back ascending by SCO_Order; null when the server has none. Stored long values are
	 * narrowed to int.
	 */
	public List<ServerCameraOrder> GetServerCameraOrder_ByServerId(long serverId) {
		List<ServerCameraOrder> retValue = null;
		SQLiteDatabase db = getReadableDatabase();

		String where = sServerCameraOrdersTableCol_ServerId + " = " + serverId;
		String order = sServerCameraOrdersTableCol_Order;

		Cursor cursor = db.query(sServerCameraOrdersTable, null, where, null,
				null, null, order);
		if (cursor == null)
			db.close();
		else if (cursor.isAfterLast())
			db.close();
		else {
			retValue = new ArrayList<ServerCameraOrder>();
			cursor.moveToFirst();
			while ( !cursor.isAfterLast() ){
				ServerCameraOrder camera = new ServerCameraOrder();
				
				camera.Id = (int) cursor.getLong(cursor.getColumnIndex(sServerCameraOrdersTableCol_Id));
				camera.CameraId = (int) cursor.getLong(cursor.getColumnIndex(sServerCameraOrdersTableCol_CameraId));
				camera.ServerId = (int) cursor.getLong(cursor.getColumnIndex(sServerCameraOrdersTableCol_ServerId));
				camera.CameraOrder = (int) cursor.getLong(cursor.getColumnIndex(sServerCameraOrdersTableCol_Order));
				camera.CameraName = cursor.getString(cursor.getColumnIndex(sServerCameraOrdersTableCol_CameraName));

				retValue.add(camera);
				cursor.moveToNext();
			}

			cursor.close();
			db.close();
		}
		return retValue;
	}

    //Server preferences

    private static void insertDefaultServPref(SQLiteDatabase db, long serverId){
        // Writes the same defaults as the column DEFAULTs and the ServPref field initialisers:
        // live type 1, not cyclic, duration 0. Nothing is deleted first, and the caller owns db
        // and closes it.
        ContentValues cv;
        cv = new ContentValues();
        cv.put(sServerPreferencesTableCol_ServerId, serverId);
        cv.put(sServerPreferencesTableCol_LiveType, 1);
        cv.put(sServerPreferencesTableCol_Cyclic, 0);
        cv.put(sServerPreferencesTableCol_CycleDur, 0);
        db.insert(sServerPreferencesTable, null, cv);
    }

    /**
     * Adds a row without removing any existing one for the id; InsertServPref is the replacing
     * path.
     */
    public void CreateDefaultServPref(long serverId){
        SQLiteDatabase db = getWritableDatabase();
        insertDefaultServPref(db, serverId);

        db.close();
    }

    public int DeleteServPref(long serverId) {
        int retValue = 0;
        SQLiteDatabase db = getWritableDatabase();

        StringBuilder builder = new StringBuilder();
        builder.append(sServerPreferencesTableCol_ServerId).append("=")
                .append(Long.toString(serverId));

        retValue = db.delete(sServerPreferencesTable, builder.toString(), null);
        db.close();

        return retValue;
    }

    /**
     * Delete then insert keeps one preference row per server. The two steps use separate handles
     * and no transaction. Returns the new row id, or -1 if the insert fails.
     */
    public long InsertServPref(ServPref servPref) {
        DeleteServPref(servPref.ServerId);
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv;
        cv = new ContentValues();
        cv.put(sServerPreferencesTableCol_ServerId, servPref.ServerId);
        cv.put(sServerPreferencesTableCol_LiveType, servPref.LiveType);
        cv.put(sServerPreferencesTableCol_Cyclic, servPref.Cyclic);
        cv.put(sServerPreferencesTableCol_CycleDur, servPref.CycleDur);
        long id = db.insert(sServerPreferencesTable, null, cv);

        db.close();
        return id;
    }

    /**
     * Takes an int id while ServPref.ServerId is long; the returned ServerId is the argument, not
     * a stored column. Returns null when no row exists, and only the first matched row is read.
     */
    public ServPref GetServPref_ById(int serverId) {
        ServPref servPref = null;
        SQLiteDatabase db = getReadableDatabase();

        String where = sServerPreferencesTableCol_ServerId + " = " + serverId;

        Cursor cursor = db.query(sServerPreferencesTable, null, where, null,
                null, null, null);
        if (cursor == null)
            db.close();
        else if (cursor.isAfterLast())
            db.close();
        else {
            cursor.moveToFirst();

            servPref = new ServPref();

            servPref.ServerId = serverId;
            servPref.Cyclic = (int) cursor.getLong(cursor.getColumnIndex(sServerPreferencesTableCol_Cyclic));
            servPref.LiveType = (int) cursor.getLong(cursor.getColumnIndex(sServerPreferencesTableCol_LiveType));
            servPref.CycleDur = (int) cursor.getLong(cursor.getColumnIndex(sServerPreferencesTableCol_CycleDur));
            cursor.close();
            db.close();
        }
        return servPref;
    }
}
