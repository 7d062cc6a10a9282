/*
 * Holds the port list read from the ports XML and lets it travel between Android components as a
 * Parcelable. Each port is written as its pipe string from IoPort_Data and rebuilt with
 * fromString. writeToParcel and the Parcel constructor must stay in step: a count, then an array
 * of strings.
 */
package com.ralvibex.android.spyimobile.data.Servlets;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "io_ports")
public class IoPortsServlet_Data implements Parcelable
{
	public IoPortsServlet_Data() { }
	
	/**
	 * Inline list of port elements; Ports must be non-null before writeToParcel iterates it.
	 */
	@ElementList(inline = true) 
	public List<IoPort_Data> Ports;
	
	public IoPortsServlet_Data(Parcel in) {
		// The count is read only to step past it, because readArray carries its own length.
		in.readInt();
		Object[] portArray = in.readArray(IoPort_Data.class.getClassLoader());
		Ports = new ArrayList<IoPort_Data>();
		
		for (Object port : portArray)
		{
			Ports.add(IoPort_Data.fromString((String) port));
		}
	}

	public static final Parcelable.Creator<IoPortsServlet_Data> CREATOR = new Parcelable.Creator<IoPortsServlet_Data>() {
		public IoPortsServlet_Data createFromParcel(Parcel in) {
			return new IoPortsServlet_Data(in);
		}

		public IoPortsServlet_Data[] newArray(int size) {
			return new IoPortsServlet_Data[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ArrayList<String> portsStrings = new ArrayList<String>();
		for (IoPort_Data port : Ports)
		{
			portsStrings.add(port.toString());
		}
		 
		dest.writeInt(portsStrings.size());
		dest.writeArray(portsStrings.toArray());
	}
}
