/*
 * Maps an archive search reply: a count, a camera id and the recordings listed directly under the
 * root, which may be missing.
 */
package com.ralvibex.android.spyimobile.data.Servlets;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ArchiveSearch")
public class SearchServlet_Data
{
	@Element(name="Count")
	public int lCount;
	
	@Element(name="Cameras")
	public int lCameraId;
	
	@ElementList(inline=true, name="Recording", required=false)
	public List<Recording_Data> Recordings = new java.util.ArrayList<Recording_Data>();
}
