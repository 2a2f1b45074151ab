// Stands in for the app's API server (and hosts the IM service under "im/"): a JDK HttpServer with in-memory state.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import stub.server.im.ImService;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer implements HttpHandler {

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    public final State state = new State();

    private StubServer(HttpServer http) {
        this.http = http;
    }

    /** Starts the server on the port (0 picks a free one), on all local addresses. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(port), 0);
            StubServer server = new StubServer(http);
            http.createContext("/", server);
            // The IM service lives under "im/" of this same server.
            ImService.register(http);
            Endpoints.register(server);
            http.setExecutor(server.pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Adds an endpoint under the path relative to the base URL (no leading slash); "dir/*" takes a whole folder. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            Req req = new Req(ex);
            Route route = routes.get(req.path);
            if (route == null) {
                int slash = req.path.indexOf('/');
                route = slash < 0 ? null : routes.get(req.path.substring(0, slash + 1) + "*");
            }
            if (route == null) {
                log("404 " + req.method + " /" + req.path);
                send(ex, 404, "text/plain", ("no endpoint /" + req.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object out;
            try {
                out = route.handle(req);
            } catch (Fail f) {
                if ("404".equals(f.code)) {
                    send(ex, 404, "text/plain", f.getMessage().getBytes(StandardCharsets.UTF_8));
                    return;
                }
                out = Api.fail(f.code, f.getMessage(), f.data);
            }
            log(req.method + " /" + req.path + " " + req.params.keySet());
            if (out instanceof byte[]) {
                send(ex, 200, contentType(req.path), (byte[]) out);
            } else {
                String host = ex.getRequestHeaders().getFirst("Host");
                send(ex, 200, "application/json;charset=utf-8",
                        Json.write(absolute(out, "http://" + host + "/")).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) {
            return "image/png";
        }
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (path.isEmpty() || path.startsWith("web/") || path.endsWith(".html")) {
            return "text/html;charset=utf-8";
        }
        return "application/octet-stream";
    }

    /** Server-relative addresses ("files/...", "web/...") in an answer become full URLs on this server. */
    private static Object absolute(Object v, String base) {
        if (v instanceof String) {
            String t = (String) v;
            return t.startsWith("files/") || t.startsWith("web/") ? base + t : t;
        }
        if (v instanceof Map) {
            Map<String, Object> m = new java.util.LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                m.put(String.valueOf(e.getKey()), absolute(e.getValue(), base));
            }
            return m;
        }
        if (v instanceof java.util.Collection) {
            java.util.List<Object> l = new java.util.ArrayList<>();
            for (Object o : (java.util.Collection<?>) v) {
                l.add(absolute(o, base));
            }
            return l;
        }
        return v;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
        System.out.flush();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        log("listening on port " + server.port());
    }
}
