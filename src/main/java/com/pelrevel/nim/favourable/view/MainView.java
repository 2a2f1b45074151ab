/*
 * Extends BaseView with seven callbacks. showMainEmpty takes nothing, five take one entity each
 * (SignInfo, SystemInfoEntity, TimeRedInfo, UnreadInfo, UserInfo), and showMenuTabs takes a
 * MenuTabEntity list plus a String category. Its showUnread and showUserInfo match UnreadView and
 * UserInfoView without extending them.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.MenuTabEntity;
import com.pelrevel.nim.api.result.entity.SignInfo;
import com.pelrevel.nim.api.result.entity.SystemInfoEntity;
import com.pelrevel.nim.api.result.entity.TimeRedInfo;
import com.pelrevel.nim.api.result.entity.UnreadInfo;
import com.pelrevel.nim.api.result.entity.UserInfo;
import app.ui.base.BaseView;

import java.util.List;

public interface MainView extends BaseView {

    void showMainEmpty();

    void showSignInfo(SignInfo signInfo);

    void showSystemInfo(SystemInfoEntity systemInfoEntity);

    void showTimeRed(TimeRedInfo timeRedInfo);

    void showUnread(UnreadInfo unreadInfo);

    void showUserInfo(UserInfo userInfo);

    void showMenuTabs(List<MenuTabEntity> menuTabEntityList, String category);
}
