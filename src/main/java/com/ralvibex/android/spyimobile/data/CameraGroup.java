/*
 * Groups cameras under a name and server; DoesContainCamera scans linearly by Id and returns false
 * for an empty group.
 */
package com.ralvibex.android.spyimobile.data;

import java.util.Vector;

public class CameraGroup {
	public String Name = "";
	public Server Server = null;
	public Vector<Camera> Cameras = new Vector<Camera>();
	
	public int getCamerasNumber()
	{
		return this.Cameras.size();
	}
	
	public boolean DoesContainCamera(int camId)
	{
		for (Camera cam : Cameras) {
			if(cam.Id == camId)
				return true;
		}
		
		return false;
	}
}
