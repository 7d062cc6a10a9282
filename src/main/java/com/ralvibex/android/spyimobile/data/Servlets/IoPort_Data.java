/*
 * Maps one I/O port element and converts it to and from a pipe-separated string, which
 * IoPortsServlet_Data uses to put ports in a Parcel.
 */
package com.ralvibex.android.spyimobile.data.Servlets;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "port")
public class IoPort_Data {

	@Element
	public int id;
	
	@Element
	public int status;
	
	@Element
	public String name;

	@Element(required = false)
	public int type = 1;
	
	@Override
	public String toString()
	{
		// Gives id|status|name|type, for example 3|1|Gate|2; fromString reverses it.
		return id + "|" + status + "|" + name + "|" + type;
	}
	
	/**
	 * Id and status come from the first two fields and type from the text after the last pipe, so
	 * 3|1|Gate|A|2 gives name Gate|A and type 2; fewer than four fields makes it throw.
	 */
	public static IoPort_Data fromString(String str)
	{
		String[] strParts = str.split("\\|");
		IoPort_Data port = new IoPort_Data();
		port.id = Integer.parseInt(strParts[0]);
		port.status = Integer.parseInt(strParts[1]);
		// the name is everything between the second separator and the last, separators included
		port.name = str.substring(strParts[0].length() + strParts[1].length() + 2, str.lastIndexOf('|'));
		port.type = Integer.parseInt(str.substring(str.lastIndexOf('|') + 1));
		
		return port;
	}
}
