/*
 * Shows the servers held in the Servers singleton and routes the user's actions on them. On API 11
 * and above, the class loads the GStreamer native libraries and onCreate initialises GStreamer,
 * finishing with a toast if that throws. onCreate also builds four quick-action bars (default,
 * connected, demo, demo-connected) and hands long clicks to an external listener. onResume
 * rebuilds the rows each time. A tap on a connected server opens its tabbed screen, while a tap on
 * a disconnected one starts a connection task. The public static helpers give outside listeners
 * access to the private selection state and to connect, remove and edit.
 */
package com.ralvibex.android.spyimobile.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.gstreamer.GStreamer;
import com.ralvibex.android.spyimobile.AppRater;
import com.ralvibex.android.spyimobile.ExtendedItem;
import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.Server;
import com.ralvibex.android.spyimobile.data.Servers;

import greendroid.app.GDListActivity;
import greendroid.graphics.drawable.ActionBarDrawable;
import greendroid.widget.ActionBarItem;
import greendroid.widget.ItemAdapter;
import greendroid.widget.NormalActionBarItem;
import greendroid.widget.QuickActionBar;
import greendroid.widget.QuickActionWidget;
import greendroid.widget.QuickActionWidget.OnQuickActionClickListener;
import greendroid.widget.item.Item;
import greendroid.widget.item.ThumbnailItem;

import java.util.ArrayList;
import java.util.List;

import org.gstreamer.Gst;
import org.gstreamer.lowlevel.GNative;

import unnamed.ServerConnectTask;
import unnamed.ServersListItemLongClickListener;
import unnamed.ServersListQuickActionListener;
import unnamed.ServersListConnectedQuickActionListener;
import unnamed.TintedQuickAction;

public class Activity_ServersList extends GDListActivity {
    /**
     * Used by most log calls here; loadServers and onListItemClick log under a fixed string
     * instead.
     */
    private static final String logTag = Activity_ServersList.class.getSimpleName();

    // GStreamer native libraries are only loaded on API 11+
    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Both libraries load when the class is initialised, before any onCreate runs. A load
            // failure is an Error raised there, not an Exception reaching the try block in
            // onCreate.
            System.loadLibrary("gstreamer_android");
            System.loadLibrary("android_jgst");
        }
    }

    /**
     * Rows currently shown, in list order. Click positions index into this list, so it must be the
     * same list the adapter was built from.
     */
    public List<Item> items = new ArrayList<Item>();

    /**
     * Replaced together with items on every loadServers call.
     */
    public ItemAdapter adapter = null;

    /**
     * Id of the server whose quick actions were opened last. It is -1 until showQuickActions runs
     * and is read through getSelectedServerId.
     */
    private long selectedServerId = -1;

    private SharedPreferences preferences = null;


    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept for loadServers, which checks the noDemo flag on every rebuild.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The global library name is set before GStreamer.init and Gst.init. Any Exception
            // from these three calls ends the activity after a toast showing its message.
            try {
                GNative.setGlobalLibName("gstreamer_android");
                GStreamer.init(this);
                Gst.init();
            } catch (Exception e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                this.finish();
                // Returning here means a finishing activity sets up no quick actions, listeners or
                // action-bar items.
                return;
            }
        }
        Log.v(logTag, "Setup Servers List");


        // Each bar's actions take positions 0, 1 and 2 in the order added; runFirstQuickAction,
        // runSecondQuickAction and runThirdQuickAction are named by those positions.
        quickActionsDefault = new QuickActionBar(this);
        quickActionsDefault.addQuickAction(new TintedQuickAction(this, R.drawable.schedule_quick_action_share, R.string.Context_Connect));
        quickActionsDefault.addQuickAction(new TintedQuickAction(this, R.drawable.info, R.string.Context_Info));
        quickActionsDefault.addQuickAction(new TintedQuickAction(this, R.drawable.gd_action_bar_edit, R.string.Context_Edit));
        // The default and demo bars share menuClickListener, and the two connected bars share
        // connectedMenuClickListener. Both are field initialisers, so they already exist when
        // onCreate runs.
        quickActionsDefault.setOnQuickActionClickListener(menuClickListener);

        quickActionsConnected = new QuickActionBar(this);
        quickActionsConnected.addQuickAction(new TintedQuickAction(this, R.drawable.schedule_quick_action_share, R.string.Context_Disconnect));
        quickActionsConnected.addQuickAction(new TintedQuickAction(this, R.drawable.info, R.string.Context_Info));
        quickActionsConnected.addQuickAction(new TintedQuickAction(this, R.drawable.gd_action_bar_edit, R.string.Context_Edit));
        quickActionsConnected.setOnQuickActionClickListener(connectedMenuClickListener);

        // Demo bars hold a single action, connect or disconnect, so only position 0 can be chosen
        // on them.
        quickActionsDemo = new QuickActionBar(this);
        quickActionsDemo.addQuickAction(new TintedQuickAction(this, R.drawable.schedule_quick_action_share, R.string.Context_Connect));
        quickActionsDemo.setOnQuickActionClickListener(menuClickListener);

        quickActionsDemoConnected = new QuickActionBar(this);
        quickActionsDemoConnected.addQuickAction(new TintedQuickAction(this, R.drawable.schedule_quick_action_share, R.string.Context_Disconnect));
        quickActionsDemoConnected.setOnQuickActionClickListener(connectedMenuClickListener);


        // The long-click listener is given this activity.
        this.getListView().setOnItemLongClickListener(new ServersListItemLongClickListener(this));

        // These ids drive onHandleActionBarItemClick: id 2 opens Activity_InsServer and id 1 opens
        // Activity_InfoTab.
        addActionBarItem(getActionBar_2().newActionBarItem(NormalActionBarItem.class)
                .setDrawable(new ActionBarDrawable(this, R.drawable.ic_action_content_cloud_upload)), 2);

        addActionBarItem(getActionBar_2().newActionBarItem(NormalActionBarItem.class)
                .setDrawable(new ActionBarDrawable(this, R.drawable.ic_action_content_add)), 1);


        AppRater.app_launched(this);
    }

    @Override
    public boolean onHandleActionBarItemClick(ActionBarItem item, int position) {
        // Ids not matched here go to the superclass handler.
        switch (item.getItemId()) {
            case 2:
                Intent ia = new Intent(this, Activity_InsServer.class);
                ia.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", "Nuovo server");
                startActivity(ia);
                return true;
            case 3:
                Intent iCloudAdd = new Intent(this, Activity_InsCloud.class);
                iCloudAdd.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", "Nuovo Cloud");
                startActivity(iCloudAdd);
                return true;
            case 1:
                startActivity(new Intent(this, Activity_InfoTab.class));
                return true;
            default:
                return super.onHandleActionBarItemClick(item, position);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.activity_servers_list, menu);
        return true;
    }


    /**
     * Rebuilds items and a new adapter from ServersList in its order, replacing the old list
     * rather than updating it, so row positions always match the current items.
     */
    private void loadServers() {
        Log.v("ServersList_Activity", "Get Servers");
        Servers servers = Servers.getInstance();

        items = new ArrayList<Item>();
        Log.v("ServersList_Activity", "Creating the list");

        for (Server srv : servers.ServersList) {
            // demo servers are hidden when the "noDemo" preference is set
            if (!(preferences.getBoolean("noDemo", false) && srv.demo)) {
                // The icon depends on two flags, cloud and connected, giving four combinations.
                // Every row stores the server id so a click can find the server again.
                if (!srv.cloud) {
                    if (srv.connected) {
                        ExtendedItem item = new ExtendedItem(
                                new ThumbnailItem(srv.name, srv.description, R.drawable.normal_connected));
                        // The id is narrowed to int, so ids beyond int range would not round-trip
                        // through getServerFromId.
                        item.serverId = (int) srv.id;
                        items.add(item);
                    } else {
                        ExtendedItem item = new ExtendedItem(
                                new ThumbnailItem(srv.name, srv.description, R.drawable.normal_disconnected));
                        item.serverId = (int) srv.id;
                        items.add(item);
                    }
                } else {
                    if (srv.connected) {
                        ExtendedItem item = new ExtendedItem(
                                new ThumbnailItem(srv.name, srv.description, R.drawable.cloud_connected));
                        item.serverId = (int) srv.id;
                        items.add(item);
                    } else {
                        ExtendedItem item = new ExtendedItem(
                                new ThumbnailItem(srv.name, srv.description, R.drawable.cloud_disconnected));
                        item.serverId = (int) srv.id;
                        items.add(item);
                    }
                }
            }
        }

        Log.v("ServersList_Activity", "List created");

        // A new adapter is set each time, so the list view shows the rebuilt rows.
        adapter = new ItemAdapter(this, items);
        Log.v("ServersList_Activity", "setAdapter");
        setListAdapter(adapter);

        Log.v("ServersList_Activity", "end");

    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        Log.v("ServersList_Activity", "Item Selected");
        // The position indexes items, which lines up with the adapter because both come from the
        // same loadServers call.
        ExtendedItem item = (ExtendedItem) items.get(position);
        Servers servs = Servers.getInstance();
        Server serv = servs.getServerFromId(item.serverId);

        // Connected servers open their tabbed screen; any other server only starts a connection in
        // this call.
        if (serv.connected) {
            Intent i = new Intent(this, Activity_ServerTabbed.class);

            // The server id is passed as ServerIndex, the key Activity_ServerTabbed reads.
            i.putExtra("ServerIndex", (int) serv.id);
            i.putExtra("CameraGroupIndex", 0);
            i.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", serv.name);

            startActivity(i);

        } else {
            Activity_ServersList.connectFromList(this, item.serverId);
        }
    }

    @Override
    public void onResume() {
        // Reloads every time the screen returns, so servers added, edited or connected elsewhere
        // appear with their current state.
        super.onResume();
        Log.v(logTag, "onResume");
        loadServers();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.v(logTag, "onOptionsItemSelected");
        switch (item.getItemId()) {
            case R.id.add_server:
                Intent ia = new Intent(this, Activity_InsServer.class);
                ia.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", "Nuovo server");
                startActivity(ia);
                return true;
            case R.id.add_cloud:
                Intent iCloudAdd = new Intent(this, Activity_InsCloud.class);
                iCloudAdd.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", "Nuovo cloud");
                startActivity(iCloudAdd);
                return true;
            case R.id.preferences:
                Intent settings = new Intent(this, Activity_Preferences.class);
                settings.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", "Impostazioni");
                startActivity(settings);
                return true;
            default:
                break;
        }
        // Menu items not handled above still return true, so they are reported as consumed.
        return true;
    }

    /**
     * Created in onCreate; showQuickActions picks one of these from the server's demo and
     * connected flags.
     */
    private QuickActionWidget quickActionsDefault;
    private QuickActionWidget quickActionsConnected;
    private QuickActionWidget quickActionsDemo;
    private QuickActionWidget quickActionsDemoConnected;

    /**
     * These initialisers run when the activity is constructed, so each listener receives the
     * activity before onCreate has run.
     */
    private OnQuickActionClickListener menuClickListener = new ServersListQuickActionListener(this);

    private OnQuickActionClickListener connectedMenuClickListener = new ServersListConnectedQuickActionListener(this);

    /**
     * Records the pressed row's server id, then shows the bar that fits the server. Demo servers
     * get the one-action bars and others get the three-action bars, each split by connected state.
     * Example: a connected demo server shows quickActionsDemoConnected, and a disconnected
     * non-demo server shows quickActionsDefault.
     */
    public static void showQuickActions(Activity_ServersList act, View view, int position, long id) {
        ExtendedItem item = (ExtendedItem) act.items.get(position);
        act.selectedServerId = item.serverId;

        Servers servs = Servers.getInstance();
        Server serv =  servs.getServerFromId(item.serverId);
        if (serv.demo && serv.connected)
            act.quickActionsDemoConnected.show(view);
        else if (serv.demo && !serv.connected)
            act.quickActionsDemo.show(view);
        else if (serv.connected)
            act.quickActionsConnected.show(view);
        else
            act.quickActionsDefault.show(view);
    }

    /**
     * Static entry point through which code outside the class reaches the private connectServer.
     */
    public static void connectFromList(Activity_ServersList act, int serverId) {
        act.connectServer(serverId);
    }

    private void connectServer(int serverId) {
        Servers servs = Servers.getInstance();
        Server serv;
        serv = servs.getServerFromId(serverId);

        // All servers are disconnected first only when this one is not yet connected; a connected
        // server goes straight to ServerConnectTask.
        if (!serv.connected)
            servs.DisconnectAll();

        new ServerConnectTask(this, serverId).execute();

    }

    /**
     * Gives listeners the id saved by showQuickActions, or -1 if no bar has been shown yet.
     */
    public static long getSelectedServerId(Activity_ServersList list) {
        return list.selectedServerId;
    }

    /** Quick action 0: Connect or Disconnect, as the bar shown says. */
    public static void runFirstQuickAction(Activity_ServersList list, int serverId) {
        connectFromList(list, serverId);
    }

    /** Quick action 1: delete the server. */
    public static void runSecondQuickAction(Activity_ServersList list, int serverId) {
        removeServer(list, serverId);
    }

    /** Quick action 2: edit the server. */
    public static void runThirdQuickAction(Activity_ServersList list, int serverId) {
        editServer(list, serverId);
    }

    /**
     * For a connected server a ServerConnectTask is started first, and the edit screen opens
     * without waiting for it. Cloud servers open Activity_InsCloud and others open
     * Activity_InsServer, both receiving the id under ServerToEditIndex.
     */
    public static void editServer(Activity_ServersList list, int serverId) {
        Log.v(logTag, "editServerPeroc");

        Servers servs = Servers.getInstance();
        Server serv = servs.getServerFromId(serverId);

        if (serv.connected) {
            new ServerConnectTask(list, serverId).execute();
        }

        Log.v(logTag, "editServerProc:startEditActivity");

        Intent intent;
        if (!serv.cloud)
            intent = new Intent(list, Activity_InsServer.class);
        else
            intent = new Intent(list, Activity_InsCloud.class);

        intent.putExtra("ServerToEditIndex", serverId);
        intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", "Modifica: " + serv.name);
        list.startActivity(intent);

        Log.v(logTag, "editServerPeroc:End");
    }


    /**
     * RemoveServer takes a list position, so the id is first turned into the server's index in
     * ServersList. The rows are then rebuilt so the removed server disappears at once.
     */
    public static void removeServer(Activity_ServersList list, int serverId) {
        Servers servs = Servers.getInstance();
        servs.RemoveServer(servs.ServersList.indexOf(servs.getServerFromId(serverId)));

        list.loadServers();
    }
}
