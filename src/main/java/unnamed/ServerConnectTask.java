/*
 * Toggles one server's connection in the background for the servers list. onPreExecute shows a
 * non-cancelable progress dialog, and doInBackground connects or disconnects depending on the
 * server's connected flag. onPostExecute replaces the server's list row with a fresh item whose
 * icon reflects the cloud and connection state, shows a toast and, when the server is connected,
 * opens the tabbed server screen. The background step shares the Server object and errorMessage
 * with the UI-thread steps.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ralvibex.android.spyimobile.ExtendedItem;
import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.activities.Activity_ServerTabbed;
import com.ralvibex.android.spyimobile.activities.Activity_ServersList;
import com.ralvibex.android.spyimobile.data.Server;
import com.ralvibex.android.spyimobile.data.Servers;

import greendroid.widget.item.Item;
import greendroid.widget.item.ThumbnailItem;

public final class ServerConnectTask extends AsyncTask<Object, Object, Object> {

	private Activity_ServersList activity;
    private final ProgressDialog progressDialog;
	private Integer serverIndex = 0;
    private Integer itemPosition = 0;
    private Servers servers = Servers.getInstance();

	private Server server = null;
	private String errorMessage = "";

	public ServerConnectTask(Activity_ServersList activity, Integer id) {
		super();
		this.activity = activity;
		this.progressDialog = new ProgressDialog(activity);
		this.serverIndex = id;
		this.itemPosition = 0;
		// Finds the row whose serverId equals id. For example, rows with ids 4, 7 and 9 and an id
		// of 7 give itemPosition 1. With no match, itemPosition stays 0.
		int position = 0;
		for (Item item : activity.items)
		{
			if (((ExtendedItem) item).serverId == id)
			{
				this.itemPosition = position;
				continue;
			}
			position++;
		}
		this.server = servers.getServerFromId(id);
	}

    @Override
    protected final void onPreExecute() {
        this.progressDialog.setCancelable(false);
        // The message is chosen from the state before the toggle, since doInBackground has not run
        // yet.
        if (this.server.connected)
        		this.progressDialog.setMessage("Disconnessione da " + this.server.name + "..");
        else
        		this.progressDialog.setMessage("Connessione a " + this.server.name + "..");
        this.progressDialog.show();
    }

	@Override
	protected final Object doInBackground(Object... params) {
		if (this.server.connected)
			this.server.Disconnect();
		else
		{
			// errorMessage stays empty unless Connect returns false.
			if (!this.server.Connect())
				this.errorMessage = this.server.connectionError;
		}

		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
        // The dialog is dismissed before any row update or navigation.
        progressDialog.dismiss();

		// The row is replaced rather than edited, so each of the four branches copies the server
		// id into the new item.
		if (!this.server.cloud)
		{
			if (this.server.connected) {
				ExtendedItem item = new ExtendedItem(new ThumbnailItem(this.server.name, this.server.description, R.drawable.connected_server));
				item.serverId = (int) this.server.id;
				activity.items.set(this.itemPosition, item);
				Toast.makeText(activity, this.server.name + " connected", Toast.LENGTH_LONG).show();
			}
			else
			{
				ExtendedItem item = new ExtendedItem(new ThumbnailItem(this.server.name, this.server.description, R.drawable.disconnected_server));
				item.serverId = (int) this.server.id;
				activity.items.set(this.itemPosition, item);
				Toast.makeText(activity, this.server.name + ": " + this.errorMessage, Toast.LENGTH_LONG).show();
			}
		}
		else
		{
			if (this.server.connected) {
				ExtendedItem item = new ExtendedItem(new ThumbnailItem(this.server.name, this.server.description, R.drawable.connected_cloudserver));
				item.serverId = (int) this.server.id;
				activity.items.set(this.itemPosition, item);
				Toast.makeText(activity, this.server.name + " connected", Toast.LENGTH_LONG).show();
			}
			else
			{
				ExtendedItem item = new ExtendedItem(new ThumbnailItem(this.server.name, this.server.description, R.drawable.disconnected_cloudserver));
				item.serverId = (int) this.server.id;
				activity.items.set(this.itemPosition, item);
				Toast.makeText(activity, this.server.name + ": " + this.errorMessage, Toast.LENGTH_LONG).show();
			}
		}

		// Notifying the adapter makes the list redraw the replaced row.
		activity.adapter.notifyDataSetChanged();
		
		if (this.server.connected) {
			final Intent intent = new Intent(activity, Activity_ServerTabbed.class);
			// ServerIndex carries the server id passed to the constructor, not the row position.
			intent.putExtra("ServerIndex", serverIndex);
			intent.putExtra("CameraGroupIndex", 0);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", this.server.name);
			activity.startActivity(intent);
		}
    }
}
