// Working replacement for the app's servers, which can't be had here (the launch-count server, the
// config server and the content servers): one small HTTP server on a loopback port. It answers from
// the data files in stubs/server/data and records what the app reports. The app reaches it through the
// app.server setting (see ServerRedirect).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandInServer {
    private final HttpServer http;
    /** Where the data files are. */
    static final Path DATA = Paths.get(System.getProperty("stub.data", "stubs/server/data"));
    /** Positions of the filler characters in the config answer: the ones the splash removes. */
    static final int[] CONFIG_FILLER = {5, 12, 21, 34};
    static final int PAGE = 10;

    /** The launch reports received, each as its query parameters. */
    public final List<Map<String, String>> launches = Collections.synchronizedList(new ArrayList<>());
    /** The config served, from config.json with every link on this server; a test may change it. */
    public volatile String config;

    private static StandInServer shared;

    /** The one server of this JVM, started on first use, with the app.server setting pointing at it. */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) {
            shared = new StandInServer();
            System.setProperty("app.server", shared.url());
            ServerRedirect.install();
        }
        return shared;
    }

    public StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        config = read("config.json");
    }

    /** A data file's text, its links pointing at this server. */
    public String read(String name) throws IOException {
        return Files.readString(DATA.resolve(name)).replace("{server}", url());
    }

    /** Base64 of the text with a filler character put at each of the given positions (none: the text as it is). */
    static String encode(String text, int[] positions) {
        if (positions == null) {
            return text;
        }
        StringBuilder out = new StringBuilder(Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
        for (int position : positions) {
            out.insert(Math.min(position, out.length()), '#');
        }
        return out.toString();
    }

    /** The address the app.server setting takes, such as http://127.0.0.1:43210. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = "POST".equals(exchange.getRequestMethod())
                    ? parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) : Map.of();
            String endpoint = path.replaceFirst("^/(sports|livetv|movies|series)/", "");
            if (path.startsWith("/img/") || path.startsWith("/update/")) {
                String type = path.endsWith(".png") ? "image/png" : path.endsWith(".gif") ? "image/gif" : "application/octet-stream";
                sendBytes(exchange, type, Files.readAllBytes(DATA.resolve(path.substring(1))));
            } else if (endpoint.equals("get_cat_videos")) {
                send(exchange, 200, encode(page(new JSONObject(read("videos.json")).getJSONArray("videos"), "videos",
                        form.get("id"), form.get("page")).toString(), contentFiller()));
            } else if (endpoint.equals("get_home_data")) {
                String section = path.split("/")[1];
                send(exchange, 200, encode(new JSONObject(read("home.json")).getJSONObject(section).toString(), contentFiller()));
            } else if (endpoint.equals("get_sub_category")) {
                JSONArray section = filter(new JSONObject(read("subcategories.json")).getJSONArray("categories"), "section", form.get("type"), false);
                send(exchange, 200, encode(page(section, "category", form.get("id"), form.get("page")).toString(), contentFiller()));
            } else if (endpoint.equals("get_Seres_Seasons")) {
                JSONArray seasons = filter(new JSONObject(read("seasons.json")).getJSONArray("season"), "cat_id", form.get("id"), false);
                send(exchange, 200, encode(new JSONObject().put("season", seasons).toString(), contentFiller()));
            } else if (endpoint.equals("search_sub_category")) {
                JSONArray section = filter(new JSONObject(read("subcategories.json")).getJSONArray("categories"), "section", form.get("type"), false);
                JSONArray found = filter(section, "category_name", form.getOrDefault("data", ""), true);
                send(exchange, 200, encode(new JSONObject().put("category", found).toString(), contentFiller()));
            } else if (endpoint.equals("get_sony_liv_data")) {
                send(exchange, 200, encode(read("liv.json"), contentFiller()));
            } else if (path.startsWith("/liv/play/")) {
                // the partner's playback answer; it wants the Referer the LIV data names
                boolean referred = (url() + "/").equals(exchange.getRequestHeaders().getFirst("Referer"));
                send(exchange, referred ? 200 : 403, "{\"resultObj\":{\"videoURL\":\"" + url() + "/stream/liv"
                        + path.substring("/liv/play/".length()) + ".m3u8\"}}");
            } else if (endpoint.equals("liv_next")) {
                String videoUrl = new JSONObject(form.get("data")).getJSONObject("resultObj").getString("videoURL");
                send(exchange, 200, encode(new JSONObject().put("url", videoUrl).toString(), contentFiller()));
            } else if (path.startsWith("/keys/path/")) {
                send(exchange, 200, "/keyed/" + path.substring("/keys/path/".length()) + ".m3u8");
            } else if (path.startsWith("/keys/token/")) {
                send(exchange, 200, "token-" + path.substring("/keys/token/".length()));
            } else if (path.equals("/keys/signed")) {
                String token = form.getOrDefault("data", "");
                boolean valid = token.startsWith("token-") && form.get("api_key") != null && form.get("packge_name") != null;
                send(exchange, valid ? 200 : 403, valid ? "/signed/" + token.substring("token-".length()) + ".mp4" : "bad token");
            } else if (path.equals("/api/get_app.php")) {
                launches.add(query);
                send(exchange, 200, "{\"success\":true}");
            } else if (path.equals("/folder/livestraming/api/get_app_data") || path.equals("/YOUR_LINK_ID")
                    || path.equals("/get_data_temp.php")) {
                send(exchange, 200, encode(config, CONFIG_FILLER));
            } else if (path.matches("/sports/[a-z_]+") && Files.exists(DATA.resolve(path.substring(8) + ".json"))) {
                sports(exchange, path.substring(8), query.get("key"));
            } else {
                send(exchange, 404, "not found");
            }
        } catch (RuntimeException | IOException | JSONException e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e));
        }
    }

    /** The filler positions of content answers: the encode_key of the config served. */
    int[] contentFiller() throws JSONException {
        JSONObject encode = new JSONObject(config).getJSONObject("encode");
        if (encode.getString("is_encode").equals("0")) {
            return null;
        }
        return Arrays.stream(encode.getString("encode_key").split(",")).mapToInt(k -> Integer.parseInt(k.trim())).toArray();
    }

    /**
     * One page of the items of a category (cat_id), ten a page, under the given name, with
     * next_page (0 on the last page).
     */
    static JSONObject page(JSONArray all, String name, String catId, String pageText) throws JSONException {
        int pageNumber = pageText == null ? 1 : Integer.parseInt(pageText);
        JSONArray matching = filter(all, "cat_id", catId, false);
        JSONArray items = new JSONArray();
        for (int i = (pageNumber - 1) * PAGE; i < Math.min(matching.length(), pageNumber * PAGE); i++) {
            items.put(matching.getJSONObject(i));
        }
        return new JSONObject().put(name, items).put("next_page", matching.length() > pageNumber * PAGE ? pageNumber + 1 : 0);
    }

    /** The items whose key equals the value, or (contains) holds it, ignoring case. */
    static JSONArray filter(JSONArray all, String key, String value, boolean contains) throws JSONException {
        JSONArray matching = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            String field = all.getJSONObject(i).getString(key);
            if (contains ? field.toLowerCase().contains(value.toLowerCase()) : field.equals(value)) {
                matching.put(all.getJSONObject(i));
            }
        }
        return matching;
    }

    /**
     * The football and cricket lists (plain JSON): /sports/NAME answers the data file NAME.json; given a
     * league key, only that league's rows, and 404 for a key that is no league.
     */
    private void sports(HttpExchange exchange, String name, String key) throws IOException, JSONException {
        String json = read(name + ".json");
        if (key == null) {
            send(exchange, 200, json);
            return;
        }
        boolean known = filter(new JSONArray(read("football_leagues.json")), "key", key, false).length() > 0;
        JSONArray rows = filter(new JSONArray(json), "leagueKey", key, false);
        send(exchange, known ? 200 : 404, known ? rows.toString() : "unknown league: " + key);
    }

    static Map<String, String> parse(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        sendBytes(exchange, status, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void sendBytes(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        sendBytes(exchange, 200, type, bytes);
    }

    static void sendBytes(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
