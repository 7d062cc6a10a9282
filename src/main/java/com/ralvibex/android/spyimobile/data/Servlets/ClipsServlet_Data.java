/*
 * Holds the clips of one camera search, with the clip elements directly under the root; cameraId
 * is set by ClipsServlet after parsing.
 */
package com.ralvibex.android.spyimobile.data.Servlets;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Clips")
public class ClipsServlet_Data implements Serializable
{
	@ElementList(inline = true, required = false) 
	public List<Clip_Data> Clips = new java.util.ArrayList<Clip_Data>();
	
	@Element(required = false)
	public long cameraId;
}
