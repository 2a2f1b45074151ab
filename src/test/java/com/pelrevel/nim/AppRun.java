package com.pelrevel.nim;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.login.ui.LoginFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.main.ui.SplashActivity;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.net.FrontEndApi;
import com.pelrevel.nim.net.RetrofitClient;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

import app.fragmentation.ISupportFragment;

/** Runs the app from its launcher for the job tests, against the one server stand-in of the run. */
public final class AppRun {

    private AppRun() {
    }

    /** Registers a user through the app's own API client and logs it in; the password is "secret1". */
    public static LoginEntity register(String phone, String name) {
        TestServer.get();
        FrontEndApi api = RetrofitClient.getApi();
        sendSms(phone);
        api.registerUser(phone, phone, "secret1", name, "", TestServer.get().state.lastSmsCode(phone)).blockingFirst();
        return api.loginByPhone(phone, "secret1", "Android", "", "").blockingFirst().getReturnMap();
    }

    /** Asks for an SMS code as the app does: fetches a picture code under a new request id and sends the code it shows. */
    public static void sendSms(String phone) {
        String id = java.util.UUID.randomUUID().toString();
        try (InputStream in = new URL("http://127.0.0.1:" + TestServer.get().port() + "/frontEnd/getSmsAttach?ID=" + id).openStream()) {
            in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        RetrofitClient.getApi().sendSmsVerificationCode(phone, id, TestServer.get().state.captchas.get(id)).blockingFirst();
    }

    /** Taps the page's "get code" button and types the picture code its dialog shows (read from the server). */
    public static void typePictureCode(View page) throws Exception {
        page.findViewById(R.id.btn_get_code).performClick();
        waitFor(10000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_code) != null
                && TestServer.get().state.captchas.size() == 1);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.et_code)).setText(TestServer.get().state.captchas.values().iterator().next());
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    /** Saves the login as the app keeps it, starts the launcher and follows it to the main tabs, and closes their banner. */
    public static MainActivity startLoggedIn(LoginEntity login) throws Exception {
        TestServer.get();
        UserManager.getInstance().saveLogin(login.getToken(), login.getUserInfo());
        // The app's start sets the saved IM account before any screen (App.getLoginInfo); here the app started before the login was saved.
        GlobalState.setAccount(login.getUserInfo().getThirdAccId());
        MainActivity main = launch();
        waitFor(10000, () -> main.findFragment(MainFragment.class) != null);
        waitFor(10000, () -> GameScreens.dialogWith(R.id.ll_know) != null);
        GameScreens.dialogWith(R.id.ll_know).findViewById(R.id.tv_cancel).performClick();
        return main;
    }

    /** Starts the launcher with no saved login and follows it to the main activity, which shows the login screen. */
    public static MainActivity startLoggedOut() throws Exception {
        TestServer.get();
        UserManager.getInstance().logout2();
        MainActivity main = launch();
        waitFor(10000, () -> main.findFragment(LoginFragment.class) != null);
        return main;
    }

    private static MainActivity launch() throws Exception {
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 20000;
        long last = System.nanoTime();
        while (!(current instanceof MainActivity)) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the launcher did not reach MainActivity");
            }
            idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, next).setup().get();
            }
            last = step(last);
        }
        return (MainActivity) current;
    }

    /** Runs what the main looper holds for now, without moving its clock. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits a step, then moves the main looper's clock on by the real time since {@code last}, as a device's runs; returns now. */
    private static long step(long last) throws InterruptedException {
        Thread.sleep(50);
        long now = System.nanoTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
        return now;
    }

    /** Lets the main looper and the app's background work run for a while. */
    public static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        long last = System.nanoTime();
        idle();
        while (System.currentTimeMillis() < end) {
            last = step(last);
        }
    }

    public static void waitFor(long timeoutMs, Callable<Boolean> done) throws Exception {
        long deadline = System.currentTimeMillis() + timeoutMs;
        long last = System.nanoTime();
        idle();
        while (!done.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            last = step(last);
        }
    }

    /** Waits until a screen of the given type is on top of the activity's fragment stack. */
    public static <T extends ISupportFragment> T waitForTop(MainActivity main, Class<T> type) throws Exception {
        waitFor(10000, () -> type.isInstance(main.getTopFragment()));
        return type.cast(main.getTopFragment());
    }

    /** The shown text view under root whose text is exactly the given one, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of the row at the adapter position, once the list has scrolled to it and laid it out. */
    public static View rowView(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        waitFor(10000, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** The text of the latest toast, whether the app showed it plain or through its own toast view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null && toast.getView().findViewById(R.id.toast_text) != null) {
            return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with the given text. */
    public static void waitForToast(String text) throws Exception {
        waitFor(10000, () -> text.equals(toast()));
    }

    /** Calls the IM service as the user's other device; returns the service's JSON answer. */
    public static String im(UserInfo who, String action, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.get().port() + "/im/" + action).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("X-Im-Accid", who.getThirdAccId());
        c.setRequestProperty("X-Im-Token", who.getThirdToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) {
            throw new AssertionError("im/" + action + " answered " + c.getResponseCode());
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Another user sends a one-to-one text through the IM service, as a second device would. */
    public static void imSend(UserInfo from, String to, String text) throws Exception {
        im(from, "send", "{\"uuid\":\"u-" + System.nanoTime() + "\",\"to\":\"" + to + "\",\"type\":\"text\",\"sessionType\":\"P2P\","
                + "\"content\":\"" + text + "\",\"time\":" + System.currentTimeMillis() + "}");
    }
}
