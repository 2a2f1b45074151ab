package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.FavourableActivityListEntity;
import app.ui.base.d_2;

import java.util.List;

public interface FavourableActivityView extends d_2 {

    void showFavourableTip(String string);

    void onLoadFinish();

    void onLoadError();

    void showFavourableActivities(List<FavourableActivityListEntity> ts, int page, int total);
}
