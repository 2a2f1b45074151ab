/*
 * Screen that receives pages of the user's bets with page and total, or an error code; showContent
 * does nothing unless overridden.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.MyBettingEntity;
import java.util.List;

public interface BettingView extends BaseView {

    void showBettingList(List<MyBettingEntity> list, int page, int total);

    void showError(int code, String message);

    default void showContent() {
    }
}
