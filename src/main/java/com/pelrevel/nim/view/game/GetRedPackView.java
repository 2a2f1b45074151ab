/*
 * Screen that receives the result of opening a red packet, plus start, empty and reset signals.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.GameGetRedPackEntity;

public interface GetRedPackView extends BaseView {

    void showGetRedPackResult(GameGetRedPackEntity result);

    void onGetRedPackEmpty();

    void onGetRedPackStart();

    void resetView();
}
