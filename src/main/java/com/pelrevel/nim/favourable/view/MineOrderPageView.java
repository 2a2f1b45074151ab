package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.MineOrderEntity;
import app.ui.base.d_2;

import java.util.List;

public interface MineOrderPageView extends d_2 {

    void showError(int code, String msg);

    /**
     * There is no page argument; OrderDetailSubscriber passes only the list and the total.
     */
    void showMineOrders(List<MineOrderEntity> ts, int total);

    void onLoadFinish();

    /**
     * Called from both onErrorMessage and onFinished in OrderDetailSubscriber.
     */
    void onLoadError();
}
