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
		return id + "|" + status + "|" + name + "|" + type;
	}
	
	public static IoPort_Data fromString(String str)
	{
		String[] strParts = str.split("\\|");
		IoPort_Data port = new IoPort_Data();
		port.id = Integer.parseInt(strParts[0]);
		port.status = Integer.parseInt(strParts[1]);
		port.name = strParts[2];
		port.type = Integer.parseInt(strParts[3]);
		
		return port;
	}
}
