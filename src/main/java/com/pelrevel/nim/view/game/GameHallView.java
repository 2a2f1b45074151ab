/*
 * Screen that receives pages of game hall entries with total and page number, plus empty, retry
 * and finish signals.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.GameHallEntity;
import java.util.List;

public interface GameHallView extends BaseView {

    void showGameHallList(List<GameHallEntity> list, int total, int page);

    void onHallEmpty();

    void onHallRetry();

    void onFinish();
}
