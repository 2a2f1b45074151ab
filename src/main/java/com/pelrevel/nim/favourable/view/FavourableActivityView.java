/*
 * Extends BaseView with four callbacks: a String tip, two argument-free load signals, and a page
 * of FavourableActivityListEntity values with its page number and total.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.FavourableActivityListEntity;
import app.ui.base.BaseView;

import java.util.List;

public interface FavourableActivityView extends BaseView {

    void showFavourableTip(String string);

    void onLoadFinish();

    void onLoadError();

    void showFavourableActivities(List<FavourableActivityListEntity> ts, int page, int total);
}
