/*
 * Callbacks for a red-packet game chat. They carry the chat list with a total and a refresh
 * signal, the packet and red-rain settings, game lists or single games, the start and end of a
 * bullfight round, the closing of the red rain, and text to show as an error or a toast.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.GameRedPackageConfigEntity;
import com.pelrevel.nim.api.result.entity.RedGameChatEntity;
import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.api.result.entity.RedRainConfigEntity;
import java.util.List;

public interface RedGameChatView extends BaseView {

    void showChatList(List<RedGameChatEntity> list, int total);

    void onChatRefresh();

    void showRedPackConfig(GameRedPackageConfigEntity entity);

    void showRedPackGameList(List<RedPakageGameEntity> list, int total);

    void showRedPackGame(RedPakageGameEntity entity);

    void showRedRainConfig(RedRainConfigEntity entity);

    void onBullfightStart();

    void onBullfightEnd();

    void onRedRainClose();

    void showErrorMessage(String message);

    void showToast(String message);
}
