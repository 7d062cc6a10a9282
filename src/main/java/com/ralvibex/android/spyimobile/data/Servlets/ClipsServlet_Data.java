package com.ralvibex.android.spyimobile.data.Servlets;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Clips")
public class ClipsServlet_Data implements Serializable
{
	@ElementList(inline = true) 
	public List<Clip_Data> Clips;
	
	@Element(required = false)
	public long cameraId;
}
