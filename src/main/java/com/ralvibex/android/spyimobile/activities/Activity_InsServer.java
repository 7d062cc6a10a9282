package com.ralvibex.android.spyimobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.Server;
import com.ralvibex.android.spyimobile.data.Servers;

import greendroid.app.GDActivity;

import unnamed.InsServerFinishListener;
import unnamed.InsServerActionListener;

/**
 * Adds or edits (extra ServerToEditIndex) a server: name, description, address, port, user and
 * password. The scan button fills the form from a server QR code read by Activity_Capture.
 */
public class Activity_InsServer extends GDActivity {

	private static final String logTag = Activity_InsServer.class.getSimpleName();

	/** Request code of the QR scan started from the scan button. */
	private static final int scanRequestCode = 1;

    private EditText nameInput;
    private EditText descriptionInput;
    private EditText urlInput;
    private EditText portInput;
    private EditText userInput;
    private EditText passwdInput;

    private Server serverToEdit = null;

	@Override
    public void onCreate(Bundle savedInstanceState) {
		Log.v(logTag, "onCreate");
        super.onCreate(savedInstanceState);

        setActionBarContentView ( R.layout.ins_server );

        nameInput = (EditText) findViewById(R.id.inserimenti_server_name);
        descriptionInput = (EditText) findViewById(R.id.inserimenti_server_description);
        urlInput = (EditText) findViewById(R.id.inserimenti_server_url);
        portInput = (EditText) findViewById(R.id.inserimenti_server_port);
        userInput = (EditText) findViewById(R.id.inserimenti_server_user);
        passwdInput = (EditText) findViewById(R.id.inserimenti_server_passwd);

        findViewById(R.id.inserimenti_server_save).setOnClickListener(new InsServerActionListener(this));
        findViewById(R.id.inserimenti_server_cancel).setOnClickListener(new InsServerFinishListener(this));

        Log.v(logTag, "onCreate:widgetsLinked");

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("ServerToEditIndex")) {
        	int serverId = extras.getInt("ServerToEditIndex");

        	Log.v(logTag, "onCreate: Setup Server ID:" + serverId );

        	this.serverToEdit = Servers.getInstance().getServerFromId(serverId);

        	fillForm(serverToEdit);

        	Log.v(logTag, "onCreate: Data set");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ins_server, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
	        case R.id.action_menu_save:
	            saveServer();
	            break;
	        case R.id.action_menu_cancel:
	        	finish();
	            break;
		default:
			break;
        }
        return true;
    }

    /**
     * The scan button's onClick (layout ins_server): reads a QR code through Activity_Capture.
     */
    public void onScanClicked(View v) {
    	Log.v(logTag, "onScanClicked");
    	startActivityForResult(new Intent(this, Activity_Capture.class), scanRequestCode);
    }

    /**
     * A scanned code that decrypts to a server fills the form; any other result leaves it as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != scanRequestCode || resultCode != RESULT_OK || data == null)
        	return;

        Server scanned = null;
        try {
        	scanned = Server.GetServerFromQRCode(data.getStringExtra("SCAN_RESULT"));
        } catch (Exception e) {
        	// Decrypted, but not six fields with a numeric port.
        	Log.v(logTag, "onActivityResult: " + e);
        }
        Log.v(logTag, "onActivityResult: server " + ((scanned == null) ? "not read" : scanned.name));
        if (scanned != null)
        	fillForm(scanned);
    }

    private void fillForm(Server server) {
        nameInput.setText(server.name);
        descriptionInput.setText(server.description);
        urlInput.setText(server.url);
        portInput.setText(String.valueOf(server.port));
        userInput.setText(server.user);
        passwdInput.setText(server.passwd);
    }

    /**
     * A static entry point so that code outside this class can run the private saveServer.
     */
    public static void save(Activity_InsServer activity) {
    	activity.saveServer();
    }

    private void saveServer() {

    	Servers servers = Servers.getInstance();

    	Boolean result = false;
    	// In edit mode the existing object is changed in place before ModifyServer is called.
    	Server server = (serverToEdit != null) ? serverToEdit : new Server();

    	int port;
    	try {
    		port = Integer.parseInt(portInput.getText().toString().trim());
    	} catch (NumberFormatException e) {
    		Toast.makeText(Activity_InsServer.this, "Errore nell'inserimento del server." , 2000).show();
    		return;
    	}

    	server.name = nameInput.getText().toString().trim();
    	server.url = urlInput.getText().toString().trim().replace(" ","");
    	server.port = port;
    	server.description = descriptionInput.getText().toString().trim();
    	server.user = userInput.getText().toString().trim().replace(" ","");
    	server.passwd = passwdInput.getText().toString().trim().replace(" ","");
    	server.cloud = false;

    	result = (serverToEdit != null)? servers.ModifyServer(server) : servers.AddServer(server);

    	 Toast.makeText(Activity_InsServer.this, (result == true)?"Server inserito con successo.":"Errore nell'inserimento del server." , 2000).show();

    	 finish();
    }
}
