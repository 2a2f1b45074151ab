/*
 * Login screen callbacks: a loading state, a menu list paired with a tab string, and the
 * LoginEntity result.
 */
package com.pelrevel.nim.ui.main.view;

import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.api.result.entity.MenuTabEntity;

import app.ui.base.BaseView;

import java.util.List;

public interface LoginView extends BaseView {
    void showLoading();

    void showMenu(List<MenuTabEntity> menus, String tab);

    void onLoginSuccess(LoginEntity result);
}
