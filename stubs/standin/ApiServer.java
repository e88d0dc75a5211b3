/*
 * Stand-in for the platform's API server (not rebuilt). It listens on 127.0.0.1, prints every
 * request with its form fields, and answers a path such as "game/detail" from the JSON file
 * data/game_detail.json beside this file. A data file answers as it is, or, when it holds "_by"
 * (a field name, or several joined by "|"), picks its reply from "_cases" by the request's values
 * of those fields, falling back to "_default". A file that holds "_remember" (another path) makes
 * that path answer this request's fields the same way from then on, as a registration lets the
 * new user log in. A file that holds "_search" (another path) answers with the list items of that
 * path's replies named in "_pages" whose field "_where" holds the request's field "_holds", on the
 * page that "page" and "offset" ask for, with "count" the number found. Paths under "files/" serve
 * the files in data/files; "{base}" in a reply stands for this server's own URL, as in a download
 * address.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.Executors;

public class ApiServer {
    private final HttpServer server;
    private final File dataDir;
    private final Map<String, JsonObject> remembered = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> lastParams = new LinkedHashMap<>();

    public ApiServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The fields of the last request to a path such as "deal/account/list", or null. */
    public synchronized Map<String, String> lastParams(String path) {
        return lastParams.get(path);
    }

    /** The base URL the app's requests go to, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        System.out.println("[api] " + exchange.getRequestMethod() + " /" + path + " " + params);
        synchronized (this) {
            lastParams.put(path, params);
        }
        if (path.startsWith("files/")) {
            File file = new File(dataDir, path);
            if (file.isFile()) {
                sendFile(exchange, Files.readAllBytes(file.toPath()));
            } else {
                reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        JsonElement data = read(path);
        String body;
        if (data != null) {
            body = answer(path, data, params).toString().replace("{base}", url());
        } else {
            body = "{\"code\":404,\"msg\":\"no such api: " + path + "\",\"data\":null}";
        }
        reply(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement read(String path) throws IOException {
        File file = new File(dataDir, path.replace('/', '_') + ".json");
        if (!file.isFile()) {
            return null;
        }
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    private synchronized JsonElement answer(String path, JsonElement data, Map<String, String> params) throws IOException {
        if (!data.isJsonObject()) {
            return data;
        }
        JsonObject object = data.getAsJsonObject();
        if (object.has("_search")) {
            return search(object, params);
        }
        if (object.has("_remember")) {
            String other = object.get("_remember").getAsString();
            JsonElement reply = object.get("_reply");
            JsonObject answers = remembered.computeIfAbsent(other, k -> new JsonObject());
            answers.add(key(read(other).getAsJsonObject(), params), reply);
            return reply;
        }
        if (!object.has("_by")) {
            return data;
        }
        String key = key(object, params);
        JsonObject cases = object.getAsJsonObject("_cases");
        if (remembered.containsKey(path) && remembered.get(path).has(key)) {
            return remembered.get(path).get(key);
        }
        if (cases != null && cases.has(key)) {
            return answer(path, cases.get(key), params);
        }
        return answer(path, object.get("_default"), params);
    }

    private JsonObject search(JsonObject object, Map<String, String> params) throws IOException {
        JsonObject cases = read(object.get("_search").getAsString()).getAsJsonObject().getAsJsonObject("_cases");
        String where = object.get("_where").getAsString();
        String word = params.getOrDefault(object.get("_holds").getAsString(), "");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement page : object.getAsJsonArray("_pages")) {
            for (JsonElement item : cases.getAsJsonObject(page.getAsString()).getAsJsonObject("data").getAsJsonArray("list")) {
                if (item.getAsJsonObject().get(where).getAsString().contains(word)) {
                    found.add(item);
                }
            }
        }
        int offset = Integer.parseInt(params.getOrDefault("offset", "20"));
        int from = Math.min(found.size(), (Integer.parseInt(params.getOrDefault("page", "1")) - 1) * offset);
        JsonArray list = new JsonArray();
        found.subList(from, Math.min(found.size(), from + offset)).forEach(list::add);
        JsonObject reply = JsonParser.parseString("{\"code\":200,\"msg\":\"\",\"data\":{}}").getAsJsonObject();
        reply.getAsJsonObject("data").addProperty("count", found.size());
        reply.getAsJsonObject("data").add("list", list);
        return reply;
    }

    private static String key(JsonObject object, Map<String, String> params) {
        StringJoiner key = new StringJoiner("|");
        for (String name : object.get("_by").getAsString().split("\\|")) {
            key.add(params.getOrDefault(name, ""));
        }
        return key.toString();
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Sends a file in pieces with a pause between them, as over a slow network, so that a download
     * shows its progress and can be paused; "Range: bytes=A-" or "bytes=A-B" sends that part.
     */
    private static void sendFile(HttpExchange exchange, byte[] data) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        boolean partial = range != null && range.matches("bytes=\\d+-\\d*");
        int from = 0;
        int to = data.length - 1;
        if (partial) {
            String[] ends = range.substring(6).split("-", -1);
            from = Math.min(data.length, Integer.parseInt(ends[0]));
            to = ends[1].isEmpty() ? to : Math.min(to, Integer.parseInt(ends[1]));
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(partial ? 206 : 200, to + 1 - from);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int at = from; at <= to; at += 4096) {
                out.write(data, at, Math.min(4096, to + 1 - at));
                out.flush();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
