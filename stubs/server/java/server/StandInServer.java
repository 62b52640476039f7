// Working replacement for the app's servers, which can't be had here (the launch-count server, the
// config server, and in later parts the content servers): one small HTTP server on a loopback port. It answers from
// the data files in stubs/server/data and records what the app reports. The app reaches it through the
// app.server setting (see e.r.c0.a).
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
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;

public class StandInServer {
    private final HttpServer http;
    /** Where the data files are. */
    static final Path DATA = Paths.get(System.getProperty("stub.data", "stubs/server/data"));
    /** Positions of the filler characters in the config answer: the ones the splash removes. */
    static final int[] CONFIG_FILLER = {5, 12, 21, 34};

    /** The launch reports received, each as its query parameters. */
    public final List<Map<String, String>> launches = Collections.synchronizedList(new ArrayList<>());
    /** The config served, from config.json with every link on this server; a test may change it. */
    public volatile String config;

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

    /** Base64 of the text with a filler character put at each of the given positions. */
    static String encode(String text, int[] positions) {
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
            if (path.equals("/api/get_app.php")) {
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
        } catch (RuntimeException e) {
            send(exchange, 500, String.valueOf(e));
        }
    }

    /**
     * The football and cricket lists (plain JSON): /sports/NAME answers the data file NAME.json; given a
     * league key, only that league's rows, and 404 for a key that is no league.
     */
    private void sports(HttpExchange exchange, String name, String key) throws IOException {
        String json = read(name + ".json");
        if (key == null) {
            send(exchange, 200, json);
            return;
        }
        ObjectMapper mapper = new ObjectMapper();
        boolean known = false;
        for (JsonNode league : mapper.readTree(read("football_leagues.json"))) {
            known |= key.equals(league.path("key").asText());
        }
        ArrayNode rows = mapper.createArrayNode();
        for (JsonNode row : mapper.readTree(json)) {
            if (key.equals(row.path("leagueKey").asText())) {
                rows.add(row);
            }
        }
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
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
