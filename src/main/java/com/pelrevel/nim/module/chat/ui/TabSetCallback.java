/*
 * Handles the server reply to switching the tab setting on TeamManageInfoFragment; state 0 means
 * off and any other value means on. Success stores tabSetEnabled, shows or hides layout_tab_set
 * and redraws the manage state. Failure shows the message and sets the switch back.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 *  标签设置开关 结果处理
 */
class TabSetCallback extends BaseResultSubscriber<EmptyData> {
    final TeamManageInfoFragment fragment;
    final int state;

    TabSetCallback(TeamManageInfoFragment fragment, int state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void initView() {
        fragment.showLoading();
    }

    @Override
    public void onSuccess(EmptyData data) {
        if (state == 0) {
            fragment.tabSetEnabled = false;
            fragment.layout_tab_set.setVisibility(View.GONE);
        } else {
            fragment.tabSetEnabled = true;
            fragment.layout_tab_set.setVisibility(View.VISIBLE);
        }
        // All four flags are passed, so refreshManageState sees the other options unchanged.
        fragment.refreshManageState(fragment.customerTeamOpen, fragment.urlTeamOpen, fragment.tabSetEnabled, fragment.screenOpen);
        fragment.hideLoading();
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {
        fragment.hideLoading();
        fragment.showToast(errorMsg);
        // A failed turn-off (state 0) puts switch_tab back to checked, and a failed turn-on
        // unchecks it.
        if (state == 0) {
            fragment.switch_tab.setChecked(true, true);
        } else {
            fragment.switch_tab.setChecked(false, true);
        }
    }

    @Override
    public void onErrorMessage(String description) {
        fragment.hideLoading();
        fragment.showToast(description);
        if (state == 0) {
            fragment.switch_tab.setChecked(true, true);
        } else {
            fragment.switch_tab.setChecked(false, true);
        }
    }

    @Override
    public void onFinished() {
        fragment.hideLoading();
    }
}
