package com.pelrevel.nim;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.ConversationFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.mine.ui.MineRun;
import com.pelrevel.nim.module.mine.ui.wallet.WalletFragment;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import stub.server.State;

/** What the red packet and team game tests share: money, a second device's calls, chat panel taps. */
public final class RedPackRun {

    public static final String PAY_PWD = "246810";

    private RedPackRun() {
    }

    public static State.User user(LoginEntity login) {
        return TestServer.get().state.users.get(login.getUserInfo().getUserId());
    }

    /** Credits the user's wallet as a recharge would and sets the pay password, which the login then tells. */
    public static void fund(LoginEntity login, String amount) {
        State.User u = user(login);
        TestServer.get().state.move(u, new BigDecimal(amount), "1", "充值", "充值");
        u.payPassword = PAY_PWD;
        login.getUserInfo().setIsSetPayPwd(1);
    }

    public static BigDecimal balance(LoginEntity login) {
        return user(login).balance;
    }

    /** Goes back to the main tabs, opens the wallet from Mine and waits for it to show the balance. */
    public static void walletShows(MainActivity main, String balance) throws Exception {
        AppRun.waitFor(10000, () -> {
            if (!(main.getTopFragment() instanceof MainFragment)) {
                main.onBackPressed();
            }
            return main.getTopFragment() instanceof MainFragment;
        });
        MineRun.clickMenu(MineRun.openMine(main), 0);
        TextView shown = AppRun.waitForTop(main, WalletFragment.class).getView().findViewById(R.id.tv_balance);
        AppRun.waitFor(10000, () -> balance.equals(shown.getText().toString()));
    }
    /** A form call to the API server as the given user's other device; returns the answer's JSON text. */
    public static String api(LoginEntity as, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.get().port() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", as.getToken());
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    private static String read(HttpURLConnection c) throws Exception {
        if (c.getResponseCode() != 200) {
            throw new AssertionError(c.getURL() + " answered " + c.getResponseCode());
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    /** The owner makes a team with the members (IM as a second device); returns its id. */
    public static String team(LoginEntity owner, String name, LoginEntity... members) throws Exception {
        org.json.JSONArray ids = new org.json.JSONArray();
        for (LoginEntity m : members) {
            ids.put(m.getUserInfo().getThirdAccId());
        }
        String answer = AppRun.im(owner.getUserInfo(), "createTeam", new org.json.JSONObject().put("type", "Advanced")
                .put("fields", new org.json.JSONObject().put("Name", name)).put("members", ids).toString());
        return new org.json.JSONObject(answer).getJSONObject("data").getJSONObject("team").getString("tid");
    }

    /** A member says something in the team (IM as a second device). */
    public static void teamSay(LoginEntity from, String tid, String text) throws Exception {
        AppRun.im(from.getUserInfo(), "send", new org.json.JSONObject().put("uuid", "t-" + System.nanoTime()).put("to", tid)
                .put("type", "text").put("sessionType", "Team").put("content", text)
                .put("time", System.currentTimeMillis()).toString());
    }

    /** The operator turns the team's red packet game of the kind on (State: 1 mine clearance, 2 bullfight). */
    public static void teamGame(String tid, String gameType) {
        State st = TestServer.get().state;
        synchronized (st) {
            st.add("groupGames", "groupId", tid, "gameType", gameType, "state", 1);
        }
    }

    /** Opens the chat whose row in the conversation list shows the given name. */
    public static void openConversation(MainActivity main, String name) throws Exception {
        MainFragment tabs = (MainFragment) main.findFragment(MainFragment.class);
        ConversationFragment list = (ConversationFragment) tabs.findChildFragment(ConversationFragment.class);
        AppRun.waitFor(15000, () -> AppRun.findText(list.getView(), name) != null);
        View row = AppRun.findText(list.getView(), name);
        while (row.getId() != R.id.layout_content) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppRun.idle();
    }

    /** Taps the button of the chat's "more" panel with the given title. */
    public static void tapAction(View chat, String title) throws Exception {
        chat.findViewById(com.netease.nim.uikit.R.id.nim_more_button).performClick();
        AppRun.idle();
        GridView grid = chat.findViewById(com.netease.nim.uikit.R.id.nim_actions_grid);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            TextView text = cell.findViewById(com.netease.nim.uikit.R.id.nim_action_title);
            if (title.equals(text.getText().toString())) {
                grid.performItemClick(cell, i, i);
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no action " + title);
    }

    /** Taps the newest message row of the chat that shows the given text. */
    public static void tapMessage(View chat, String text) throws Exception {
        RecyclerView list = chat.findViewById(com.netease.nim.uikit.R.id.messageListView);
        AppRun.waitFor(10000, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return AppRun.findText(list, text) != null;
        });
        View row = AppRun.findText(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppRun.idle();
    }

    /** Taps the row at the adapter position of a list. */
    public static void tapRow(RecyclerView list, int position) throws Exception {
        AppRun.rowView(list, position).performClick();
        AppRun.idle();
    }

    /** The text of the view with the id in the row at the adapter position of a list. */
    public static String rowText(RecyclerView list, int position, int id) throws Exception {
        return ((TextView) AppRun.rowView(list, position).findViewById(id)).getText().toString();
    }

    /** Types the pay password on the open password pad. */
    public static void typePassword(String password) throws Exception {
        AppRun.waitFor(10000, () -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.rv_keyboard) != null) {
                    return true;
                }
            }
            return false;
        });
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.rv_keyboard) != null) {
                RecyclerView keys = d.findViewById(R.id.rv_keyboard);
                for (char ch : password.toCharArray()) {
                    int pos = ch == '0' ? 10 : ch - '1';
                    keys.scrollToPosition(pos);
                    AppRun.waitFor(10000, () -> {
                        keys.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
                        keys.layout(0, 0, 1080, 6000);
                        return keys.findViewHolderForAdapterPosition(pos) != null;
                    });
                    keys.findViewHolderForAdapterPosition(pos).itemView.performClick();
                    AppRun.idle();
                }
                return;
            }
        }
        throw new AssertionError("no password pad shown");
    }

    /** The latest shown dialog that is still showing. */
    public static android.app.Dialog shownDialog() {
        android.app.Dialog last = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                last = d;
            }
        }
        return last;
    }

    /** Lays the screen out as a phone would, then finds the text in it. */
    public static TextView findLaidOut(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return AppRun.findText(root, text);
    }
}
