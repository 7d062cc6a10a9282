/*
 * Static HTTP calls to a camera server. Each builds a GET URL on the given host and opens an
 * HttpURLConnection. On a 200 reply it reads the body line by line as ISO-8859-1 and either
 * returns the text or maps it with a Simple XML Persister onto this package's data classes; any
 * other status gives null or false. The calls block the calling thread until the reply arrives,
 * and they share no state, so they can be made in any order.
 */
package com.ralvibex.android.spyimobile.data.Servlets;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.Date;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLStreamException;

import org.simpleframework.xml.convert.ConvertException;
import org.simpleframework.xml.core.PersistenceException;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.NodeException;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.UrlCheckTask;

public class Servlets
{
	/**
	 * Plain-password login: the same as the four-argument form with isHash false.
	 */
	public static LoginServlet_Data LoginServlet(String host, String user, String pass) throws IOException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, ParseException, ParserConfigurationException, XMLStreamException, ConvertException, PersistenceException, NodeException, SAXException, XmlPullParserException, Exception
	{
		return LoginServlet(host, user, pass, false);
	}
	
	/**
	 * Sends either the password or, when isHash is true, a hash in the passwordHash parameter.
	 * Returns the parsed reply, or null when the request fails or the status is not 200.
	 */
	public static LoginServlet_Data LoginServlet(String host, String user, String pass, boolean isHash) throws IOException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, ParseException, ParserConfigurationException, XMLStreamException, ConvertException, PersistenceException, NodeException, SAXException, XmlPullParserException, Exception
	{
		Log.v("Servlets-LoginServlet_Data", "Entered Method");
		// user and password are URL-encoded, so reserved characters reach the server as typed
		String sURL = "http://"+host+"/SpyiBlackberry/login?username="+URLEncoder.encode(user, "UTF-8")+"&password="+URLEncoder.encode(pass, "UTF-8");
		// Rebuilds the whole URL; only the name of the password parameter differs.
		if (isHash)
			sURL = "http://" + host + "/SpyiBlackberry/login?username=" + URLEncoder.encode(user, "UTF-8") + "&passwordHash=" + URLEncoder.encode(pass, "UTF-8");
		
		URL url = new URL(sURL);
		
		// openConnection does not connect yet; the timeouts set below apply once getResponseCode
		// sends the request.
		HttpURLConnection con = (HttpURLConnection)url.openConnection(); 
		con.setConnectTimeout(15000);  //set timeout to 15 seconds 
        con.setReadTimeout(15000); 

		int responseCode;
	    // Any failure while waiting for the status, a timeout included, ends the call with null
	    // instead of an exception.
	    try
	    {
	    	synchronized (con)
	    	{
				responseCode = con.getResponseCode();
	    	}
	    }
	    catch (Exception e)
	    {
	    	return null;
	    }

        // Only a 200 reply is read and parsed; anything else falls through to null.
        if( responseCode == HttpURLConnection.HTTP_OK )
        {
            InputStream in = con.getInputStream();
 
            // ISO-8859-1 turns every byte into one char, so no byte sequence can make decoding
            // fail.
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "iso-8859-1"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) 
            {
                // readLine drops line ends, so one is added back before the text goes to the
                // parser.
                sb.append(line + "\n");
            }
            in.close();
            
            String sXml = sb.toString();
            
            // the response holds camera credentials, so only its size is logged
			Log.v("Servlets-LoginServlet_Data-Xml", "Received " + sXml.length() + " chars");
            Persister persister = new Persister();
            // Persister throws when a required element such as UserID is missing, so a malformed
            // reply raises an exception rather than returning null.
            return persister.read(LoginServlet_Data.class, sXml);
        }
        
        return null;
	}
	
	/**
	 * Requests an already complete URL with no timeouts set and reports whether the body begins
	 * with SUCCESS. A non-200 status gives false, while network errors propagate as IOException.
	 */
	public static boolean TriggerAlarmServlet(String sURL) throws IOException 
	{
        URL url = new URL(sURL);
		HttpURLConnection con = (HttpURLConnection)url.openConnection(); 
		
        int responseCode = con.getResponseCode(); 

        if( responseCode == HttpURLConnection.HTTP_OK )
        {
            InputStream in = con.getInputStream();
 
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "iso-8859-1"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) 
            {
                // Lines are joined with no separator; only the start of the body is checked.
                sb.append(line);
            }
            in.close();
            
            String sXml = sb.toString();
            
            if (sXml.startsWith("SUCCESS"))
            {
            	return true;
            }
            else
            {
            	return false;
            }
        }
        
        return false;
	}

	public static SearchServlet_Data SearchServlet(String host, int nCameraId, Date oDateFrom, Date oDateTo) throws IOException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, ParseException, ParserConfigurationException, XMLStreamException, ConvertException, PersistenceException, NodeException, SAXException, XmlPullParserException, Exception
	{
		// The range is sent as epoch milliseconds from Date.getTime, and every recording type flag
		// is switched on, so the search is not narrowed by recording type.
		String sURL = "http://" + host + "/SpyiBlackberry/search?camera=" + nCameraId + "&motionDetection=true&manualRecording=true&scheduledRecording=true&manualTrigger=true&snapshot=0&startTime=" + oDateFrom.getTime() + "&endTime=" + oDateTo.getTime();
		URL url = new URL(sURL);
		HttpURLConnection con = (HttpURLConnection)url.openConnection();
		
        int responseCode = con.getResponseCode(); 

        if( responseCode == HttpURLConnection.HTTP_OK )
        {
            InputStream in = con.getInputStream();
 
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "iso-8859-1"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) 
            {
                sb.append(line + "\n");
            }
            in.close();
            
            String sXml = sb.toString();
            Persister persister = new Persister();
            // A reply without Count or Cameras makes the parse throw; recordings are optional.
            return persister.read(SearchServlet_Data.class, sXml);
        }
							
		return null;
	}
	
	public static ClipsServlet_Data ClipsServlet(String host, long nCameraId, Date oDateFrom, Date oDateTo) throws IOException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, ParseException, ParserConfigurationException, XMLStreamException, ConvertException, PersistenceException, NodeException, SAXException, XmlPullParserException, Exception
	{
		// Uses a different servlet path from SearchServlet and sends the same millisecond range as
		// dateFrom and dateTo.
		String sURL = "http://" + host + "/spyi_mobile_servlets/searchClips?camId=" + nCameraId + "&dateFrom=" + oDateFrom.getTime() + "&dateTo=" + oDateTo.getTime();
		URL url = new URL(sURL);
		HttpURLConnection con = (HttpURLConnection)url.openConnection();
		
        int responseCode = con.getResponseCode(); 

        if( responseCode == HttpURLConnection.HTTP_OK )
        {
            InputStream in = con.getInputStream();
 
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "iso-8859-1"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) 
            {
                sb.append(line + "\n");
            }
            in.close();
            
            String sXml = sb.toString();
            Persister persister = new Persister();
            ClipsServlet_Data data = persister.read(ClipsServlet_Data.class, sXml);
            // Set from the argument, so the result always names the camera that was asked for,
            // whatever the reply holds.
            data.cameraId = nCameraId;
            // clear the video url and point the thumbnail to the server's thumbnail servlet
            for (Clip_Data clip : data.Clips)
            {
            	clip.VideoUrl = "";
            	// The thumbnail link is built from host and fileId alone, so each clip points at
            	// the same host that answered the search.
            	clip.ThumbUrl = "http://" + host + "/Clips/getThumbnail?fileId=" + clip.fileId;
            }
            return data;
        }
							
		return null;
	}
	
	
	/**
	 * Returns the reply body as text, with each line followed by a newline, so even a one-line
	 * reply ends in one; gives null on any status but 200.
	 */
	public static String GetCameraLink(String host, String type, int nCameraId) throws IOException
	{
		String sURL = "http://" + host + "/spartan/getCameraLink?cameraID=" + nCameraId + "&type=" + type;
		URL url = new URL(sURL);
		HttpURLConnection con = (HttpURLConnection)url.openConnection();
		
        int responseCode = con.getResponseCode(); 

        if( responseCode == HttpURLConnection.HTTP_OK )
        {
            InputStream in = con.getInputStream();
 
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "iso-8859-1"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) 
            {
                sb.append(line + "\n");
            }
            in.close();
            
            return sb.toString();
        }
							
		return null;
	}
	
	public static void DoPtz(String host, PTZ_COMMANDS cmd, int nCameraId)
	{
		// The enum name becomes the command, so PANLEFT sends command=PANLEFT.
		String sURL = "http://" + host + "/SpyiBlackberry/doPTZ?cameraID=" + nCameraId + "&command=" + cmd;
		// The URL is handed to UrlCheckTask and the method returns at once, so the caller gets no
		// result back from the camera.
		new UrlCheckTask((byte) 0).execute(sURL);
	}
	
	/**
	 * Reads the port list from the GetPorts.xml asset instead of the network.
	 */
	public static IoPortsServlet_Data GetPorts(boolean testOnly, Context context) throws IOException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, ParseException, ParserConfigurationException, XMLStreamException, ConvertException, PersistenceException, NodeException, SAXException, XmlPullParserException, Exception
	{
		// read ports xml from the assets
		InputStream is = context.getAssets().open("GetPorts.xml");
		// The whole asset is read into one buffer and decoded with the platform default charset.
		byte[] buffer = new byte[is.available()];
		is.read(buffer);
		is.close();
		
		String sXml = new String(buffer);
		Persister persister = new Persister();
        return persister.read(IoPortsServlet_Data.class, sXml);
	}
	
	/**
	 * Network form, with the credentials URL-encoded into the query. Every error, parse errors
	 * included, is printed and turned into null, as is a non-200 status, so a null result does not
	 * tell the causes apart.
	 */
	public static IoPortsServlet_Data GetPorts(String host, String user, String pass)
	{
		try
		{
			String sURL = "http://" + host + "/ioServlets/GetPorts?user=" + URLEncoder.encode(user, "UTF-8") + "&pwd=" + URLEncoder.encode(pass, "UTF-8");
			URL url = new URL(sURL);
			HttpURLConnection con = (HttpURLConnection)url.openConnection();
		
			int responseCode = con.getResponseCode();
			
	        if( responseCode == HttpURLConnection.HTTP_OK )
	        {
	            InputStream in = con.getInputStream();
	 
	            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "iso-8859-1"), 8);
	            StringBuilder sb = new StringBuilder();
	            String line = null;
	            while ((line = reader.readLine()) != null) 
	            {
	                sb.append(line + "\n");
	            }
	            in.close();

	            String sXml = sb.toString();
	            Persister persister = new Persister();
	            return persister.read(IoPortsServlet_Data.class, sXml);
	        }
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		
		return null;
	}
	
	/**
	 * Asks the server to set one port and returns true only if the reply's portStatus equals the
	 * requested status. Requesting 1 and getting 0 back gives false, as does any non-200 status.
	 */
	public static boolean SetPortStatus(String host, String user, String pass, int portId, int status) throws IOException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, ParseException, ParserConfigurationException, XMLStreamException, ConvertException, PersistenceException, NodeException, SAXException, XmlPullParserException, Exception
	{
		String sURL = "http://" + host + "/ioServlets/SetPortStatus?user=" + URLEncoder.encode(user, "UTF-8") + "&pwd=" + URLEncoder.encode(pass, "UTF-8") + "&portId=" + portId + "&status=" + status;
		URL url = new URL(sURL);
		HttpURLConnection con = (HttpURLConnection)url.openConnection();
		
        int responseCode = con.getResponseCode(); 

        if( responseCode == HttpURLConnection.HTTP_OK )
        {
            InputStream in = con.getInputStream();
 
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "iso-8859-1"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) 
            {
                sb.append(line + "\n");
            }
            in.close();
            
            String sXml = sb.toString();
            Persister persister = new Persister();
            IoPortStatus_Data data = persister.read(IoPortStatus_Data.class, sXml);
            
            if (data.portStatus == status)
            	return true;
            else
            	return false;
        }
		return false;
	}
}
