/*
 * Holds one camera reported by a server and builds every address used to reach it: JPEG snapshots,
 * MJPEG streams, an audio link, an H.264 URI, and server-side alarm and recording calls. The
 * constructor does all setup in a fixed order. It may probe the camera's page, then derives the
 * status and gets vendor-specific paths from CamerasStrings. Next it may rewrite the port and
 * builds the JPEG downloaders, and for cloud servers it asks a servlet for a stream link. MJPEG
 * streams open lazily and are cached in fields shared by the getters until CloseMjpegStreams
 * releases them.
 */
package com.ralvibex.android.spyimobile.data;

import android.graphics.Bitmap;
import android.util.Log;

import com.ralvibex.android.spyimobile.Base64;
import com.ralvibex.android.spyimobile.ImageDownloader;
import com.ralvibex.android.spyimobile.MjpegInputStream;
import com.ralvibex.android.spyimobile.data.Servlets.SearchServlet_Data;
import com.ralvibex.android.spyimobile.data.Servlets.Servlets;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.util.Date;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLStreamException;

import org.simpleframework.xml.convert.ConvertException;
import org.simpleframework.xml.core.PersistenceException;
import org.simpleframework.xml.stream.NodeException;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParserException;

public class Camera {

	private static final String logTag = Camera.class.getSimpleName();
	
	public int Id = -1;
	public String Name = "";
	public String CameraIp = "";
	public String CameraPort = "";
	public String User = "";
	public String Passwd = "";
	public String Vendor = "";	
	public boolean IsPtzAvailable = false;	
	public CameraStatus Status = CameraStatus.OFFLINE;
	public Server Srv = null;
	public boolean IsH264 = false;
	public boolean IsMjpeg = false;
	public boolean IsJpeg = false;
	public String URI_H264 = "";
	
	private String mjpegPath320x240 = "";
	private String mjpegPath640x480 = "";	
	private String audioPath = "";
	
	private ImageDownloader jpegDownloader320x240 = null;
	private ImageDownloader jpegDownloader640x480 = null;
	
	private MjpegInputStream mjpegStream320x240 = null;
	private MjpegInputStream mjpegStream640x480 = null;
	
	public Camera(int id, String name, String connectionIp, String connectionPort, String user, String pass, String vendor, String status, Server server) throws IOException
	{
		Log.v(logTag, "Contructor: " + id + ", " + name + "," + connectionIp + ", " + connectionPort + ", " + user + ", " + "****"  + ", " + vendor + ", " + status);
		
		Srv = server;
		this.Id = id;
		this.Name = name;
		this.CameraIp = connectionIp;
		this.CameraPort = connectionPort;
		this.User = user;
		this.Passwd = pass;
		this.Vendor = vendor;
		
		// PTZ is assumed available unless the vendor string contains the NOPTZ marker.
		if(!this.Vendor.contains("NOPTZ"))
			IsPtzAvailable = true;
		
		// Jesli wykryto D-Linka DCS-930L to sprawdzamy czy to nie inny model (np. DCS-932L)
		if(this.Vendor.toLowerCase().contains("d-link") && status.contains("LOGIN") && pageContainsText("DCS-932L"))
			this.Vendor = Vendor.replace("DCS-930", "DCS-932L");
		
		// Any status other than exactly LOGOUT, including an empty one, counts as ONLINE; the
		// cloud branch below can still set OFFLINE.
		if(status.equals("LOGOUT"))
			this.Status = CameraStatus.OFFLINE;
		else
			this.Status = CameraStatus.ONLINE;
		
		CamerasStrings cstrings = CamerasStrings.getInstance();
		// Paths come from the vendor string as possibly rewritten above, and the fps flag is
		// passed as true only when hasProxyFpsParameter is exactly 1.
		this.mjpegPath320x240 = cstrings.GetMjpegString_320x240(Vendor, connectionIp, Srv.hasProxyFpsParameter == 1);		
		this.mjpegPath640x480 = cstrings.GetMjpegString_640x480(Vendor, connectionIp, Srv.hasProxyFpsParameter == 1);		
		this.audioPath = cstrings.GetAudioString(Vendor);
		
		// Kamery H264 poza chmura: sciezka z ID kamery i staly port
		if(cstrings.IsH264(Vendor) && !Srv.cloud)
		{
			{
				// ID kamery wstawiane w miejsce ###CAMID###
				this.mjpegPath320x240 = this.mjpegPath320x240.replace("###CAMID###", id + "");
				this.mjpegPath640x480 = this.mjpegPath640x480.replace("###CAMID###", id + "");
				
				// Port jest na sztywno, zawsze 8088 (chyba, ze 8888 dla jednego hosta)
				
				this.CameraPort = "8088";
				if(this.CameraIp.contains("tv245host")) // to troche sztywne jest :/
					this.CameraPort = "8888";
			}
		}
		
		// IsH264 follows the vendor table here; the servlet reply below can turn it on but never
		// off.
		this.IsH264 = cstrings.IsH264(Vendor);
		
		// Workaround! Wykrywanie kamer Sunella by zwiekszyc im port o jeden
		if(Vendor.contains("Sunell"))
			this.CameraPort = (1 + Integer.parseInt(this.CameraPort)) + "";
		// The downloaders get their final address once, here, so later changes to CameraIp or
		// CameraPort don't reach them; the camera id always replaces ###CAMID### in both snapshot
		// paths.
		this.jpegDownloader320x240 = new ImageDownloader("http://" + CameraIp + ":" + CameraPort + "/" + cstrings.GetJpegString_320x240(Vendor).replace("###CAMID###", id + ""), User, Passwd);
		this.jpegDownloader640x480 = new ImageDownloader("http://" + CameraIp + ":" + CameraPort + "/" + cstrings.GetJpegString_640x480(Vendor).replace("###CAMID###", id + ""), User, Passwd);
		
		// Odpytujemy serwlet czy ma jakiegos linka
		if(Srv.cloud || Srv.url.contains("vendorcloud") || Srv.url.contains("192.168.12.167"))
		{
			String cameraConn = Servlets.GetCameraLink(Srv.url + ":" + Srv.port, "mobile", this.Id);
			
			// Jesli jest NULL to nie wyswietlamy
			if(cameraConn.trim().equals("NULLNULL"))
				this.Status = CameraStatus.OFFLINE;
			else
			{
				// The reply is split at the first '|': text after it is the stream type, text
				// before it the link.
				String type = cameraConn.substring(cameraConn.indexOf("|") + 1, cameraConn.length());
				String link = cameraConn.substring(0, cameraConn.indexOf("|"));
				
				if(type.trim().toLowerCase().equals("h264"))
				{
					this.IsH264 = true;
					this.URI_H264 = link.substring(0, link.indexOf("@")) + "@" + connectionIp + link.substring(this.NthOccurrence(link, ':', 2), link.length());					
				}				
			}
		}
	}
	
	/**
	 * Fetches top.htm with Basic authentication and a 5-second connect timeout, and reports
	 * whether any single line contains the text; a match split across lines is missed. The
	 * constructor calls it before the port is rewritten, so it probes the port passed in. Any I/O
	 * failure gives false.
	 */
	private boolean pageContainsText(String text)
	{
		URL u;
	    String s;
	    String all = "";

		try
		{
			String encodedAuth = Base64.encodeString(User + ":" + Passwd);
			
			u = new URL("http://" + this.CameraIp + ":" + this.CameraPort + "/top.htm");
	        URLConnection urlCon = u.openConnection();
	        urlCon.setConnectTimeout(5000);
            urlCon.setRequestProperty("Authorization", "Basic " + encodedAuth);
        	BufferedReader buffReader = new BufferedReader(new InputStreamReader(urlCon.getInputStream()));
        	
        	while ((s = buffReader.readLine()) != null) {
	            all += s;
	            
	            if(s.contains(text))
	            	return true;
	        }
	        
        } catch (MalformedURLException mue) {
             mue.printStackTrace();
        } catch (IOException ioe) {
             ioe.printStackTrace();
        }
		
		return false;
	}
	
	public String GetConnectionString()
	{
		return "http://" + this.CameraIp + ":" + this.CameraPort + "/" + this.mjpegPath320x240;
	}
	
	public Bitmap GetJpeg_320x240()
	{
		Log.v(logTag, "GetJpeg_320x240: " + Name);
		
		return jpegDownloader320x240.DownloadBitmap();
	}
	
	public Bitmap GetJpeg_640x480()
	{
		Log.v(logTag, "GetJpeg_640x480: " + Name);
		
		return jpegDownloader640x480.DownloadBitmap();
	}
	
	/**
	 * Any exception from the servlet call is printed and reported as false, so callers can't tell
	 * a failed request from a false reply.
	 */
	public boolean TriggerAlarm()
	{
		// Default not-success data
		boolean triggerSuccess = false;
		
		// Servlet URL
		String servletUrl = "http://" + Srv.url + ":" + Srv.port + "/SpyiBlackberry/triggerAlarm?userID=" + Srv.userId + "&cameraID=" + this.Id;
		
		// Trigger the alarm
		try {
			triggerSuccess = Servlets.TriggerAlarmServlet(servletUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return triggerSuccess;
	}
	
	public SearchServlet_Data GetRecordings(Date searchFrom, Date searchTo) throws IOException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, ParseException, ParserConfigurationException, XMLStreamException, ConvertException, PersistenceException, NodeException, SAXException, XmlPullParserException, Exception
	{
		// Unlike TriggerAlarm, this passes host:port without a scheme and leaves every exception
		// to the caller.
		return Servlets.SearchServlet(Srv.url + ":" + Srv.port, this.Id, searchFrom, searchTo);
	}
	
	public MjpegInputStream GetMjpegInputStream_320x240()
	{
		// Opens the 320x240 stream on first use and caches it; GetMjpegStreamImage_320x240 reads
		// from the same instance, so both share one connection until CloseMjpegStreams clears the
		// field.
		if(this.mjpegStream320x240 == null)
			this.mjpegStream320x240 = MjpegInputStream.getInputStream("http://" + CameraIp + ":" + CameraPort + "/" + mjpegPath320x240, User, Passwd);
			
		return this.mjpegStream320x240;
	}

	public Bitmap GetMjpegStreamImage_320x240() throws IOException
	{
		if(this.mjpegStream320x240 == null)
			this.mjpegStream320x240 = MjpegInputStream.getInputStream("http://" + CameraIp + ":" + CameraPort + "/" + mjpegPath320x240, User, Passwd);
		
		return this.mjpegStream320x240.readMjpegFrame();
	}
	
	public Bitmap GetMjpegStreamImage_640x480() throws IOException
	{
		// The 640x480 stream is cached on its own, and an IOException from reading a frame goes
		// straight to the caller.
		if(this.mjpegStream640x480 == null)
			this.mjpegStream640x480 = MjpegInputStream.getInputStream("http://" + CameraIp + ":" + CameraPort + "/" + mjpegPath640x480, User, Passwd);
		
		return this.mjpegStream640x480.readMjpegFrame();
	}
	
	public void CloseMjpegStreams()
	{
		// Each stream leaves its field before it is closed: a view that shares it then fails
		// one read at most and opens a new stream, instead of reading the closed one.
		try {
			if(mjpegStream320x240 != null)
			{
				MjpegInputStream closing = mjpegStream320x240;
				mjpegStream320x240 = null;
				closing.close();
			}
			
			if(mjpegStream640x480 != null)
			{
				MjpegInputStream closing = mjpegStream640x480;
				mjpegStream640x480 = null;
				closing.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * n counts occurrences after the first, so n = 0 gives the first index and n = 2 the third;
	 * with fewer matches the result is -1. In "a:b:c:d" with n = 2 the result is 5.
	 */
	public int NthOccurrence(String str, char c, int n) {
	    int pos = str.indexOf(c, 0);
	    
	    while (n-- > 0 && pos != -1)
	    	pos = str.indexOf(c, pos+1);
	    
	    return pos;
	}
	
	public String GetAudioLink()
	{
		// An empty audio path from the vendor table means no audio and yields an empty string;
		// otherwise user and password go into the URL as plain user info.
		if(audioPath.equals(""))
			return "";
		else
			return "http://" + User + ":" + Passwd + "@" + CameraIp + ":" + CameraPort + "/" + audioPath;
	}
}
