/*
 * Extends BaseView with four callbacks. showFavorites takes a page number, a List of FavoriteInfo
 * and a total, and the others take no arguments.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.FavoriteInfo;
import app.ui.base.BaseView;

import java.util.List;

public interface FavoriteView extends BaseView {

    void showFavorites(int page, List<FavoriteInfo> favoriteList, int total);

    void onLoadFinish();

    void showFavoriteEmpty();

    void onLoadError();
}
