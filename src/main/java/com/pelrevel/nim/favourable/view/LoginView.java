/*
 * Extends BaseView with a LoginEntity callback and an argument-free onLoginDone.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.LoginEntity;
import app.ui.base.BaseView;

public interface LoginView extends BaseView {

    void showLogin(LoginEntity loginEntity);

    void onLoginDone();
}
