package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the broadcaster's content server, which can't be had here. It listens on
 * 127.0.0.1 and computes every reply from the request and the data files in stubs/data:
 * config.txt (the app config, {base} standing for this server's URL), channels.json,
 * schedule.json (eight three-hour programs a day per channel), news.json (categories and their
 * items), sport.json (items by day of the month) and images/. A request it holds no data for gets
 * an empty list or a 404.
 */
public class StandInServer {
	private static final int PROGRAMS_A_DAY = 8;

	private final HttpServer server;
	private final File data;
	private final String base;

	public StandInServer(int port, File data) throws IOException {
		this.data = data;
		this.base = "http://127.0.0.1:" + port + "/";
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
	}

	public String base() {
		return base;
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		byte[] body;
		try {
			body = reply(exchange.getRequestURI().getPath().replaceAll("/+", "/"), query(exchange.getRequestURI().getRawQuery()));
		} catch (JSONException e) {
			throw new IOException(e);
		}
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		if (body != null) {
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
		exchange.close();
	}

	private byte[] reply(String path, Map<String, String> q) throws IOException, JSONException {
		switch (path) {
		case "/fileconfigradiovietnamapp.aspx":
			return text(read("config.txt").trim().replace("{base}", base));
		case "/TransferingDataVOV.aspx":
			return json(new JSONObject().put("VOVData", new JSONArray(read("channels.json"))));
		case "/TransferDetailVOVOnline.aspx": {
			Calendar now = Calendar.getInstance();
			JSONArray day = programs(q.get("chid"), now);
			JSONArray onAir = new JSONArray();
			if (day.length() > 0) {
				onAir.put(day.getJSONObject(now.get(Calendar.HOUR_OF_DAY) * PROGRAMS_A_DAY / 24));
			}
			return json(new JSONObject().put("VOVData", onAir));
		}
		case "/TransferingDataOffline.aspx": {
			Calendar day = parse("dd_MM_yyyy", q.get("date"));
			return json(new JSONObject().put("VOVData", day == null ? new JSONArray() : programs(q.get("chid"), day)));
		}
		case "/TransferAudioFileOffline.aspx": {
			String start = q.get("tistart"), end = q.get("tiend");
			if (start == null || end == null || q.get("ch") == null || q.get("date") == null) {
				return null;
			}
			// The second field is the program's length in minutes.
			int minutes = minutes(end) - minutes(start);
			return text(base + "archive/" + q.get("ch") + "/" + q.get("date") + "/" + start + "-" + end + ".mp3|||" + minutes);
		}
		case "/Handlers/RadioJson.ashx":
			return json(new JSONObject().put("results", radioJson(q)));
		default:
			return file(path);
		}
	}

	private JSONArray radioJson(Map<String, String> q) throws IOException, JSONException {
		JSONArray results = new JSONArray();
		String kind = String.valueOf(q.get("q"));
		if (kind.equals("category")) {
			JSONArray cats = new JSONArray(read("news.json"));
			for (int i = 0; i < cats.length(); i++) {
				JSONObject c = cats.getJSONObject(i);
				String url = base + "Handlers/RadioJson.ashx?q=news&cat=" + c.getInt("categoryid") + "&from={0}&to={1}&r={2}";
				results.put(new JSONObject().put("categoryid", c.getInt("categoryid")).put("category", c.getString("category"))
						.put("categoryurl", URLEncoder.encode(url, "UTF-8")).put("categorytextfile", c.getString("categorytextfile")));
			}
		} else if (kind.equals("news")) {
			JSONArray items = category(q.get("cat"));
			int from = number(q.get("from")), to = Math.min(number(q.get("to")), items.length());
			for (int i = Math.max(from, 0); i < to; i++) {
				results.put(items.get(i));
			}
		} else if (kind.equals("audio")) {
			Calendar day = parse("dd_MM_yy", q.get("datefind"));
			JSONObject sport = new JSONObject(read("sport.json"));
			if (day != null && sport.has(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))) {
				results = sport.getJSONArray(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
			}
		}
		return results;
	}

	private JSONArray category(String id) throws IOException, JSONException {
		JSONArray cats = new JSONArray(read("news.json"));
		for (int i = 0; i < cats.length(); i++) {
			if (String.valueOf(cats.getJSONObject(i).getInt("categoryid")).equals(id)) {
				return cats.getJSONObject(i).getJSONArray("items");
			}
		}
		return new JSONArray();
	}

	/**
	 * The day's programs of a channel: three hours each from midnight, the last ending at
	 * 23:59:59.
	 */
	private JSONArray programs(String chid, Calendar day) throws IOException, JSONException {
		JSONObject grid = new JSONObject(read("schedule.json"));
		JSONArray result = new JSONArray();
		if (chid == null || !grid.has(chid)) {
			return result;
		}
		JSONArray titles = grid.getJSONArray(chid);
		String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
		for (int i = 0; i < titles.length(); i++) {
			int start = i * 180, end = (i + 1) * 180;
			result.put(new JSONObject().put("RadioScheduleID", chid + "_" + date + "_" + i)
					.put("RadioChannelID", Integer.parseInt(chid)).put("radioChannelID", Integer.parseInt(chid))
					.put("RadioScheduleTitle", titles.getString(i)).put("RadioScheduleStart", time(start))
					.put("RadioScheduleEnd", end == 1440 ? "23:59:59" : time(end)).put("RadioScheduleDate", date)
					.put("TotalMinStart", start).put("TotalMinEnd", end));
		}
		return result;
	}

	private byte[] file(String path) throws IOException {
		String name = null;
		if (path.startsWith("/ImagesRadioVOV/")) {
			name = path.substring("/ImagesRadioVOV/".length());
		} else if (path.startsWith("/Webmedia/RadioArticle/") && path.contains("/Original/142x90_")) {
			name = path.substring(path.indexOf("/Original/142x90_") + "/Original/142x90_".length());
		}
		File f = name == null || name.contains("/") ? null : new File(data, "images/" + name);
		return f != null && f.isFile() ? Files.readAllBytes(f.toPath()) : null;
	}

	private String read(String name) throws IOException {
		return new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8);
	}

	private static Map<String, String> query(String raw) throws IOException {
		Map<String, String> q = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		return q;
	}

	private static Calendar parse(String pattern, String value) {
		try {
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			format.setLenient(false);
			Calendar c = Calendar.getInstance();
			c.setTime(format.parse(value));
			return c;
		} catch (Exception e) {
			return null;
		}
	}

	private static int number(String value) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** "HH_mm" to minutes since midnight. */
	private static int minutes(String hourMinute) {
		String[] parts = hourMinute.split("_");
		return number(parts[0]) * 60 + (parts.length > 1 ? number(parts[1]) : 0);
	}

	private static String time(int minutes) {
		return String.format("%02d:%02d:00", minutes / 60, minutes % 60);
	}

	private static byte[] text(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	private static byte[] json(JSONObject o) {
		return text(o.toString());
	}
}
