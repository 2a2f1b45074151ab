/*
 * Tab screen callbacks: the menu list paired with a tab string, and the LoginEntity passed to
 * onLoginSuccess.
 */
package com.pelrevel.nim.ui.main.view;

import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.api.result.entity.MenuTabEntity;

import app.ui.base.BaseView;

import java.util.List;

public interface TabView extends BaseView {

    void showMenu(List<MenuTabEntity> menu, String tab);

    void onLoginSuccess(LoginEntity result);
}
