package com.ralvibex.android.spyimobile.activities;

import android.database.MatrixCursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.mobeta.android.dslv.DragSortListView;
import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.Camera;
import com.ralvibex.android.spyimobile.data.CameraGroup;
import com.ralvibex.android.spyimobile.data.DatabaseHelper;
import com.ralvibex.android.spyimobile.data.Server;
import com.ralvibex.android.spyimobile.data.ServerCameraOrder;
import com.ralvibex.android.spyimobile.data.Servers;

import java.util.ArrayList;
import java.util.List;

import greendroid.app.GDActivity;

import unnamed.CameraOrderAdapter;

/**
 * Lets the user drag a camera group into the order the live views show it. Save stores the order
 * for the server (extra ServerIndex) and returns RESULT_OK, so the caller reloads; cancel returns
 * RESULT_CANCELED and stores nothing.
 */
public class Activity_OrderCameras extends GDActivity {

    private static final String tag = Activity_OrderCameras.class.getSimpleName();

    private int serverIndex, cameraGroupIndex;
    private CameraOrderAdapter adapter;

    /**
     * Returns the server's camera group in the order saved for the server. Cameras the saved
     * order does not name follow in the group's own order. Without a saved order the group itself
     * is returned.
     */
    public static CameraGroup getOrderedCameraGroup(int serverIndex, int cameraGroupIndex) {
        CameraGroup group = Servers.getInstance().getServerFromId(serverIndex).cameraGroups.get(cameraGroupIndex);
        List<ServerCameraOrder> orders = new DatabaseHelper().GetServerCameraOrder_ByServerId(serverIndex);
        if (orders == null)
            return group;

        CameraGroup ordered = new CameraGroup();
        for (ServerCameraOrder order : orders) {
            for (Camera cam : group.Cameras) {
                if (cam.Id == order.CameraId)
                    ordered.Cameras.add(cam);
            }
        }
        for (Camera cam : group.Cameras) {
            if (!ordered.Cameras.contains(cam))
                ordered.Cameras.add(cam);
        }
        return ordered;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.v(tag, "onCreate");

        setActionBarContentView(R.layout.activity_order_cameras);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            serverIndex = b.getInt("ServerIndex");
            cameraGroupIndex = b.getInt("CameraGroupIndex");

            // One row per camera: the camera id is the row id, so the adapter's item ids give the
            // dragged order back.
            MatrixCursor cursor = new MatrixCursor(new String[] { "_id", "name" });
            for (Camera cam : getOrderedCameraGroup(serverIndex, cameraGroupIndex).Cameras)
                cursor.addRow(new Object[] { cam.Id, cam.Name });

            // CameraOrderAdapter hands its super a null cursor, so the rows are set afterwards.
            adapter = new CameraOrderAdapter(this, this, R.layout.camera_list_item_s, cursor,
                    new String[] { "name" }, new int[] { R.id.textView1 }, 0);
            adapter.changeCursor(cursor);

            DragSortListView listView = (DragSortListView) findViewById(R.id.listView1);
            listView.setAdapter(adapter);
        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity__order_cameras, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_menu_save:
                save();
                return true;
            case R.id.action_menu_cancel:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Stores the rows' current order as the server's camera order, then returns RESULT_OK.
     */
    private void save() {
        Log.v(tag, "save");
        Server server = Servers.getInstance().getServerFromId(serverIndex);
        List<ServerCameraOrder> orders = new ArrayList<ServerCameraOrder>();
        for (int i = 0; i < adapter.getCount(); i++) {
            ServerCameraOrder order = new ServerCameraOrder();
            order.ServerId = serverIndex;
            order.CameraId = (int) adapter.getItemId(i);
            order.CameraName = server.GetCamFromId(order.CameraId).Name;
            order.CameraOrder = i;
            orders.add(order);
        }
        new DatabaseHelper().InsertServerCameraOrders(orders);

        setResult(RESULT_OK);
        finish();
    }
}
