/*
 * Puts a balance straight on the server user, then walks the screens by tab and row index from the
 * Mine tab through the mall, the goods detail and the order form. Each screen's loaded fields are
 * checked, and afterwards the server's balance and stock.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.Taps;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.mine.ui.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Map;

import stub.server.State;

/** From the mine tab to the mall; goods detail, confirm an order, my orders, the order's detail. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeMallTest {

    @Test
    public void exchangeGoodsAndSeeOrder() throws Exception {
        LoginEntity me = AppRun.register("13905000401", "Buyer1");
        State state = TestServer.get().state;
        State.User user = state.users.get(me.getUserInfo().getUserId());
        user.balance = new BigDecimal("100.00");
        MainActivity main = AppRun.startLoggedIn(me);
        // Tab 3 is the Mine tab, and row 1 of its list opens the mall.
        MineFragment mine = Taps.tab(main, 3, MineFragment.class);
        Taps.row(mine.getView().findViewById(R.id.recycler_view), 1);
        ExchangeMallFragment mall = AppRun.waitForTop(main, ExchangeMallFragment.class);
        AppRun.waitFor(10000, () -> !mall.mallList.isEmpty());
        assertEquals("保温杯", mall.mallList.get(0).getGoodsName());
        Map<String, Object> goods = state.find("goods", mall.mallList.get(0).getId());
        // Stock is read before the order so that its decrease can be checked.
        int stock = (Integer) goods.get("stock");
        Taps.row(mall.mRecyclerView, 0);
        ShopDetailFragment detail = AppRun.waitForTop(main, ShopDetailFragment.class);
        AppRun.waitFor(10000, () -> detail.btnExchange.isEnabled());
        // The price of 30.00 is taken from the 100.00 balance by the order, leaving 70.00.
        AppRun.waitFor(10000, () -> "30.00".equals(detail.tvPrice.getText().toString()));
        detail.btnExchange.performClick();

        ConfirmOrderFragment confirm = AppRun.waitForTop(main, ConfirmOrderFragment.class);
        confirm.etReceivePhone.setText("13905000401");
        confirm.etReceiveAddr.setText("Road 1");
        AppRun.click(confirm.getView(), R.id.btn_submit);
        // Receiver phone and address alone are refused until a name is given.
        AppRun.waitForToast("请填写收货人");
        confirm.etReceiveName.setText("Buyer");
        AppRun.click(confirm.getView(), R.id.btn_submit);
        MineOrderFragment orders = AppRun.waitForTop(main, MineOrderFragment.class);
        assertEquals(new BigDecimal("70.00"), user.balance);
        // One unit leaves the goods' stock.
        assertEquals(stock - 1, goods.get("stock"));
        AppRun.waitFor(10000, () -> orders.orderList.size() == 1);
        // The row's fourth text shows the order as awaiting shipment.
        assertEquals("待发货", ((TextView) AppRun.rowView(orders.mRecyclerView, 0).findViewById(R.id.tv_fourth)).getText().toString());

        Taps.row(orders.mRecyclerView, 0);
        OrderDetailFragment order = AppRun.waitForTop(main, OrderDetailFragment.class);
        AppRun.waitFor(10000, () -> "保温杯".equals(order.tvGoodsName.getText().toString()));
        assertEquals("待发货", order.tvStatus.getText().toString());
        assertEquals("Road 1", order.tvReceiveAddr.getText().toString());
    }
}
