package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.GameXSummaryEntity;
import app.ui.base.d_2;

public interface GameXSummaryView extends d_2 {

    void showXSummary(GameXSummaryEntity gameXSummaryEntity, int page, int total);

    void showXError(String string);

    void onLoadFinish();
}
