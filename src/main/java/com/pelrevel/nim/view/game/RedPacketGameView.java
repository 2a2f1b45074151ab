/*
 * Callbacks for the red-packet game page. They carry bullfight packet lists, both the first page
 * and further pages, with a total; refresh completion; red-rain start, end and panel; a signal
 * that everything is empty; and the settings, game, bullfight, red-rain-close, error and toast
 * callbacks it shares with the chat and room screens.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.BullfightRedEntity;
import com.pelrevel.nim.api.result.entity.GameRedPackageConfigEntity;
import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.api.result.entity.RedRainConfigEntity;
import java.util.List;

public interface RedPacketGameView extends BaseView {

    void showBullfightRedList(List<BullfightRedEntity> list, int total);

    void showBullfightMoreList(List<BullfightRedEntity> list, int total);

    void onRefreshComplete();

    void onRedRainStart();

    void onRedRainEnd();

    void showRedRainPanel();

    void onEmptyAll();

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
