/*
 * Callbacks for a red-packet game room. They carry the same chat, settings, game, bullfight and
 * red-rain callbacks as the chat screen, plus room start and empty signals and a room message that
 * carries a string code. Errors have two entry points, showError and showErrorMessage.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.GameRedPackageConfigEntity;
import com.pelrevel.nim.api.result.entity.RedGameChatEntity;
import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.api.result.entity.RedRainConfigEntity;
import java.util.List;

public interface RedGameRoomView extends BaseView {

    void showChatList(List<RedGameChatEntity> list, int total);

    void onChatRefresh();

    void onRoomStart();

    void onRoomEmpty();

    void showRoomMessage(String code, String message);

    void showRedPackConfig(GameRedPackageConfigEntity entity);

    void showRedPackGameList(List<RedPakageGameEntity> list, int total);

    void showRedPackGame(RedPakageGameEntity entity);

    void showRedRainConfig(RedRainConfigEntity entity);

    void onBullfightStart();

    void onBullfightEnd();

    void onRedRainClose();

    void showError(String message);

    void showErrorMessage(String message);

    void showToast(String message);
}
