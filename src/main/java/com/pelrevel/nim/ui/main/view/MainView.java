/*
 * Main screen callbacks: an error message, the menu list with a tab string, a CheckUpdateInfo2
 * update result, and the LoginEntity passed to onLoginSuccess.
 */
package com.pelrevel.nim.ui.main.view;

import com.pelrevel.nim.api.result.entity.CheckUpdateInfo2;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.api.result.entity.MenuTabEntity;

import app.ui.base.BaseView;

import java.util.List;

public interface MainView extends BaseView {

    void showError(String error);

    void showMenu(List<MenuTabEntity> menu, String tab);

    void showUpdate(CheckUpdateInfo2 info2);

    void onLoginSuccess(LoginEntity result);
}
