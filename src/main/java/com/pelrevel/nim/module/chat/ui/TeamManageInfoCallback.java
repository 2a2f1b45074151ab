/*
 * Applies the result of a request that opens or closes the URL team on the team manage fragment.
 * openMode 0 means close and any other value means open. Loading shows when the request starts.
 * Success sets urlTeamOpen and the layout's visibility to match, then refreshes the manage state
 * with the fragment's current customer, tab and screen flags. Failure or error shows the message
 * and sets switch_url back.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class TeamManageInfoCallback extends BaseResultSubscriber<EmptyData> {

    final TeamManageInfoFragment fragment;
    final int openMode;

    TeamManageInfoCallback(TeamManageInfoFragment fragment, int openMode) {
        this.fragment = fragment;
        this.openMode = openMode;
    }

    @Override
    public void initView() {
        fragment.showLoading();
    }

    @Override
    public void onSuccess(EmptyData emptyData) {
        // For example, openMode 1 (or any nonzero value such as 2) sets urlTeamOpen to true and
        // shows layout_url_team; only 0 hides it.
        if (openMode == 0) {
            fragment.urlTeamOpen = false;
            fragment.layout_url_team.setVisibility(View.GONE);
        } else {
            fragment.urlTeamOpen = true;
            fragment.layout_url_team.setVisibility(View.VISIBLE);
        }
        // The other three flags are read from the fragment as they are now, so only the URL team
        // state changes in the refresh.
        fragment.refreshManageState(fragment.customerTeamOpen, fragment.urlTeamOpen, fragment.tabSetEnabled, fragment.screenOpen);
        fragment.hideLoading();
    }

    @Override
    public void onFailure(String code, String msg) {
        fragment.hideLoading();
        fragment.showToast(msg);
        // restore the switch to the state it had before the request
        if (openMode == 0) {
            fragment.switch_url.setChecked(true, true);
        } else {
            fragment.switch_url.setChecked(false, true);
        }
    }

    @Override
    public void onErrorMessage(String message) {
        fragment.hideLoading();
        fragment.showToast(message);
        // This repeats the revert in onFailure: a failed close (openMode 0) turns the switch back
        // on, and a failed open turns it off.
        if (openMode == 0) {
            fragment.switch_url.setChecked(true, true);
        } else {
            fragment.switch_url.setChecked(false, true);
        }
    }

    @Override
    public void onFinished() {
        fragment.hideLoading();
    }
}
