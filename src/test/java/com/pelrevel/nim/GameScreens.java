package com.pelrevel.nim;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelrevel.nim.module.main.ui.MainActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import stub.server.State;

/** What the game jobs' tests do on the screen: tap the view showing a text, fund a user. */
public final class GameScreens {

    private GameScreens() {
    }

    /** Scrolls every shown list a little further down, as a finger would. */
    static void scrollLists(View root) {
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        if (root instanceof RecyclerView) {
            root.scrollBy(0, 150);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                scrollLists(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /**
     * Waits for the text on the activity's screen, scrolling the lists down to it, and taps it, or the
     * nearest clickable view holding it.
     */
    public static void tapText(MainActivity main, String text) throws Exception {
        View root = main.getWindow().getDecorView();
        AppRun.waitFor(10000, () -> {
            if (AppRun.findText(root, text) != null) {
                return true;
            }
            scrollLists(root);
            return false;
        });
        View v = AppRun.findText(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppRun.idle();
    }

    /** The latest shown dialog holding a view with the id, or null. */
    public static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Whether a shown dialog shows the text. */
    public static boolean dialogShows(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && AppRun.findText(d.getWindow().getDecorView(), text) != null) {
                return true;
            }
        }
        return false;
    }

    /** Another user's call to the server, as that user's own device would make it; returns the reply. */
    public static String post(String token, String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.get().port() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Puts money on the user's balance as a recharge the server accepted. */
    public static State.User fund(String phone, String amount) {
        State st = TestServer.get().state;
        State.User u = st.byPhone(phone);
        st.move(u, new BigDecimal(amount), "1", "充值", "充值");
        return u;
    }
}
