package com.pelrevel.nim;

import java.util.Map;

import stub.server.Route;
import stub.server.StubServer;

/**
 * One server stand-in for the test JVM (one test class), on a free port of this machine; the app reaches it
 * through its setting, the system property app.server.url, read once per class loader.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("app.server.url", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    /** Answers path with the given route and returns the server's own, to be put back with route(path, own). */
    @SuppressWarnings("unchecked")
    public static Route replace(String path, Route route) throws Exception {
        java.lang.reflect.Field routes = StubServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        Route own = ((Map<String, Route>) routes.get(get())).get(path);
        get().route(path, route);
        return own;
    }
}
