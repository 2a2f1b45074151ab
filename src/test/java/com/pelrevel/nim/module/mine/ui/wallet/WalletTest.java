/*
 * Drives the wallet end to end against the test server's in-memory state: it seeds two records for
 * a fresh user, logs in through the app's API client and opens the wallet from the mine menu. It
 * then checks the balance labels, filters the records tab by kind and opens the recharge notes
 * page. Each step polls with waitFor because the screens load their data asynchronously.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.mine.ui.MineFragment;
import com.pelrevel.nim.module.mine.ui.MineRun;
import com.pelrevel.nim.net.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;

import stub.server.State;

/**
 * The wallet shows the server's balance; its records tab lists the user's records and
 * filters them by kind (an empty kind shows the empty view); the recharge notes open as a document.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void balanceRecordsAndNotes() throws Exception {
        AppRun.register("13907000331", "U7331");
        State state = TestServer.get().state;
        State.User user = state.byPhone("13907000331");
        user.payPassword = "123456";
        // Two records of different kinds (1 and 3) are seeded, so filtering by one kind can narrow
        // the list to a single row.
        state.move(user, new BigDecimal("500"), "1", "充值", "充值-银行卡");
        state.move(user, new BigDecimal("-20"), "3", "红包", "发红包");
        // The login entity comes from the same API client the app uses, and it is what
        // startLoggedIn opens MainActivity with.
        LoginEntity me = RetrofitClient.getApi().loginByPhone("13907000331", "secret1", "Android", "", "").blockingFirst().getReturnMap();
        MainActivity main = AppRun.startLoggedIn(me);
        MineFragment mine = MineRun.openMine(main);

        MineRun.clickMenu(mine, 0);
        WalletFragment wallet = AppRun.waitForTop(main, WalletFragment.class);
        TextView balance = wallet.getView().findViewById(R.id.tv_balance);
        // The expected text is read from the server's BigDecimal via toPlainString, so the label
        // must show the same digits the server holds, not a reformatted number.
        AppRun.waitFor(10000, () -> user.balance.toPlainString().equals(balance.getText().toString()));
        AppRun.waitFor(10000, () -> ("可提现 " + user.balance.toPlainString() + "元").equals(
                ((TextView) wallet.getView().findViewById(R.id.tv_can_out)).getText().toString()));

        WalletDetailFragment detail = MineRun.selectTab(wallet, 2, WalletDetailFragment.class);
        // The expected count comes from the server rows rather than a fixed 2, so it still holds
        // if registering also writes wallet rows.
        int all = state.where("wallet", "userId", user.userId).size();
        // More than two kinds must have loaded, because rows 1 and 2 of the kind list are clicked
        // below.
        AppRun.waitFor(10000, () -> detail.details.size() == all && detail.types.size() > 2);
        MineRun.clickRow(detail.mRvType, 1);
        AppRun.waitFor(10000, () -> detail.details.size() == 1);
        assertEquals("充值-银行卡", detail.details.get(0).getMemo());
        // Positive amounts render with a leading plus and two decimals: the 500 recharge shows as
        // "+500.00".
        AppRun.waitFor(10000, () -> "+500.00".equals(
                ((TextView) AppRun.rowView(detail.mRvDetail, 0).findViewById(R.id.tv_amount)).getText().toString()));
        // Row 2 is a kind this user has no records of, so the list must empty and the empty layout
        // must show.
        MineRun.clickRow(detail.mRvType, 2);
        AppRun.waitFor(10000, () -> detail.mLayoutEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, detail.details.size());

        RechargeFragment recharge = MineRun.selectTab(wallet, 0, RechargeFragment.class);
        // amountLimit turning non-null shows the recharge tab has finished loading before its
        // notes link is tapped.
        AppRun.waitFor(10000, () -> recharge.amountLimit != null);
        AppRun.click(recharge.getView(), R.id.tv_explain);
        DocumentationFragment notes = AppRun.waitForTop(main, DocumentationFragment.class);
        ArrayList<View> title = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, so exactly one match
        // means the top bar shows this title once.
        notes.mTopBar.findViewsWithText(title, "充值说明", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
    }
}
