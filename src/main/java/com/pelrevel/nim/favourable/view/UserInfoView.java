package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.UserInfo;
import app.ui.base.d_2;

public interface UserInfoView extends d_2 {

    void showUserInfo(UserInfo userInfo);
}
