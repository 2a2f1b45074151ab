/*
 * Receives ExchangeGoodsPresenter's result through ExchangeGoodsSubscriber. Unlike
 * ExchangeMallListView, it gets no page or total, and its failures arrive as showEmptyExchange.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.ExchangeMallEntity;
import app.ui.base.BaseView;

import java.util.List;

public interface ExchangeMallView extends BaseView {

    void showExchangeMalls(List<ExchangeMallEntity> ts);

    void onLoadFinish();

    void onLoadError();

    void showEmptyExchange();
}
