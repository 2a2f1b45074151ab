/*
 * Shares GameRedSummaryDetailView's summary, detail, error, tip and finish callbacks, but its
 * showRedSummary ends with a String named gameXType. It adds showGameRooms for a GameRoomEntity
 * list and showGameError for a message String.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.GameRedSummaryEntity;
import com.pelrevel.nim.api.result.entity.GameRoomEntity;
import app.ui.base.BaseView;

import java.util.List;

public interface GameRedSummaryView extends BaseView {

    void showRedSummary(GameRedSummaryEntity redSummary, int page, int total, String gameXType);

    void showRedSummaryDetails(List<GameRedSummaryEntity.ResultListBean.GameRedSummaryDetailEntity> resultList);

    void showRedError(String string);

    void showRedTip(String string);

    void showGameRooms(List<GameRoomEntity> gameRoomEntityList);

    void onLoadFinish();

    void showGameError(String string);
}
