/*
 * Maps the Status reply of SetPortStatus, whose portStatus is compared with the value that was
 * requested.
 */
package com.ralvibex.android.spyimobile.data.Servlets;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Status")
public class IoPortStatus_Data {

	@Element(name = "portStatus")
	public int portStatus = 0;
}
