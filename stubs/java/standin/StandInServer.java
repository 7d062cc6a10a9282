// Stand-in for the surveillance server and its IP cameras (no such machines here): one JDK-only program on 127.0.0.1 that answers the servlets and camera paths the app requests from its own state; it does not record video, serve RTSP or command other machines.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Stand-in surveillance server with six cameras, listening on 127.0.0.1 only:
 * PORT (servlets and most cameras), PORT + 1 (the Sunell camera, for Camera's Sunell workaround)
 * and 8088 (the server's MJPEG proxy, used by the H.264 camera and by Server.CheckFpsParameter).
 *
 * Login: user "admin", password "admin123" (or passwordHash = PASSWORD_HASH); UserID 1, -1 on a wrong pair.
 *
 * Cameras (all 127.0.0.1, CameraPort = PORT in the login XML; camera user "camN", password "passN"):
 *   id name        vendor (CameraModel)  served at   top.htm   PTZ  audio  status
 *   1  Ingresso    H.264 Proxy           8088 proxy  -         yes  no     LOGIN
 *   2  Cortile     D-Link DCS-930        PORT        DCS-932L  yes  yes    LOGIN  (the app renames it D-Link DCS-932L)
 *   3  Magazzino   D-Link DCS-930        PORT        DCS-930L  yes  no     LOGIN
 *   4  Ufficio     Generic NOPTZ         PORT        IP-CAM    no   no     LOGIN
 *   5  Parcheggio  Sunell SN-IPR57       PORT + 1    SN-IPR57  yes  yes    LOGIN
 *   6  Retro       D-Link DCS-930        PORT        DCS-930L  yes  no     LOGOUT (offline: 503, NULLNULL)
 * Cameras sharing an address are told apart by their Basic auth user. Camera paths (query
 * resolution=640x480 gives 640x480 frames, anything else 320x240):
 *   D-Link  /image/jpeg.cgi  /video/mjpg.cgi  /audio.cgi       Sunell  /cgi-bin/snapshot.cgi  /cgi-bin/mjpeg.cgi  /cgi-bin/audio.cgi
 *   NOPTZ   /snapshot.jpg    /video.mjpg                        all     /top.htm
 *   proxy (8088, no auth, any camera by id)  /jpegSnapshot.jpg?cameraID=N  /mjpegStream.mjpg?cameraID=N&link=mobile[FPS]
 * MJPEG: multipart/x-mixed-replace, boundary "spyiframe", each part with Content-Type and Content-Length;
 * a stream ends after 5 min or when the client goes (or stops reading and its socket closes). Audio: a 3 s generated WAV tone.
 * doPTZ moves pan (-180..180, step 10), tilt (-90..90, step 10), zoom (1..10); GOHOME resets; PAN/TILTSCAN sweep
 * 5 degrees a frame until the next command; "OK", or "ERROR..." for the NOPTZ/offline camera. triggerAlarm
 * (userID 1) answers "SUCCESS" and the camera's frames show ALARM for 60 s; otherwise "FAILURE".
 * Recordings: one per camera every 2 h (epoch-aligned, offset 7 min x id), 10 min long; types cycle
 * MotionDetection, ManualRecording, ScheduledRecording. Clips: one per camera every 3 h (offset 11 min x id),
 * 2 min long, fileId = slot x 100 + camera id.
 * I/O ports: 1 "Porta ingresso" and 2 "Finestra" are inputs (type 2); 3 "Luce cortile" and 4 "Sirena" are
 * switchable outputs (type 1). Status 1 = off, 2 = on.
 */
public final class StandInServer {

	public static final String USER = "admin";
	public static final String PASSWORD = "admin123";
	/** The hashed form the login servlet accepts as passwordHash: "$2a$10$" + hex SHA-256 of the password. */
	public static final String PASSWORD_HASH = "$2a$10$" + sha256(PASSWORD);
	public static final int USER_ID = 1;
	public static final int PROXY_PORT = 8088;
	public static final int STATUS_OFF = 1, STATUS_ON = 2, TYPE_OUTPUT = 1, TYPE_INPUT = 2;

	static final long HOUR = 3600000L, MINUTE = 60000L;
	static final long REC_PERIOD = 2 * HOUR, REC_OFFSET = 7 * MINUTE, REC_LENGTH = 10 * MINUTE;
	static final long CLIP_PERIOD = 3 * HOUR, CLIP_OFFSET = 11 * MINUTE, CLIP_LENGTH = 2 * MINUTE;
	static final long STREAM_MILLIS = 5 * MINUTE, ALARM_MILLIS = 60000L;
	static final String BOUNDARY = "spyiframe";
	static final String[] REC_TYPES = { "MotionDetection", "ManualRecording", "ScheduledRecording" };
	static final String[] REC_FLAGS = { "motionDetection", "manualRecording", "scheduledRecording" };
	/** Per vendor kind: JPEG, MJPEG and audio path (null: none). */
	static final Map<String, String[]> PATHS = new HashMap<>();
	static {
		PATHS.put("dlink", new String[] { "/image/jpeg.cgi", "/video/mjpg.cgi", "/audio.cgi" });
		PATHS.put("sunell", new String[] { "/cgi-bin/snapshot.cgi", "/cgi-bin/mjpeg.cgi", "/cgi-bin/audio.cgi" });
		PATHS.put("generic", new String[] { "/snapshot.jpg", "/video.mjpg", null });
		PATHS.put("proxy", new String[] { "/jpegSnapshot.jpg", "/mjpegStream.mjpg", null });
	}

	/** One camera; its PTZ and alarm state change through doPTZ and triggerAlarm. */
	public static final class Cam {
		public final int id;
		public final String name, vendor, kind, model, user, password;
		public final boolean online, ptz, audio;
		int pan = 0, tilt = 0, zoom = 1, scan = 0, scanDir = 1;
		long alarmUntil = 0;
		final AtomicInteger frames = new AtomicInteger();

		Cam(int id, String name, String vendor, String kind, String model, boolean online, boolean audio) {
			this.id = id;
			this.name = name;
			this.vendor = vendor;
			this.kind = kind;
			this.model = model;
			this.user = "cam" + id;
			this.password = "pass" + id;
			this.online = online;
			this.ptz = !vendor.contains("NOPTZ");
			this.audio = audio;
		}

		public synchronized int getPan() { return pan; }
		public synchronized int getTilt() { return tilt; }
		public synchronized int getZoom() { return zoom; }
		public synchronized boolean isAlarm() { return System.currentTimeMillis() < alarmUntil; }

		/** The port this camera answers on, for a server on serverPort. */
		public int servePort(int serverPort) {
			return kind.equals("proxy") ? PROXY_PORT : kind.equals("sunell") ? serverPort + 1 : serverPort;
		}
	}

	/** One I/O port; outputs are switched by SetPortStatus or setPortStatus. */
	public static final class IoPort {
		public final int id, type;
		public final String name;
		volatile int status;

		IoPort(int id, String name, int type, int status) {
			this.id = id;
			this.name = name;
			this.type = type;
			this.status = status;
		}

		public int getStatus() { return status; }
	}

	private final int port;
	private final List<Cam> cams = Collections.unmodifiableList(Arrays.asList(
			new Cam(1, "Ingresso", "H.264 Proxy", "proxy", "H.264 encoder", true, false),
			new Cam(2, "Cortile", "D-Link DCS-930", "dlink", "DCS-932L", true, true),
			new Cam(3, "Magazzino", "D-Link DCS-930", "dlink", "DCS-930L", true, false),
			new Cam(4, "Ufficio", "Generic NOPTZ", "generic", "IP-CAM", true, false),
			new Cam(5, "Parcheggio", "Sunell SN-IPR57", "sunell", "SN-IPR57", true, true),
			new Cam(6, "Retro", "D-Link DCS-930", "dlink", "DCS-930L", false, false)));
	private final List<IoPort> ioPorts = Collections.unmodifiableList(Arrays.asList(
			new IoPort(1, "Porta ingresso", TYPE_INPUT, STATUS_OFF),
			new IoPort(2, "Finestra", TYPE_INPUT, STATUS_ON),
			new IoPort(3, "Luce cortile", TYPE_OUTPUT, STATUS_OFF),
			new IoPort(4, "Sirena", TYPE_OUTPUT, STATUS_OFF)));
	private final List<HttpServer> servers = new ArrayList<>();
	private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "standin-worker");
		t.setDaemon(true);
		return t;
	});
	private volatile boolean running = true;

	private StandInServer(int port) {
		this.port = port;
	}

	/** Starts the server on 127.0.0.1: port, port + 1 and 8088. */
	public static StandInServer start(int port) throws IOException {
		System.setProperty("java.awt.headless", "true");
		StandInServer s = new StandInServer(port);
		try {
			for (int p : new int[] { port, port + 1, PROXY_PORT }) {
				HttpServer h = HttpServer.create(new InetSocketAddress("127.0.0.1", p), 50);
				h.createContext("/", s::handle);
				h.setExecutor(s.pool);
				h.start();
				s.servers.add(h);
			}
		} catch (IOException e) {
			s.stop();
			throw e;
		}
		return s;
	}

	/** Stops listening, ends the running streams and frees the three ports. */
	public void stop() {
		running = false;
		for (HttpServer h : servers)
			h.stop(0);
		servers.clear();
		pool.shutdownNow();
	}

	public List<Cam> getCameras() { return cams; }
	public List<IoPort> getIoPorts() { return ioPorts; }

	public Cam getCamera(int id) {
		for (Cam c : cams)
			if (c.id == id)
				return c;
		return null;
	}

	public boolean isAlarm(int cameraId) { return getCamera(cameraId).isAlarm(); }

	public IoPort getIoPort(int portId) {
		for (IoPort p : ioPorts)
			if (p.id == portId)
				return p;
		return null;
	}

	public int getPortStatus(int portId) { return getIoPort(portId).status; }

	/** Sets a port's state directly, as a change happening on the server side. */
	public void setPortStatus(int portId, int status) { getIoPort(portId).status = status; }

	// ---- HTTP ----

	private void handle(HttpExchange ex) {
		try {
			URI uri = ex.getRequestURI();
			String path = uri.getPath();
			Map<String, String> q = query(uri.getRawQuery());
			int local = ex.getLocalAddress().getPort();
			if (local != port || !servlet(ex, path, q))
				camera(ex, path, q, local);
		} catch (IllegalArgumentException e) {
			send(ex, 400, "text/plain", "Bad request: " + e.getMessage());
		} catch (IOException e) {
			// the client went away
		} finally {
			ex.close();
		}
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		if (raw != null)
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		return q;
	}

	private static long num(Map<String, String> q, String key) {
		try {
			return Long.parseLong(q.getOrDefault(key, ""));
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("parameter " + key);
		}
	}

	private static void send(HttpExchange ex, int code, String type, String body) {
		send(ex, code, type, body.getBytes(StandardCharsets.ISO_8859_1));
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) {
		try {
			ex.getResponseHeaders().set("Content-Type", type);
			ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
			if (body.length > 0)
				ex.getResponseBody().write(body);
		} catch (IOException e) {
			// the client went away
		}
	}

	private static void sendXml(HttpExchange ex, CharSequence xml) {
		send(ex, 200, "text/xml; charset=ISO-8859-1", xml.toString());
	}

	private boolean userOk(Map<String, String> q, String userKey, String passKey) {
		return USER.equals(q.get(userKey)) && PASSWORD.equals(q.get(passKey));
	}

	// ---- servlets ----

	private boolean servlet(HttpExchange ex, String path, Map<String, String> q) throws IOException {
		switch (path) {
		case "/SpyiBlackberry/login": login(ex, q); return true;
		case "/SpyiBlackberry/search": search(ex, q); return true;
		case "/SpyiBlackberry/doPTZ": send(ex, 200, "text/plain", doPtz(getCamera((int) num(q, "cameraID")), q.getOrDefault("command", ""))); return true;
		case "/SpyiBlackberry/triggerAlarm": triggerAlarm(ex, q); return true;
		case "/spyi_mobile_servlets/searchClips": searchClips(ex, q); return true;
		case "/Clips/getThumbnail": thumbnail(ex, q); return true;
		case "/spartan/getCameraLink": send(ex, 200, "text/plain", cameraLink(getCamera((int) num(q, "cameraID")))); return true;
		case "/ioServlets/GetPorts": getPorts(ex, q); return true;
		case "/ioServlets/SetPortStatus": setPortStatus(ex, q); return true;
		default: return false;
		}
	}

	private void login(HttpExchange ex, Map<String, String> q) {
		boolean ok = USER.equals(q.get("username"))
				&& (PASSWORD.equals(q.get("password")) || PASSWORD_HASH.equals(q.get("passwordHash")));
		StringBuilder x = new StringBuilder("<LoginUser>\n<UserID>" + (ok ? USER_ID : -1) + "</UserID>\n");
		int number = 0;
		for (Cam c : ok ? cams : Collections.<Cam>emptyList())
			x.append("<Camera>\n<CameraID>").append(c.id).append("</CameraID>\n<CameraIP>127.0.0.1</CameraIP>\n")
					.append("<CameraModel>").append(c.vendor).append("</CameraModel>\n<CameraName>").append(c.name)
					.append("</CameraName>\n<CameraNumber>").append(++number).append("</CameraNumber>\n")
					.append("<CameraPassword>").append(c.password).append("</CameraPassword>\n<CameraPort>").append(port)
					.append("</CameraPort>\n<CameraStatus>").append(c.online ? "LOGIN" : "LOGOUT")
					.append("</CameraStatus>\n<CameraUsername>").append(c.user).append("</CameraUsername>\n<IsH264>")
					.append(c.kind.equals("proxy")).append("</IsH264>\n</Camera>\n");
		sendXml(ex, x.append("</LoginUser>\n"));
	}

	/** Slots k of a schedule (start = k * period + offset) whose start lies in [from, to], at most 5000. */
	private static List<Long> slots(long period, long offset, long from, long to) {
		List<Long> ks = new ArrayList<>();
		for (long k = Math.max(0, Math.floorDiv(from - offset + period - 1, period)); k * period + offset <= to && ks.size() < 5000; k++)
			ks.add(k);
		return ks;
	}

	private void search(HttpExchange ex, Map<String, String> q) {
		Cam c = getCamera((int) num(q, "camera"));
		if (c == null) {
			send(ex, 404, "text/plain", "Unknown camera");
			return;
		}
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
		StringBuilder recs = new StringBuilder();
		int n = 0;
		for (long k : slots(REC_PERIOD, c.id * REC_OFFSET, num(q, "startTime"), num(q, "endTime"))) {
			int type = (int) (k % REC_TYPES.length);
			if (!"true".equals(q.get(REC_FLAGS[type])))
				continue;
			long start = k * REC_PERIOD + c.id * REC_OFFSET;
			recs.append("<Recording>\n<RecordingName>rec-").append(c.id).append('-').append(k)
					.append("</RecordingName>\n<RecordingCameraId>").append(c.id)
					.append("</RecordingCameraId>\n<RecordingStartTime>").append(df.format(new Date(start)))
					.append("</RecordingStartTime>\n<RecordingEndTime>").append(df.format(new Date(start + REC_LENGTH)))
					.append("</RecordingEndTime>\n<RecordingNumber>").append(++n)
					.append("</RecordingNumber>\n<RecordingType>").append(REC_TYPES[type]).append("</RecordingType>\n</Recording>\n");
		}
		sendXml(ex, "<ArchiveSearch>\n<Count>" + n + "</Count>\n<Cameras>" + c.id + "</Cameras>\n" + recs + "</ArchiveSearch>\n");
	}

	private void searchClips(HttpExchange ex, Map<String, String> q) {
		Cam c = getCamera((int) num(q, "camId"));
		if (c == null) {
			send(ex, 404, "text/plain", "Unknown camera");
			return;
		}
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		StringBuilder x = new StringBuilder("<Clips>\n");
		for (long k : slots(CLIP_PERIOD, c.id * CLIP_OFFSET, num(q, "dateFrom"), num(q, "dateTo"))) {
			long start = k * CLIP_PERIOD + c.id * CLIP_OFFSET;
			x.append("<clip>\n<dateStart>").append(df.format(new Date(start))).append("</dateStart>\n<dateStop>")
					.append(df.format(new Date(start + CLIP_LENGTH))).append("</dateStop>\n<FileSize>")
					.append(CLIP_LENGTH / 1000 * 25000).append("</FileSize>\n<thumbExist>1</thumbExist>\n<fileId>")
					.append(k * 100 + c.id).append("</fileId>\n</clip>\n");
		}
		sendXml(ex, x.append("<cameraId>").append(c.id).append("</cameraId>\n</Clips>\n"));
	}

	private void thumbnail(HttpExchange ex, Map<String, String> q) throws IOException {
		long fileId = num(q, "fileId");
		Cam c = getCamera((int) (fileId % 100));
		if (c == null || fileId < 0) {
			send(ex, 404, "text/plain", "Unknown clip");
			return;
		}
		long start = fileId / 100 * CLIP_PERIOD + c.id * CLIP_OFFSET;
		BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(new Color(Color.HSBtoRGB(c.id / 7f, 0.5f, 0.35f)));
		g.fillRect(0, 0, 160, 120);
		g.setColor(Color.WHITE);
		g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 13));
		g.drawString("Clip " + fileId, 8, 30);
		g.drawString(c.name, 8, 60);
		g.drawString(new SimpleDateFormat("dd/MM HH:mm").format(new Date(start)), 8, 90);
		g.dispose();
		send(ex, 200, "image/jpeg", jpeg(img));
	}

	private String doPtz(Cam c, String command) {
		if (c == null || !c.online || !c.ptz)
			return "ERROR: no PTZ camera";
		synchronized (c) {
			c.scan = 0;
			switch (command) {
			case "PANLEFT": c.pan = Math.max(-180, c.pan - 10); break;
			case "PANRIGHT": c.pan = Math.min(180, c.pan + 10); break;
			case "TILTUP": c.tilt = Math.min(90, c.tilt + 10); break;
			case "TILTDOWN": c.tilt = Math.max(-90, c.tilt - 10); break;
			case "ZOOMIN": c.zoom = Math.min(10, c.zoom + 1); break;
			case "ZOOMOUT": c.zoom = Math.max(1, c.zoom - 1); break;
			case "GOHOME": c.pan = 0; c.tilt = 0; c.zoom = 1; break;
			case "PANSCAN": c.scan = 1; break;
			case "TILTSCAN": c.scan = 2; break;
			default: return "ERROR: unknown command " + command;
			}
		}
		return "OK";
	}

	private void triggerAlarm(HttpExchange ex, Map<String, String> q) {
		Cam c = getCamera((int) num(q, "cameraID"));
		boolean ok = num(q, "userID") == USER_ID && c != null && c.online;
		if (ok)
			synchronized (c) {
				c.alarmUntil = System.currentTimeMillis() + ALARM_MILLIS;
			}
		send(ex, 200, "text/plain", ok ? "SUCCESS" : "FAILURE");
	}

	private String cameraLink(Cam c) {
		if (c == null || !c.online)
			return "NULLNULL";
		String auth = c.user + ":" + c.password + "@127.0.0.1:";
		if (c.kind.equals("proxy"))
			return "rtsp://" + auth + "554/live/" + c.id + "|h264";
		return "http://" + auth + c.servePort(port) + PATHS.get(c.kind)[1] + "?resolution=320x240|mjpeg";
	}

	private void getPorts(HttpExchange ex, Map<String, String> q) {
		if (!userOk(q, "user", "pwd")) {
			send(ex, 401, "text/plain", "Wrong user or password");
			return;
		}
		StringBuilder x = new StringBuilder("<io_ports>\n");
		for (IoPort p : ioPorts)
			x.append("<port>\n<id>").append(p.id).append("</id>\n<status>").append(p.status).append("</status>\n<name>")
					.append(p.name).append("</name>\n<type>").append(p.type).append("</type>\n</port>\n");
		sendXml(ex, x.append("</io_ports>\n"));
	}

	private void setPortStatus(HttpExchange ex, Map<String, String> q) {
		if (!userOk(q, "user", "pwd")) {
			send(ex, 401, "text/plain", "Wrong user or password");
			return;
		}
		IoPort p = getIoPort((int) num(q, "portId"));
		if (p == null) {
			send(ex, 404, "text/plain", "Unknown port");
			return;
		}
		int status = (int) num(q, "status");
		if (p.type == TYPE_OUTPUT && (status == STATUS_OFF || status == STATUS_ON))
			p.status = status;
		sendXml(ex, "<Status>\n<portStatus>" + p.status + "</portStatus>\n</Status>\n");
	}

	// ---- cameras ----

	private Cam byAuth(HttpExchange ex) {
		String a = ex.getRequestHeaders().getFirst("Authorization");
		if (a == null || !a.startsWith("Basic "))
			return null;
		String userPass = new String(Base64.getDecoder().decode(a.substring(6).trim()), StandardCharsets.ISO_8859_1);
		for (Cam c : cams)
			if (userPass.equals(c.user + ":" + c.password))
				return c;
		return null;
	}

	private static boolean knownCameraPath(String path) {
		if (path.equals("/top.htm"))
			return true;
		for (String[] p : PATHS.values())
			if (Arrays.asList(p).contains(path))
				return true;
		return false;
	}

	private void camera(HttpExchange ex, String path, Map<String, String> q, int local) throws IOException {
		String[] proxyPaths = PATHS.get("proxy");
		Cam c;
		int fps = 8;
		if (path.equals(proxyPaths[0]) || path.equals(proxyPaths[1])) {
			String link = q.getOrDefault("link", "mobile");
			c = getCamera((int) num(q, "cameraID"));
			if (local != PROXY_PORT || c == null || !link.matches("mobile\\d{0,2}")) {
				send(ex, 404, "text/plain", "Not found");
				return;
			}
			if (link.length() > 6)
				fps = Math.max(1, Math.min(25, Integer.parseInt(link.substring(6))));
		} else {
			if (!knownCameraPath(path)) {
				send(ex, 404, "text/plain", "Not found");
				return;
			}
			c = byAuth(ex);
			if (c == null) {
				ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"camera\"");
				send(ex, 401, "text/plain", "Unauthorized");
				return;
			}
			List<String> own = Arrays.asList(PATHS.get(c.kind));
			if (c.servePort(port) != local || !(path.equals("/top.htm") || own.contains(path))) {
				send(ex, 404, "text/plain", "Not found");
				return;
			}
		}
		if (!c.online) {
			send(ex, 503, "text/plain", "Camera offline");
			return;
		}
		boolean big = "640x480".equals(q.get("resolution"));
		int w = big ? 640 : 320, h = big ? 480 : 240;
		String[] p = PATHS.get(c.kind);
		if (path.equals("/top.htm"))
			send(ex, 200, "text/html", "<html><head><title>" + c.model + "</title></head><body><h1>" + c.model
					+ "</h1><p>" + c.name + "</p></body></html>\n");
		else if (path.equals(p[2]) && c.audio)
			send(ex, 200, "audio/wav", wav(440 + 110 * c.id));
		else if (path.equals(proxyPaths[0]) || path.equals(p[0]))
			send(ex, 200, "image/jpeg", frame(c, w, h));
		else if (path.equals(proxyPaths[1]) || path.equals(p[1]))
			stream(ex, c, w, h, fps);
		else
			send(ex, 404, "text/plain", "No audio");
	}

	private void stream(HttpExchange ex, Cam c, int w, int h, int fps) throws IOException {
		ex.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace; boundary=" + BOUNDARY);
		ex.getResponseHeaders().set("Cache-Control", "no-cache");
		ex.sendResponseHeaders(200, 0);
		OutputStream out = ex.getResponseBody();
		long end = System.currentTimeMillis() + STREAM_MILLIS;
		try {
			while (running && System.currentTimeMillis() < end) {
				byte[] jpg = frame(c, w, h);
				out.write(("--" + BOUNDARY + "\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpg.length + "\r\n\r\n")
						.getBytes(StandardCharsets.ISO_8859_1));
				out.write(jpg);
				out.write("\r\n".getBytes(StandardCharsets.ISO_8859_1));
				out.flush();
				Thread.sleep(1000 / fps);
			}
			out.write(("--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.ISO_8859_1));
		} catch (InterruptedException e) {
			// stopping
		}
	}

	/** Draws one frame: a scene moved by pan/tilt and scaled by zoom, with name, time, frame number, PTZ and alarm. */
	byte[] frame(Cam c, int w, int h) throws IOException {
		int n = c.frames.incrementAndGet(), pan, tilt, zoom;
		boolean alarm;
		synchronized (c) {
			if (c.scan == 1 && Math.abs(c.pan + 5 * c.scanDir) > 180 || c.scan == 2 && Math.abs(c.tilt + 5 * c.scanDir) > 90)
				c.scanDir = -c.scanDir;
			if (c.scan == 1)
				c.pan += 5 * c.scanDir;
			else if (c.scan == 2)
				c.tilt += 5 * c.scanDir;
			pan = c.pan;
			tilt = c.tilt;
			zoom = c.zoom;
			alarm = c.isAlarm();
		}
		float s = w / 320f;
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(new Color(Color.HSBtoRGB(c.id / 7f, 0.4f, 0.45f)));
		g.fillRect(0, 0, w, h);
		double step = 40 * s * zoom, cx = w / 2.0 - pan * 2 * s * zoom, cy = h / 2.0 + tilt * 2 * s * zoom;
		g.setColor(new Color(200, 200, 200));
		for (double x = cx - Math.ceil(cx / step) * step; x < w; x += step)
			g.drawLine((int) x, 0, (int) x, h);
		for (double y = cy - Math.ceil(cy / step) * step; y < h; y += step)
			g.drawLine(0, (int) y, w, (int) y);
		int r = (int) (14 * s * zoom);
		g.setColor(Color.ORANGE);
		g.fillOval((int) cx - r, (int) cy - r, 2 * r, 2 * r);
		g.setColor(new Color(0, 0, 0, 150));
		g.fillRect(0, 0, w, (int) (48 * s));
		g.setColor(Color.WHITE);
		g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, (int) (14 * s)));
		g.drawString(c.name + "  " + new SimpleDateFormat("HH:mm:ss").format(new Date()) + "  #" + n, 6 * s, 18 * s);
		g.drawString(c.ptz ? "PAN " + pan + "  TILT " + tilt + "  ZOOM " + zoom + "x" : "NO PTZ", 6 * s, 40 * s);
		if (alarm) {
			g.setColor(Color.RED);
			g.fillRect(0, h - (int) (40 * s), w, (int) (40 * s));
			g.setColor(Color.WHITE);
			g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, (int) (24 * s)));
			g.drawString("ALARM", w / 2f - 40 * s, h - 11 * s);
		}
		g.dispose();
		return jpeg(img);
	}

	private static byte[] jpeg(BufferedImage img) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "jpg", out);
		return out.toByteArray();
	}

	/** A 3 s, 8 kHz, 16-bit mono WAV of a sine tone. */
	static byte[] wav(int hz) {
		int rate = 8000, samples = 3 * rate, data = samples * 2;
		java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
		b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
				.putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2)
				.putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
		for (int i = 0; i < samples; i++)
			b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / rate)));
		return b.array();
	}

	private static String sha256(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)))
				hex.append(String.format("%02x", x));
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Usage: java standin.StandInServer [--port N] (default 8080). Runs until killed. */
	public static void main(String[] args) throws IOException {
		int port = 8080;
		for (int i = 0; i < args.length; i++)
			if (args[i].equals("--port") && i + 1 < args.length)
				port = Integer.parseInt(args[++i]);
		StandInServer s = start(port);
		System.out.println("Stand-in surveillance server on http://127.0.0.1:" + port + " (Sunell camera on "
				+ (port + 1) + ", MJPEG proxy on " + PROXY_PORT + ")");
		System.out.println("user: " + USER + "  password: " + PASSWORD + "  passwordHash: " + PASSWORD_HASH);
		System.out.println("cameras (id | name | vendor | camera user:password | port | status):");
		for (Cam c : s.cams)
			System.out.println("  " + c.id + " | " + c.name + " | " + c.vendor + " | " + c.user + ":" + c.password + " | "
					+ c.servePort(port) + " | " + (c.online ? "LOGIN" : "LOGOUT") + (c.ptz ? "" : " | no PTZ")
					+ (c.audio ? " | audio" : ""));
		System.out.println("I/O ports (id | name | type | status), type 1 output 2 input, status 1 off 2 on:");
		for (IoPort p : s.ioPorts)
			System.out.println("  " + p.id + " | " + p.name + " | " + p.type + " | " + p.status);
	}
}
