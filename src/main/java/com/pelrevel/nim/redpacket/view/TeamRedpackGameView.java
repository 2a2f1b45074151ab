/*
 * Callbacks for showing a team red packet game entity or an error message.
 */
package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.TeamRedpackGameEntity;

import app.ui.base.BaseView;

public interface TeamRedpackGameView extends BaseView{

    void showGame(TeamRedpackGameEntity info);

    void showGameError(String errorMessage);
}
