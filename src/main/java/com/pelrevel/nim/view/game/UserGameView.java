/*
 * Screen that receives a user's game data: game money and game rate lists, a rate-and-time entity,
 * the game user name and profile info.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.GameRateEntity;
import com.pelrevel.nim.api.result.entity.RateAndTimeEntity;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.api.result.entity.XGameMoneyEntity;
import java.util.List;

public interface UserGameView extends BaseView {

    void showGameMoneyList(List<XGameMoneyEntity> list);

    void showGameRateList(List<GameRateEntity> list);

    void showRateAndTime(RateAndTimeEntity entity);

    void showGameUserName(String name);

    void showUserInfo(UserInfo info);
}
