/*
 * Callbacks for a team red packet game: the result of sending a packet, the game's info, a send
 * error, and a general game message.
 */
package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.TeamRedGameSendRedPackageEntity;
import com.pelrevel.nim.api.result.entity.TeamRedpackGameEntity;

import app.ui.base.BaseView;

public interface TeamRedGameView extends BaseView {

    void showSendResult(TeamRedGameSendRedPackageEntity info);

    void showGameInfo(TeamRedpackGameEntity info);

    void showSendError(String errorMessage);

    void showGameMessage(String errorMessage);
}
