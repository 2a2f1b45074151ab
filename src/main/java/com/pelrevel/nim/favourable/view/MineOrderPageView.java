/*
 * Receives OrderDetailPresenter's result through OrderDetailSubscriber. Its showMineOrders carries
 * no page number, only the orders and their total.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.MineOrderEntity;
import app.ui.base.BaseView;

import java.util.List;

public interface MineOrderPageView extends BaseView {

    void showError(int code, String msg);

    void showMineOrders(List<MineOrderEntity> ts, int total);

    void onLoadFinish();

    void onLoadError();
}
