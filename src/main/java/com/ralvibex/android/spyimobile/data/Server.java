/*
 * Holds one server's connection settings and, after a successful Connect, its logged-in user id
 * and cameras. Connect clears earlier state through Disconnect, logs in through the servlet layer,
 * and keeps only cameras whose model vendor is known. It puts them all into a single group. On a
 * first connection it probes the stream endpoint with CheckFpsParameter and saves the result
 * through DatabaseHelper.UpdateServer. GetServerFromQRCode builds an unsaved Server from an
 * encrypted six-field string.
 */
package com.ralvibex.android.spyimobile.data;

import android.util.Log;

import com.ralvibex.android.spyimobile.EncodeDecodeAES;
import com.ralvibex.android.spyimobile.data.Servlets.Camera_Data;
import com.ralvibex.android.spyimobile.data.Servlets.LoginServlet_Data;
import com.ralvibex.android.spyimobile.data.Servlets.Servlets;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

public class Server implements Comparable{
	
	/**
	 * Stays -1 until Connect stores the login result; a login value of -1 or -2 means failure.
	 */
	public int userId = -1;
	public String name = "";
	public String description = "";
	public String url = "";
	public int port = 80;
	public String user = "";
	public String passwd = "";
	public long id = 0;
	public boolean autoConnect = false;
	public boolean connected = false;
	public boolean cloud = false;

	/**
	 * Set on each failure path of Connect and not cleared on success.
	 */
	public String connectionError;

	public Servers ServersList;
	public boolean demo = false;
    /**
     * -1 means not yet probed, matching the database column default. 1 means the stream endpoint
     * answered other than 404, and 0 means otherwise. Connect probes only when the value is -1.
     */
    public int hasProxyFpsParameter = 0;

	/**
	 * Filled by Connect and emptied by Disconnect; allCameras holds the same Camera objects as the
	 * single group.
	 */
	public Vector<CameraGroup> cameraGroups = new Vector<CameraGroup>();

	public Vector<Camera> allCameras = new Vector<Camera>();

	public Server() {

	}
	
	public boolean Connect() {
		try {
			LoginServlet_Data loginData = null;
			Log.v("SERVER-CONNECT", "Entered into the method");
			Disconnect();
			// Passwords that look like a bcrypt hash are sent as already hashed
			if ( passwd.length() < 60 || !passwd.contains("$2a$10$") )
				loginData = Servlets.LoginServlet(url + ":" + port, user, passwd);
			else
				loginData = Servlets.LoginServlet(url + ":" + port, user, passwd, true);

			if (loginData == null) {
				connectionError = "Impossibile connettersi al server";
				return false;
			}
			// lUserId is narrowed to int before the -1 and -2 checks.
			userId = (int)loginData.lUserId;

			if (userId == -1) {
				connectionError = "Login error.";
				return false;
			}
			else if (userId == -2){

				connectionError = "Licenza scaduta";
				return false;
			}
			else {
				// Only cameras whose model passes DoesVendorExist are kept; if none do, the group
				// is still added empty and the connection succeeds.
				if (loginData.Cameras.size() > 0) {
					CameraGroup tutte = new CameraGroup();
					tutte.Name = "Tutte";
					tutte.Server = this;

					for (Camera_Data cameraData : loginData.Cameras) {
						CamerasStrings camerasStrings = CamerasStrings.getInstance();
						if (camerasStrings.DoesVendorExist(cameraData.CameraModel)) {
							Camera camera = new Camera(cameraData.CameraID,
									cameraData.CameraName, cameraData.CameraIP, cameraData.CameraPort,
									cameraData.CameraUsername, cameraData.CameraPassword,
									cameraData.CameraModel, cameraData.CameraStatus, this);
							tutte.Cameras.add(camera);
							allCameras.add(camera);
						}

					}

					cameraGroups.add(tutte);

                    // The probe runs after the group is added, because CheckFpsParameter reads its
                    // first camera. The result is saved at once so later connects skip the probe,
                    // and a failed probe stores 0.
                    if ( hasProxyFpsParameter == -1 ){
                        if ( CheckFpsParameter() )
                            hasProxyFpsParameter = 1;
                        else
                            hasProxyFpsParameter = 0;

                        DatabaseHelper db = new DatabaseHelper();
                        db.UpdateServer(this);
                    }

					connected = true;
					return true;
				} else {
					connectionError = "No cameras listed.";
					return false;
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
			Log.v("SERVER-CONNECT-Exception", String.valueOf(e.getMessage()) + "");
			connectionError = "Impossibile connettersi al server";
			return false;
		}
	}

	public boolean Disconnect() {
		cameraGroups.clear();
		allCameras.clear();
		connected = false;
		return true;
	}

	public boolean HasCredentials(){
		// A null user counts as having credentials, since only the empty string is rejected.
		return !"".equals(user);
	}

	/**
	 * Orders servers by name with case-sensitive String.compareTo; a non-Server argument throws
	 * ClassCastException.
	 */
	public int compareTo(Object other){
		Server s = (Server)other;
		return this.name.compareTo(s.name);
	}

	/**
	 * Linear scan; returns null when absent, including after Disconnect.
	 */
	public Camera GetCamFromId(int id){
		for (Camera cam : allCameras){
			if ( cam.Id == id )
				return cam;
		}
		return null;
	}

	/**
	 * Returns null only when decryption fails. The text must hold at least six ###-separated
	 * fields: name, url, port, description, user and password; for "A###h###80###d###u###p" the
	 * port is 80. Fewer fields or a non-numeric port throw, as only decryption is inside the try.
	 * The result has id 0 and is not stored.
	 */
	public static Server GetServerFromQRCode(String code) {
		Server res = null;
		String plainText = null;

		try {
			EncodeDecodeAES encDecAES = new EncodeDecodeAES();
			byte[] decrypted = encDecAES.decrypt(code);
			// Decodes the bytes with the platform default charset.
			plainText = new String(decrypted);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		String values[] = plainText.split("###");
		res = new Server();

		res.name = values[0];
		res.url = values[1];
		res.port = Integer.parseInt(values[2]);
		res.description = values[3];
		res.user = values[4];
		res.passwd = values[5];

		return res;
	}

    /**
     * Builds a stream URL for the first camera of the first group on the fixed port 8088 rather
     * than this.port. The query ends with link=mobile10, because 10 is appended to the text. Any
     * status other than 404 counts as support; any exception, including an empty group, gives
     * false.
     */
    public boolean CheckFpsParameter(){
        boolean ret = false;
        try{
            int testCameraId = this.cameraGroups.get(0).Cameras.get(0).Id;
            URL url = new URL("http://" + this.url + ":"
                    + 8088
                    + "/mjpegStream.mjpg?cameraID=" + testCameraId + "&link=mobile" + 10);

            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();
            ret = ((HttpURLConnection) urlConnection).getResponseCode() != HttpURLConnection.HTTP_NOT_FOUND;
            ((HttpURLConnection) urlConnection).disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
