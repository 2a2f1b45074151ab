/*
 * Tests, in one run, the do-not-disturb switch in the settings and then each setting of a
 * one-to-one chat. Setup makes the other account a direct friend with the alias Boss, and that
 * account sends one message. Each change is checked on screen and then in the IM state read back
 * with AppRun.im, or in the server's complaints table. The profile screen opened at the second tap
 * on more stays on top for the later steps, while the chat view underneath still answers the
 * message count checks.
 */
package com.pelrevel.nim.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.Steps;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.mine.ui.ComplaintsFragment;
import com.pelrevel.nim.module.mine.ui.NoDisturbFragment;
import com.pelrevel.nim.module.mine.ui.SetFragment;
import com.pelrevel.nim.core.config.preference.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Do-not-disturb from the settings, and the settings of a one-to-one chat from the chat's more button. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {

    @Test
    public void noDisturbBackgroundAliasHistoryNoticeAndComplaint() throws Exception {
        LoginEntity me = AppRun.register("13902000001", "U2001");
        LoginEntity other = AppRun.register("13902000002", "U2002");
        String otherId = other.getUserInfo().getThirdAccId();
        // DIRECT_ADD makes the friendship without a verify step, so the alias set next applies to
        // an existing friend.
        AppRun.im(me.getUserInfo(), "addFriend", "{\"accid\":\"" + otherId + "\",\"verify\":\"DIRECT_ADD\"}");
        AppRun.im(me.getUserInfo(), "updateFriend", "{\"accid\":\"" + otherId + "\",\"alias\":\"Boss\"}");
        AppRun.imSend(other.getUserInfo(), me.getUserInfo().getThirdAccId(), "hello");
        MainActivity main = AppRun.startLoggedIn(me);
        MainFragment tabs = (MainFragment) main.findFragment(MainFragment.class);

        Steps.clickText(tabs.getView(), "我的");
        Steps.clickText(tabs.getView(), "设置");
        SetFragment set = AppRun.waitForTop(main, SetFragment.class);
        Steps.clickText(set.getView(), "消息免打扰");
        NoDisturbFragment noDisturb = AppRun.waitForTop(main, NoDisturbFragment.class);
        noDisturb.getView().findViewById(R.id.switch_button).performClick();
        // The time range row appearing is the screen's sign that the switch turned on; the stored
        // notification config is checked right after.
        AppRun.waitFor(5000, () -> noDisturb.getView().findViewById(R.id.layout_time).getVisibility() == View.VISIBLE);
        assertTrue(AppConfig.getNotificationConfig().downTimeToggle);
        main.onBackPressed();
        AppRun.waitForTop(main, SetFragment.class);
        main.onBackPressed();
        AppRun.waitForTop(main, MainFragment.class);

        Steps.clickText(tabs.getView(), "消息");
        ConversationFragment conversations = (ConversationFragment) tabs.findChildFragment(ConversationFragment.class);
        AppRun.waitFor(15000, () -> conversations.recyclerView.getChildCount() > 0);
        // The first row is expected to be the chat with the other account, which sent the only
        // message in setup.
        conversations.recyclerView.getChildAt(0).findViewById(R.id.layout_content).performClick();
        P2PChatFragment chat = AppRun.waitForTop(main, P2PChatFragment.class);
        AppRun.click(chat.getView(), R.id.iv_more);
        P2PProfileDetailFragment first = AppRun.waitForTop(main, P2PProfileDetailFragment.class);
        // Waits until the profile is laid out and shows the alias, so the taps that follow land on
        // measured views.
        AppRun.waitFor(5000, () -> first.getView().findViewById(R.id.btn_operation).getHeight() > 0);
        AppRun.waitFor(5000, () -> "Boss".equals(first.mTvName.getText().toString()));
        AppRun.click(first.getView(), R.id.layout_bg);
        ChatBgFragment bg = AppRun.waitForTop(main, ChatBgFragment.class);
        AppRun.click(bg.getView(), R.id.layout_default);
        // Choosing the default background pops back to the chat screen itself, not to the profile.
        AppRun.waitForTop(main, P2PChatFragment.class);

        AppRun.click(chat.getView(), R.id.iv_more);
        P2PProfileDetailFragment profile = AppRun.waitForTop(main, P2PProfileDetailFragment.class);
        AppRun.waitFor(5000, () -> "Boss".equals(profile.mTvName.getText().toString()));
        AppRun.click(profile.getView(), R.id.layout_alias_clear);
        confirm();
        AppRun.waitFor(5000, () -> "U2002".equals(profile.mTvName.getText().toString()));
        // One string match covers two changes: the cleared alias and the background chosen as
        // default. The friend entry must read exactly accid, then an empty alias, then ex with an
        // empty bg, in that key order.
        assertTrue(AppRun.im(me.getUserInfo(), "state", "{}").contains("{\"accid\":\"" + otherId + "\",\"alias\":\"\",\"ex\":\"{\\\"bg\\\":\\\"\\\"}\"}"));

        RecyclerView messages = chat.getView().findViewById(R.id.messageListView);
        // The chat screen under the profile still holds its list; its single item is the hello
        // from setup.
        AppRun.waitFor(5000, () -> messages.getAdapter().getItemCount() == 1);
        AppRun.click(profile.getView(), R.id.layout_record_clear);
        confirm();
        AppRun.waitForToast("清除聊天记录成功");
        AppRun.waitFor(5000, () -> messages.getAdapter().getItemCount() == 0);
        AppRun.click(profile.getView(), R.id.layout_record_online);
        RoamingHistoryFragment roaming = AppRun.waitForTop(main, RoamingHistoryFragment.class);
        // After the local clear, the online history still shows hello, so clearing removes only
        // what the chat screen holds.
        AppRun.waitFor(10000, () -> Steps.shows(roaming.getView().findViewById(R.id.messageListView), "hello"));
        main.onBackPressed();
        AppRun.waitForTop(main, P2PProfileDetailFragment.class);

        profile.mSwitchNotice.performClick();
        // Each switch is checked by polling the IM state until the account appears in its mute
        // list, then in its black list.
        AppRun.waitFor(5000, () -> AppRun.im(me.getUserInfo(), "state", "{}").contains("\"mute\":[\"" + otherId + "\"]"));
        profile.mSwitchBlack.performClick();
        AppRun.waitFor(5000, () -> AppRun.im(me.getUserInfo(), "state", "{}").contains("\"black\":[\"" + otherId + "\"]"));
        assertTrue(profile.mSwitchBlack.isChecked());

        AppRun.click(profile.getView(), R.id.layout_complaints);
        View form = AppRun.waitForTop(main, ComplaintsFragment.class).getView();
        AppRun.waitFor(5000, () -> form.findViewById(R.id.btn_submit).getHeight() > 0);
        AppRun.click(form, R.id.btn_submit);
        AppRun.waitForToast("请选择投诉原因");
        ((RadioButton) ((RadioGroup) form.findViewById(R.id.rg_type)).getChildAt(1)).setChecked(true);
        AppRun.click(form, R.id.btn_submit);
        AppRun.waitForToast("请输入投诉内容");
        ((TextView) form.findViewById(R.id.ed_content)).setText("spam all day");
        // Submitting needs both a reason and content; each missing one gives its own toast, and
        // only the third submit reaches the server.
        AppRun.click(form, R.id.btn_submit);
        AppRun.waitFor(10000, () -> !TestServer.get().state.where("complaints", "content", "spam all day").isEmpty());
        assertEquals("2", TestServer.get().state.where("complaints", "content", "spam all day").get(0).get("type"));
    }

    private static void confirm() throws Exception {
        // The latest dialog may be an earlier, dismissed one, so the wait also needs it to be
        // showing and to hold btn_sure before that button is clicked.
        AppRun.waitFor(5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        AppRun.idle(300);
    }
}
