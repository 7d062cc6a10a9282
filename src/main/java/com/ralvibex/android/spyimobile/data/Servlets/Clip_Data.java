/*
 * Maps one clip element of a clip search; ClipsServlet overwrites VideoUrl and ThumbUrl after
 * parsing, so the server's values for those are replaced.
 */
package com.ralvibex.android.spyimobile.data.Servlets;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "clip")
public class Clip_Data implements Serializable
{
	@Element
	public String dateStart;
	
	@Element
	public String dateStop;
	
	@Element(required = false)
	public String VideoUrl;
	
	@Element(required = false)
	public String ThumbUrl = "";
	
	@Element(required = false)
	public int FileSize;
	
	@Element
	public String thumbExist;
	
	@Element
	public int fileId;
}
