/*
 * Checks the received and sent record screens reached from the red packet form's menu. Before
 * login, other sends me a single-share packet of 3.5 that me grabs. me then sends other an 8-coin
 * packet in two shares, and other grabs one of them, so each record list holds exactly one entry.
 * The logged-in user opens the one-to-one chat, goes to the send form, opens the received records
 * from the menu, switches to the sent records and opens the sent packet's detail.
 */
package com.pelrevel.nim.module.chat.ui.red;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.RedPackRun;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.P2PChatFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the red packet screen's menu, the received records show what the user took and
 * the sent records what the user paid out, with sums and counts; a sent packet opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketRecordTest {

    @Test
    public void receivedAndSentRecords() throws Exception {
        LoginEntity me = AppRun.register("13903000011", "R0011");
        LoginEntity other = AppRun.register("13903000012", "R0012");
        RedPackRun.fund(me, "50");
        RedPackRun.fund(other, "50");
        // The id from returnMap is what the grab call takes as redPackRecordId.
        String otherPacket = new JSONObject(RedPackRun.api(other, "frontEnd/sendRedPack", "receiveId="
                + me.getUserInfo().getUserId() + "&money=3.5&num=1&receiveType=0&sendType=0&title=from+R0012&password="
                + RedPackRun.PAY_PWD)).getJSONObject("returnMap").getString("id");
        RedPackRun.api(me, "frontEnd/receiveRedPack", "redPackRecordId=" + otherPacket);
        // With num=2 and one grab, the detail later reads 1/2. The "+" in the title is a
        // form-encoded space, which is why the row reads "from R0011".
        String myPacket = new JSONObject(RedPackRun.api(me, "frontEnd/sendRedPack", "receiveId="
                + other.getUserInfo().getUserId() + "&money=8&num=2&receiveType=1&sendType=1&title=from+R0011&password="
                + RedPackRun.PAY_PWD)).getJSONObject("returnMap").getString("id");
        RedPackRun.api(other, "frontEnd/receiveRedPack", "redPackRecordId=" + myPacket);
        // Gives the chat with R0012 a message before login.
        AppRun.imSend(other.getUserInfo(), me.getUserInfo().getThirdAccId(), "records");
        MainActivity main = AppRun.startLoggedIn(me);
        RedPackRun.openConversation(main, "R0012");
        P2PChatFragment chat = AppRun.waitForTop(main, P2PChatFragment.class);
        RedPackRun.tapAction(chat.getView(), "红包");
        SendGroupRedPacketFragment send = AppRun.waitForTop(main, SendGroupRedPacketFragment.class);
        AppRun.click(send.getView(), R.id.iv_more);
        // The first row of the form's menu opens the received records.
        RedPackRun.tapRow(send.getView().findViewById(R.id.rv_menu), 0);

        RedPacketRecodeInFragment in = AppRun.waitForTop(main, RedPacketRecodeInFragment.class);
        View inView = in.getView();
        // The header fills in after loading, so the wait holds until it counts the single received
        // packet.
        AppRun.waitFor(10000, () -> "收到红包1个".equals(text(inView, R.id.tv_num)));
        assertEquals("3.50", text(inView, R.id.tv_money));
        // The name line joins the user's own nickname with 共收到.
        assertEquals("R0011共收到", text(inView, R.id.tv_name));
        RecyclerView inList = inView.findViewById(R.id.list);
        // List rows exist only after the fragment's items are loaded, so rowText waits for that.
        AppRun.waitFor(10000, () -> !in.items.isEmpty());
        assertEquals("3.50元", RedPackRun.rowText(inList, 0, R.id.tv_msg));
        assertEquals("来自 R0012", RedPackRun.rowText(inList, 0, R.id.tv_name));

        // Switching tabs pushes the sent-records fragment on top rather than changing the screen
        // in place.
        AppRun.click(inView, R.id.tv_tab_out);
        RedPacketRecodeOutFragment out = AppRun.waitForTop(main, RedPacketRecodeOutFragment.class);
        View outView = out.getView();
        AppRun.waitFor(10000, () -> "发出红包1个".equals(text(outView, R.id.tv_num)));
        // The sent sum is the packet's full 8.00, not the share that was grabbed.
        assertEquals("8.00", text(outView, R.id.tv_money));
        RecyclerView outList = outView.findViewById(R.id.list);
        AppRun.waitFor(10000, () -> !out.items.isEmpty());
        assertEquals("from R0011", RedPackRun.rowText(outList, 0, R.id.tv_name));
        assertEquals("8.00元", RedPackRun.rowText(outList, 0, R.id.tv_msg));
        RedPackRun.tapRow(outList, 0);
        RedPacketDetailFragment detail = AppRun.waitForTop(main, RedPacketDetailFragment.class);
        // One of two shares is taken, and the total is the packet's 8.00.
        AppRun.waitFor(10000, () -> "已领取1/2个，共8.00元".equals(text(detail.getView(), R.id.tv_receive)));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
