/*
 * Reports the outcome of inviting members to a team through toasts on TeamProfileDetailFragment,
 * always hiding loading first. A success with a non-empty account list names those accounts as
 * failed invites, failure code 810 gets its own message, and other failures and exceptions get a
 * generic one.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.List;

class InviteResultCallback implements RequestCallback<List<String>> {
    final TeamProfileDetailFragment fragment;

    InviteResultCallback(TeamProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<String> accounts) {
        this.fragment.hideLoading();
        // A null or empty list means every invite went through.
        if (accounts == null || accounts.isEmpty()) {
            this.fragment.showToast("添加群成员成功");
        } else if (accounts != null && !accounts.isEmpty()) {
            // Display names are joined with a separator between entries and none after the last;
            // e.g. accounts [a, b] give prefix, name of a, separator, name of b, then the suffix.
            StringBuilder messageBuilder = new StringBuilder("好友：");
            for (int i = 0; i < accounts.size(); i++) {
                messageBuilder.append(UserInfoHelper.getUserDisplayName(accounts.get(i)));
                if (i != accounts.size() - 1) {
                    messageBuilder.append("、");
                }
            }
            messageBuilder.append("所在群组数量达到上限，邀请失败");
            this.fragment.showToast(messageBuilder.toString());
        }
    }

    @Override
    public void onFailed(int code) {
        this.fragment.hideLoading();
        if (code == 810) {
            this.fragment.showToast("邀请已发出,等待对方确认～");
        } else {
            this.fragment.showToast("邀请失败,请稍后再试～");
        }
    }

    @Override
    public void onException(Throwable exception) {
        this.fragment.hideLoading();
        this.fragment.showToast("邀请失败,请稍后再试～");
    }
}
