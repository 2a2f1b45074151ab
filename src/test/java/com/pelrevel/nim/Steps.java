package com.pelrevel.nim;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelrevel.nim.api.result.entity.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Steps of the job tests: IM data prepared as another device of the user would, clicks on what a user reads. */
public final class Steps {

    private Steps() {
    }

    /** Runs the action with the JSON body as the user and returns the service's JSON answer. */
    public static String im(UserInfo who, String action, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.get().port() + "/im/" + action).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("X-Im-Accid", who.getThirdAccId());
        c.setRequestProperty("X-Im-Token", who.getThirdToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        String answer = new String(body.toByteArray(), StandardCharsets.UTF_8);
        if (!answer.startsWith("{\"code\":200")) {
            throw new AssertionError("im/" + action + " answered " + answer);
        }
        return answer;
    }

    /** Clicks the shown text's nearest clickable view (a row, a tab, a button), as a user taps what he reads. */
    public static void clickText(View root, String text) throws Exception {
        AppRun.waitFor(10000, () -> find(root, text) != null);
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!found.isClickable() && found.getParent() instanceof View && !(found.getParent() instanceof AdapterView)) {
            found = (View) found.getParent();
        }
        if (!found.isClickable() && found.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) found.getParent();
            int position = list.getPositionForView(found);
            list.performItemClick(found, position, list.getItemIdAtPosition(position));
        } else {
            found.performClick();
        }
        AppRun.idle();
    }

    /** Whether a shown view under root reads the text. */
    public static boolean shows(View root, String text) {
        return root != null && find(root, text) != null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
