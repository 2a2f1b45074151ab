/*
 * Extends BaseView with one callback receiving a UserInfo.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.UserInfo;
import app.ui.base.BaseView;

public interface UserInfoView extends BaseView {

    void showUserInfo(UserInfo userInfo);
}
