/*
 * Receives MineOrderPresenter's paged result through MineOrderSubscriber, which supplies the
 * requested page alongside the orders and their total.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.MineOrderEntity;
import app.ui.base.BaseView;

import java.util.List;

public interface MineOrderListView extends BaseView {

    void showError(int code, String msg);

    void showMineOrders(List<MineOrderEntity> ts, int page, int total);

    void onLoadFinish();

    void onLoadError();
}
