/*
 * Screen that receives pages of game help entries and the title to show above them.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.GameHelpListEntity;
import java.util.List;

public interface GameHelpView extends BaseView {

    void showHelpList(List<GameHelpListEntity> list, int page, int total);

    void showHelpTitle(String title);
}
