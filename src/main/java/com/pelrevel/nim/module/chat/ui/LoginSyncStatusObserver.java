/*
 * Shows the post-login data sync state in the conversation list's tv_msg_status label.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

class LoginSyncStatusObserver implements Observer<LoginSyncStatus> {
    final ConversationFragment fragment;

    LoginSyncStatusObserver(final ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(LoginSyncStatus status) {
        // BEGIN_SYNC shows "(syncing data)", SYNC_COMPLETED hides the label, and NO_BEGIN shows
        // "(connecting)".
        if (status == LoginSyncStatus.BEGIN_SYNC) {
            fragment.tv_msg_status.setVisibility(View.VISIBLE);
            fragment.tv_msg_status.setText("(同步数据中)");
        } else if (status == LoginSyncStatus.SYNC_COMPLETED) {
            fragment.tv_msg_status.setVisibility(View.GONE);
        } else if(status == LoginSyncStatus.NO_BEGIN){
            fragment.tv_msg_status.setVisibility(View.VISIBLE);
            fragment.tv_msg_status.setText("(正在连接中)");
        }
    }
}
