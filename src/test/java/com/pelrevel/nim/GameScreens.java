package com.pelrevel.nim;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pelrevel.nim.kqlt1.R;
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

    /**
     * An open-packet dialog: its views read top-down in the given order on the packet's panel (bg),
     * which lies inside the area around it (layout_all); a tap on the panel keeps the dialog open,
     * a tap around it closes it when closeAround is set.
     */
    public static void checkPacketDialog(Dialog d, boolean closeAround, int... topDown) throws Exception {
        View decor = d.getWindow().getDecorView();
        AppRun.waitFor(10000, () -> decor.findViewById(topDown[topDown.length - 1]).getHeight() > 0);
        int[] bg = box(decor.findViewById(R.id.bg)), all = box(decor.findViewById(R.id.layout_all));
        org.junit.Assert.assertTrue(all[0] < bg[0] && all[1] < bg[1] && bg[2] < all[2] && bg[3] < all[3]);
        int top = bg[1];
        for (int id : topDown) {
            int[] v = box(decor.findViewById(id));
            org.junit.Assert.assertTrue(v[1] >= top && v[0] >= bg[0] && v[2] <= bg[2] && v[3] <= bg[3]);
            top = v[3];
        }
        tap(decor, (bg[0] + bg[2]) / 2f, bg[3] - 2);
        org.junit.Assert.assertTrue(d.isShowing());
        if (closeAround) {
            tap(decor, (all[0] + bg[0]) / 2f, (all[1] + bg[1]) / 2f);
            org.junit.Assert.assertFalse(d.isShowing());
        }
    }

    /** left, top, right, bottom in the window */
    private static int[] box(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new int[] {at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()};
    }

    /** A finger's tap at x, y in the view. */
    public static void tap(View decor, float x, float y) {
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle();
    }

    /** Whether a shown dialog shows the text. */
    /** Whether the app's loading dialog is up. */
    public static boolean loadingShows() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof com.pelrevel.nim.widget.LoadingDialog && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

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
