/*
 * Extends BaseView with five callbacks. showRedSummary pairs a GameRedSummaryEntity with page,
 * total and a game id, while showRedSummaryDetails takes the nested GameRedSummaryDetailEntity
 * list directly.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.GameRedSummaryEntity;
import app.ui.base.BaseView;

import java.util.List;

public interface GameRedSummaryDetailView extends BaseView {

    void showRedSummary(GameRedSummaryEntity redSummary, int page, int total, String gameId);

    void showRedSummaryDetails(List<GameRedSummaryEntity.ResultListBean.GameRedSummaryDetailEntity> resultList);

    void showRedError(String string);

    void showRedTip(String string);

    void onLoadFinish();
}
