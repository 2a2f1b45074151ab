/*
 * Extends BaseView with four callbacks: a String tip, two argument-free load signals, and
 * FavourableApplyRecordEntity values with their page number and total.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.FavourableApplyRecordEntity;
import app.ui.base.BaseView;

import java.util.List;

public interface FavourableApplyView extends BaseView {

    void showApplyTip(String string);

    void onLoadFinish();

    void showApplyRecords(List<FavourableApplyRecordEntity> ts, int page, int total);

    void onLoadError();
}
