/*
 * Form screen for adding or editing a cloud server. onCreate wires four text inputs and two
 * buttons whose listeners receive this activity. If the intent carries "ServerToEditIndex", it
 * switches to edit mode and fills the fields from that server in the Servers singleton.
 * saveServer, reached from the options menu or through saveFrom, takes host and port from the
 * "cloudServer" preference and copies the cleaned inputs into the edited or a new Server, marked
 * as cloud. It then stores the server with ModifyServer or AddServer, shows a result toast and
 * finishes.
 */
package com.ralvibex.android.spyimobile.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ralvibex.android.spyimobile.R;
import com.ralvibex.android.spyimobile.data.Server;
import com.ralvibex.android.spyimobile.data.Servers;

import greendroid.app.GDActivity;

import unnamed.InsCloudFinishListener;
import unnamed.InsCloudActionListener;

public class Activity_InsCloud extends GDActivity {

	private static final String logTag = Activity_InsCloud.class.getSimpleName();
	
    private EditText nameInput;
    private EditText descriptionInput;
    private EditText userInput;
    private EditText passwdInput;
    
    private Button saveButton;
    private Button cancelButton;

    /**
     * editMode and serverToEdit are set together in onCreate, and saveServer uses editMode to
     * choose between changing serverToEdit in place and adding a new Server.
     */
    private Boolean editMode = false;
    private Server serverToEdit = null;
    
    /**
     * There is no input for the address and port: saveServer takes them from the "cloudServer"
     * setting ("host" or "host:port"), whose default is this address and port.
     */
    private String serverUrl = "203.0.113.10";
    private int serverPort = 80;
 
	@Override
    public void onCreate(Bundle savedInstanceState) {
		Log.v(logTag, "onCreate");
        super.onCreate(savedInstanceState);
        
        setActionBarContentView ( R.layout.ins_cloud );
    	
        nameInput = (EditText) findViewById(R.id.inserimenti_cloud_name);
        descriptionInput = (EditText) findViewById(R.id.inserimenti_cloud_description);
        userInput = (EditText) findViewById(R.id.inserimenti_cloud_user);
        passwdInput = (EditText) findViewById(R.id.inserimenti_cloud_passwd);
        
        saveButton = (Button) findViewById(R.id.inserimenti_cloud_save);
        saveButton.setOnClickListener(new InsCloudActionListener(this));
        
        cancelButton = (Button) findViewById(R.id.inserimenti_cloud_cancel);
        cancelButton.setOnClickListener(new InsCloudFinishListener(this));
        
        Log.v(logTag, "onCreate:widgetsLinked");

        Bundle extras = getIntent().getExtras();
        // Extras without the edit key leave the fields as the layout gives them; only a missing
        // extras bundle clears them explicitly.
        if (extras != null) {      

        	if ( extras.containsKey("ServerToEditIndex") ) {
        		Log.v(logTag, "onCreate: Setup Server To Edit Data");
	        	
        		int serverId = extras.getInt("ServerToEditIndex");
        		
        		Log.v(logTag, "onCreate: Setup Server ID:" + serverId );
	        	
	        	this.editMode = true;
	        	this.serverToEdit = Servers.getInstance().getServerFromId(serverId);
	
	        	Log.v(logTag, "onCreate: Setup Server ID:" + serverToEdit.name );
	        	
	            nameInput.setText(serverToEdit.name);
	            descriptionInput.setText(serverToEdit.description);            
	            userInput.setText(serverToEdit.user);
	            passwdInput.setText(serverToEdit.passwd);
	
	        	Log.v(logTag, "onCreate: Data set");
        	}     
        } else {
        	Log.v(logTag, "onCreate: Reset fields");
            nameInput.setText("");
            descriptionInput.setText("");            
            userInput.setText("");
            passwdInput.setText("");
        }
    }
  

 
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu ids are handled, and returning true marks every item, unknown ones included,
        // as consumed.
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
     * The method is public and static so that code outside the class, given the activity, can run
     * the private saveServer.
     */
    public static void saveFrom(Activity_InsCloud activity) {
    	activity.saveServer();
    }
    
    private void saveServer() {
    	
    	Servers servers = Servers.getInstance();
    	
    	Boolean result = false;
    	// In edit mode, the existing Server object is changed in place before ModifyServer
    	// receives it.
    	Server server = (editMode) ? serverToEdit : new Server();
    	
    	String cloudServer = PreferenceManager.getDefaultSharedPreferences(this).getString("cloudServer", serverUrl).trim();
    	// The split is at the last colon. For example, "srv:8080" gives url "srv" and port 8080,
    	// while "srv:" fails to parse an empty port, shows the error toast and returns without
    	// saving or finishing.
    	if (cloudServer.contains(":")) {
    		try {
    			serverPort = Integer.parseInt(cloudServer.substring(cloudServer.lastIndexOf(':') + 1));
    		} catch (NumberFormatException e) {
    			Toast.makeText(Activity_InsCloud.this, "Errore nell'inserimento del server." , 2000).show();
    			return;
    		}
    		// The host is assigned only after the port has parsed, so a failed parse leaves both
    		// fields unchanged.
    		serverUrl = cloudServer.substring(0, cloudServer.lastIndexOf(':'));
    	} else
    		serverUrl = cloudServer;

    	server.name = nameInput.getText().toString().trim();
    	server.url = serverUrl;
    	server.port = serverPort;
    	server.description = descriptionInput.getText().toString().trim();
    	// User and password lose every space, not just the outer ones, whereas name and
    	// description are only trimmed.
    	server.user = userInput.getText().toString().trim().replace(" ","");
    	server.passwd = passwdInput.getText().toString().trim().replace(" ","");
    	server.cloud = true;
    	
    	result = (editMode)? servers.ModifyServer(server) : servers.AddServer(server);
    	
    	 Toast.makeText(Activity_InsCloud.this, (result == true)?"Server inserito con successo.":"Errore nell'inserimento del server." , 2000).show();
    	 
    	 // The screen closes whether the store succeeded or failed; only a bad port returns
    	 // earlier and leaves it open.
    	 finish();
    }
}
