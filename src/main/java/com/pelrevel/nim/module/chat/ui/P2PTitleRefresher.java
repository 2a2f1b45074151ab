/*
 * Sets the chat title to the name UserInfoHelper gives for the fragment's account in a P2P
 * session; it changes a view, so it must run on the main thread.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

class P2PTitleRefresher implements Runnable {
    final P2PChatFragment fragment;

    P2PTitleRefresher(P2PChatFragment p2PChatFragment) {
        fragment = p2PChatFragment;
    }

    @Override
    public void run() {
        fragment.mTvTitle.setText(UserInfoHelper.getUserTitleName(fragment.account, SessionTypeEnum.P2P));
    }
}
