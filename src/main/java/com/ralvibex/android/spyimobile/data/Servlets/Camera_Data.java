/*
 * Maps one Camera element of the login reply onto public fields read by Simple XML; every field
 * except the two H.264 ones must be present or parsing fails.
 */
package com.ralvibex.android.spyimobile.data.Servlets;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Camera")
public class Camera_Data
{
	@Element
	public int CameraID;
	
	@Element
	public String CameraIP;

	@Element
	public String CameraModel;
	
	@Element
	public String CameraName;
	
	@Element
	public int CameraNumber;
	
	@Element
	public String CameraPassword;
	
	@Element
	public String CameraPort;

	@Element
	public String CameraStatus;

	@Element
	public String CameraUsername;

	@Element(required = false)
	public String IsH264;

	@Element(required = false)
	public String h264String;
}
