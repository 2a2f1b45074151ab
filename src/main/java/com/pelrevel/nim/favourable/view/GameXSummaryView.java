/*
 * Extends BaseView with three callbacks: a GameXSummaryEntity with page and total, an error
 * String, and a finish signal.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.GameXSummaryEntity;
import app.ui.base.BaseView;

public interface GameXSummaryView extends BaseView {

    void showXSummary(GameXSummaryEntity gameXSummaryEntity, int page, int total);

    void showXError(String string);

    void onLoadFinish();
}
