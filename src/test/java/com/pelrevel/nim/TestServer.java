package com.pelrevel.nim;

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
}
