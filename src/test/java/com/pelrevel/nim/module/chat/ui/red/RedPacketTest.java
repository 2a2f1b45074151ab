/*
 * Tests the one-to-one red packet flow in both directions, starting with two funded users whose
 * chat already has a message. me fills in the chat's send form, with one rejected attempt first.
 * me pays with the password, and the stored packet is grabbed by other through the API; its detail
 * then shows that share. other next sends a packet that is delivered as a custom IM message. me
 * opens it from the chat, sees its detail, and other's history must hold the open notice. Finally
 * the wallet balance reflects both packets.
 */
package com.pelrevel.nim.module.chat.ui.red;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.RedPackRun;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.ChatRun;
import com.pelrevel.nim.module.chat.ui.P2PChatFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.nim.session.extension.RedPacketAttachment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * A red packet sent from the one-to-one chat's action panel is paid from the wallet and
 * goes into the chat, and its detail shows the other user's grab; a packet the other user sends is
 * opened from its message and its detail shows; the wallet shows the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    @Test
    public void sendOpenAndSeeDetail() throws Exception {
        LoginEntity me = AppRun.register("13903000001", "R0001");
        LoginEntity other = AppRun.register("13903000002", "R0002");
        RedPackRun.fund(me, "100");
        RedPackRun.fund(other, "100");
        AppRun.imSend(other.getUserInfo(), me.getUserInfo().getThirdAccId(), "hi");
        MainActivity main = AppRun.startLoggedIn(me);
        RedPackRun.openConversation(main, "R0002");
        P2PChatFragment chat = AppRun.waitForTop(main, P2PChatFragment.class);

        RedPackRun.tapAction(chat.getView(), "红包");
        SendGroupRedPacketFragment send = AppRun.waitForTop(main, SendGroupRedPacketFragment.class);
        View form = send.getView();
        ((EditText) form.findViewById(R.id.et_all_amount)).setText("0.01");
        ((EditText) form.findViewById(R.id.et_num)).setText("5");
        // 0.01 split into 5 shares is 0.002 each, below the 0.01 per-share minimum, so the form
        // refuses it before asking for a password.
        AppRun.click(form, R.id.tv_send);
        AppRun.waitForToast("单个红包金额不能低于0.01");

        ((EditText) form.findViewById(R.id.et_all_amount)).setText("10");
        ((EditText) form.findViewById(R.id.et_num)).setText("2");
        ((EditText) form.findViewById(R.id.et_peak_message)).setText("R0001 packet");
        // 10 in 2 shares. After the password the form closes back to the chat, and the balance
        // drops from 100 to 90.00.
        AppRun.click(form, R.id.tv_send);
        RedPackRun.typePassword(RedPackRun.PAY_PWD);
        AppRun.waitForTop(main, P2PChatFragment.class);
        assertEquals(new BigDecimal("90.00"), RedPackRun.balance(me));
        // Exactly one stored packet was sent by me, and it is addressed to other.
        List<Map<String, Object>> sent = TestServer.get().state.where("redPackets", "sendId", me.getUserInfo().getUserId());
        assertEquals(1, sent.size());
        assertEquals(other.getUserInfo().getUserId(), sent.get(0).get("receiveId"));
        // The grabbed share is read from the response so the detail row can be checked whatever
        // the split.
        String grab = RedPackRun.api(other, "frontEnd/receiveRedPack", "redPackRecordId=" + sent.get(0).get("id"));
        BigDecimal share = new BigDecimal(new JSONObject(grab).getJSONObject("returnMap").getString("money"));
        // Tapping the user's own packet message opens its detail without an open dialog, unlike
        // the received packet below.
        RedPackRun.tapMessage(chat.getView(), "R0001 packet");
        RedPacketDetailFragment sentDetail = AppRun.waitForTop(main, RedPacketDetailFragment.class);
        // One of two shares is taken, and the total shown is the packet's 10.00.
        AppRun.waitFor(10000, () -> "已领取1/2个，共10.00元".equals(
                ((TextView) sentDetail.getView().findViewById(R.id.tv_receive)).getText().toString()));
        assertEquals(share.toPlainString() + "元", RedPackRun.rowText(sentDetail.mList, 0, R.id.tv_msg));
        main.onBackPressed();
        AppRun.waitForTop(main, P2PChatFragment.class);

        // The API only creates and pays for the packet. The chat message that carries it is sent
        // separately below, as a custom message whose attach is the attachment's JSON.
        JSONObject packet = new JSONObject(RedPackRun.api(other, "frontEnd/sendRedPack", "receiveId="
                + me.getUserInfo().getUserId() + "&money=6&num=1&receiveType=0&sendType=0&title=R0002+packet&password="
                + RedPackRun.PAY_PWD)).getJSONObject("returnMap");
        RedPacketAttachment attachment = new RedPacketAttachment();
        attachment.setRpId(packet.getString("id"));
        attachment.setRpTitle("R0002 packet");
        attachment.setRpContent("R0002 packet");
        // The uuid uses nanoTime so each message is distinct.
        AppRun.im(other.getUserInfo(), "send", new JSONObject().put("uuid", "rp-" + System.nanoTime())
                .put("to", me.getUserInfo().getThirdAccId()).put("type", "custom").put("sessionType", "P2P")
                .put("content", "R0002 packet").put("attach", attachment.toJson(false))
                .put("time", System.currentTimeMillis()).toString());
        RedPackRun.tapMessage(chat.getView(), "R0002 packet");
        // A received packet first shows a dialog with an open button, and its close icon must have
        // a drawable.
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_open) != null);
        assertNotNull(((ImageView) RedPackRun.shownDialog().findViewById(R.id.iv_close)).getDrawable());
        // Opening grabs the single share and leads to the detail: 1/1 and a total of 6.00.
        AppRun.click(RedPackRun.shownDialog().getWindow().getDecorView(), R.id.tv_open);
        RedPacketDetailFragment detail = AppRun.waitForTop(main, RedPacketDetailFragment.class);
        AppRun.waitFor(10000, () -> "已领取1/1个，共6.00元".equals(
                ((TextView) detail.getView().findViewById(R.id.tv_receive)).getText().toString()));
        assertEquals("R0002的红包", ((TextView) detail.getView().findViewById(R.id.tv_name)).getText().toString());
        // the packet's sender is told it was opened: a custom message naming the packet reaches their chat
        String myId = me.getUserInfo().getThirdAccId();
        // Opening sends other a custom message from me. The last message in other's history must
        // be that message, and its attach data names the opened packet's id.
        AppRun.waitFor(10000, () -> ChatRun.history(other.getUserInfo(), "P2P", myId).contains("openPacketId"));
        JSONArray held = new JSONObject(ChatRun.history(other.getUserInfo(), "P2P", myId)).getJSONArray("data");
        JSONObject opened = held.getJSONObject(held.length() - 1);
        assertEquals("custom", opened.getString("type"));
        assertEquals(myId, opened.getString("from"));
        assertEquals(packet.getString("id"), new JSONObject(opened.getString("attach")).getJSONObject("data").getString("redPacketId"));
        assertNotEquals("当前无法发送消息", AppRun.toast());
        // 100 - 10 sent + 6 grabbed = 96.00. me took no share of their own packet.
        RedPackRun.walletShows(main, "96.00");
    }
}
