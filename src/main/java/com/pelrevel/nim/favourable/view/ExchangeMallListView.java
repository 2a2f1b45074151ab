/*
 * Receives ExchangeMallPresenter's paged result. ExchangeMallSubscriber calls these four methods,
 * and BaseView's showMessage, on the Android main thread.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.ExchangeMallEntity;
import app.ui.base.BaseView;

import java.util.List;

public interface ExchangeMallListView extends BaseView {

    void showError(int code, String msg);

    void showExchangeMalls(List<ExchangeMallEntity> ts, int page, int total);

    void onLoadFinish();

    void onLoadError();
}
