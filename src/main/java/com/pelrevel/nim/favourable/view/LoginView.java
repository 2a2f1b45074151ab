package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.LoginEntity;
import app.ui.base.d_2;

public interface LoginView extends d_2 {

    void showLogin(LoginEntity loginEntity);

    void onLoginDone();
}
