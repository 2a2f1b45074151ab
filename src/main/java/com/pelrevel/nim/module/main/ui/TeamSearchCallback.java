/*
 * Receives the result of a team lookup started from MainFragment. Every outcome hides the loading
 * indicator. A found team opens its GroupProfileFragment, and any failure or exception shows a
 * toast.
 */
package com.pelrevel.nim.module.main.ui;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.pelrevel.nim.module.contact.ui.GroupProfileFragment;

class TeamSearchCallback implements RequestCallback<Team> {

    final MainFragment fragment;

    TeamSearchCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Team team) {
        fragment.hideLoading();
        fragment.startFragment(GroupProfileFragment.newInstance(team));
    }

    @Override
    public void onFailed(int code) {
        fragment.hideLoading();

        // Code 803 gets the "group does not exist" message. Any other failure code gets the same
        // generic "search failed, try later" text used for exceptions.
        if (code == 803) {
            fragment.showToast("群组不存在");
        } else {
            fragment.showToast("搜索失败，请稍后再试");
        }
    }

    @Override
    public void onException(Throwable e) {
        fragment.hideLoading();
        fragment.showToast("搜索失败，请稍后再试");
    }
}
