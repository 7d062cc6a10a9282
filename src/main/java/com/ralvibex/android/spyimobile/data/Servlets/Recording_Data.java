/*
 * Maps one Recording element of an archive search and turns its start and end text into Date
 * values, using the format set in the constructor.
 */
package com.ralvibex.android.spyimobile.data.Servlets;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Recording")
public class Recording_Data
{
	@Element(name="RecordingName") //media id
	public String MediaId;
	
	@Element
	public int RecordingCameraId;
	
	@Element(name="RecordingEndTime") 
	public String RecordingEndTimeString;
	
	@Element(name="RecordingStartTime")
	public String RecordingStartTimeString;
	
	/**
	 * Not annotated, so Simple XML does not map it; Persister builds objects through the
	 * no-argument constructor, which creates it.
	 */
	private DateFormat dateFormat;
	
	@Element
	public int RecordingNumber; 
	
	@Element
	public String RecordingType;
	
	
	public Recording_Data()
	{
		dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
	}
	
	/**
	 * Throws ParseException when the text does not fit the pattern; parsing uses the device's
	 * default time zone.
	 */
	public Date GetStartTime() throws ParseException
	{
		return dateFormat.parse(RecordingStartTimeString);
	}
	
	public Date GetEndTime() throws ParseException
	{
		return dateFormat.parse(RecordingEndTimeString);
	}
}
