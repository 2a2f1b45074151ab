package com.pelrevel.nim.net;

/**
 * Holds the server address in use. switchUrl moves on to the next of URL_A..URL_D, and
 * RetrofitClient builds its next FrontEndApi against the new address.
 */
public class ServerUrlSwitcher {

    private static final String[] URLS = {ServerUrls.URL_A, ServerUrls.URL_B, ServerUrls.URL_C, ServerUrls.URL_D};

    private static final ServerUrlSwitcher INSTANCE = new ServerUrlSwitcher();

    private int index;

    private ServerUrlSwitcher() {
    }

    public static ServerUrlSwitcher getInstance() {
        return INSTANCE;
    }

    public synchronized String getCurrentUrl() {
        return URLS[index];
    }

    public synchronized void switchUrl() {
        index = (index + 1) % URLS.length;
    }
}
