package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.FavourableApplyRecordEntity;
import app.ui.base.d_2;

import java.util.List;

public interface FavourableApplyView extends d_2 {

    void showApplyTip(String string);

    void onLoadFinish();

    void showApplyRecords(List<FavourableApplyRecordEntity> ts, int page, int total);

    void onLoadError();
}
