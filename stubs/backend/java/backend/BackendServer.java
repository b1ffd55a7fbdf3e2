// Stand-in for the app's GraphQL backend and media host (no real server can be had): a loopback HTTP server
// on the JDK's com.sun.net.httpserver. POST /api/graphql takes {operationName, variables, query} and answers
// {"data":{...}} computed by Backend, cut to the document's selection by GraphQl ({"errors":[...]} for an
// unknown operation or a missing non-null variable; HTTP 401 for the token of an anonymized account); GET /media/... serves the
// files the answers point at (image/<id>.png, audio/<episode>.mp3, epub/<episode>.epub, sync/<episode>.json).
// Alone: java -cp <test classes + Jackson> backend.BackendServer [port]; in tests: BackendServer.start(0).
package backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    public static final String GRAPHQL_PATH = "/api/graphql";
    private static final Pattern MEDIA = Pattern.compile("/media/(image|audio|epub|sync)/([A-Za-z0-9_-]+)\\.(png|mp3|epub|json)");

    private static HttpServer server;
    private static Backend backend;
    private static final ObjectMapper JSON = new ObjectMapper();

    private BackendServer() {
    }

    /** Starts it with fresh state on 127.0.0.1 (port 0 = a free one); returns the base URL, e.g. http://127.0.0.1:41234. */
    public static synchronized String start(int port) throws Exception {
        stop();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + s.getAddress().getPort();
        backend = new Backend(base);
        s.createContext(GRAPHQL_PATH, BackendServer::graphql);
        s.createContext("/media/", BackendServer::media);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
        return base;
    }

    /** The GraphQL endpoint of the running server (what PREFS_API_URL is set to). */
    public static synchronized String graphqlUrl() {
        return backend.base + GRAPHQL_PATH;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            backend = null;
        }
    }

    public static void main(String[] args) throws Exception {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in: GraphQL at " + base + GRAPHQL_PATH + ", media under " + base + "/media/");
    }

    @SuppressWarnings("unchecked")
    private static void graphql(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            Map<String, Object> body = JSON.readValue(ex.getRequestBody(), Map.class);
            String operation = (String) body.get("operationName");
            Map<String, Object> variables = (Map<String, Object>) body.getOrDefault("variables", Map.of());
            if (variables == null) variables = Map.of();
            if (operation == null) operation = ex.getRequestHeaders().getFirst("X-APOLLO-OPERATION-NAME");
            GraphQl.Document doc = GraphQl.parse((String) body.get("query"), operation);
            for (String v : doc.required) {
                if (variables.get(v) == null) throw new IllegalArgumentException("Variable $" + v + " of non-null type was not provided");
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String session = user(auth == null ? "" : auth.replaceFirst("(?i)^bearer\\s+", ""));
            Backend b;
            synchronized (BackendServer.class) {
                b = backend;
            }
            if (b.revoked(session)) {
                // the token of an anonymized account: the app refreshes its token on a 401
                send(ex, 401, "application/json", JSON.writeValueAsBytes(Map.of("errors", List.of(Map.of("message", "Unauthorized")))));
                return;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (b) {
                for (GraphQl.Selection root : doc.root) {
                    Object value = b.resolve(operation, GraphQl.arguments(root, variables), session);
                    data.put(root.alias != null ? root.alias : root.name, GraphQl.project(value, root.selections, doc));
                }
            }
            answer.put("data", data);
        } catch (Exception e) {
            answer.put("data", null);
            answer.put("errors", List.of(Map.of("message", String.valueOf(e.getMessage()))));
        }
        send(ex, 200, "application/json; charset=utf-8", JSON.writeValueAsBytes(answer));
    }

    private static void media(HttpExchange ex) throws IOException {
        Matcher m = MEDIA.matcher(ex.getRequestURI().getPath());
        Backend b;
        synchronized (BackendServer.class) {
            b = backend;
        }
        byte[] bytes = null;
        String type = null;
        if (m.matches() && b != null) {
            String id = m.group(2);
            Map<String, Object> episode = b.episodes.get(id);
            switch (m.group(1) + "." + m.group(3)) {
                case "image.png" -> {
                    String color = b.imageColor(id);
                    if (color != null) {
                        boolean wide = id.endsWith("-wide");
                        bytes = Media.png(wide ? 640 : 300, wide ? 360 : 450, color);
                        type = "image/png";
                    }
                }
                case "audio.mp3" -> {
                    if (episode != null) {
                        bytes = Media.mp3(((Number) episode.get("secondsToListen")).intValue());
                        type = "audio/mpeg";
                    }
                }
                case "epub.epub" -> {
                    if (episode != null) {
                        bytes = Media.epub(episode, b.serials.get(episode.get("serialId")));
                        type = "application/epub+zip";
                    }
                }
                case "sync.json" -> {
                    if (episode != null) {
                        bytes = Media.sync(episode);
                        type = "application/json";
                    }
                }
                default -> {
                }
            }
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, bytes);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(bytes);
        }
    }

    // The caller is the user its token names, as a backend reads a verified ID token: the auth stand-in's tokens are
    // "uid:provider:issued" in URL-safe Base64, so a refreshed token keeps the session. Other values stand as they are.
    private static String user(String token) {
        try {
            String[] claims = new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8).split(":");
            return claims.length == 3 && claims[2].matches("\\d+") ? claims[0] : token;
        } catch (IllegalArgumentException e) {
            return token;
        }
    }
}
