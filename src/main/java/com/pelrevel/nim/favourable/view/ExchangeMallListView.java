package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.ExchangeMallEntity;
import app.ui.base.d_2;

import java.util.List;

public interface ExchangeMallListView extends d_2 {

    void showError(int code, String msg);

    /**
     * page is the number the request was sent with, not one read from the response.
     */
    void showExchangeMalls(List<ExchangeMallEntity> ts, int page, int total);

    void onLoadFinish();

    void onLoadError();
}
