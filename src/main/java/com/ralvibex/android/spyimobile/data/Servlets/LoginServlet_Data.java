/*
 * Maps the login reply: the user's id and the cameras listed directly under the root, which may be
 * absent or empty.
 */
package com.ralvibex.android.spyimobile.data.Servlets;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "LoginUser")
public class LoginServlet_Data
{
	@Element(name="UserID")
	public long lUserId;
	
	@ElementList(inline=true, required=false, name="Camera", empty = true)	
	public List<Camera_Data> Cameras;
}
