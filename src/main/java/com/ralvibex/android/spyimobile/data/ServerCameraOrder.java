/*
 * Holds one camera's saved display position for a server, as DatabaseHelper reads and writes it.
 */
package com.ralvibex.android.spyimobile.data;

public class ServerCameraOrder {

	public String CameraName = "";
	public int Id = -1;
	public int CameraId = -1;
	public int ServerId = -1;
	public int CameraOrder = -1;

}
