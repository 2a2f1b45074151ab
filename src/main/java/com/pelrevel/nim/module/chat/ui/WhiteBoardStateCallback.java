/*
 * Reports the server's answer to turning the team white board on or off back into
 * TeamManageInfoFragment. Loading shows when the request starts. On success the new state goes
 * into screenOpen, the board settings show or hide, and the manage options are redrawn from the
 * fragment's four flags. A failure or error message appears as a toast.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * Result of switching the team's white board on (state 1) or off (state 0); a failure turns the
 * switch back.
 */
class WhiteBoardStateCallback extends BaseResultSubscriber<EmptyData> {
    final TeamManageInfoFragment fragment;
    final int state;

    WhiteBoardStateCallback(TeamManageInfoFragment fragment, int state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void initView() {
        fragment.showLoading();
    }

    @Override
    public void onSuccess(EmptyData data) {
        fragment.screenOpen = state != 0;
        // Only state 0 hides the settings; for example, state 1 shows them and sets screenOpen to
        // true.
        fragment.layout_board_set.setVisibility(state == 0 ? View.GONE : View.VISIBLE);
        fragment.refreshManageState(fragment.customerTeamOpen, fragment.urlTeamOpen, fragment.tabSetEnabled, fragment.screenOpen);
        fragment.hideLoading();
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {
        fragment.hideLoading();
        fragment.showToast(errorMsg);
        // Example: if turning the board on (state 1) fails, setChecked(false) unticks the switch;
        // if turning it off (state 0) fails, the switch is ticked again.
        fragment.switch_screen.setChecked(state == 0, true);
    }

    @Override
    public void onErrorMessage(String description) {
        fragment.hideLoading();
        fragment.showToast(description);
        fragment.switch_screen.setChecked(state == 0, true);
    }

    @Override
    public void onFinished() {
        fragment.hideLoading();
    }
}
