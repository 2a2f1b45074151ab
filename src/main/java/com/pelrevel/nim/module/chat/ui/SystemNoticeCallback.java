/*
 * Receives the system notice for the conversation screen, stores it on the fragment and asks the
 * fragment to show it. Failures and errors are dropped without a message, so a previously stored
 * notice stays in place.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.SystemNoticeInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class SystemNoticeCallback extends BaseResultSubscriber<SystemNoticeInfo> {
    final ConversationFragment fragment;

    SystemNoticeCallback(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(SystemNoticeInfo entity) {
        fragment.systemNoticeInfo = entity;
        fragment.updateSystemNotice(fragment.systemNoticeInfo);
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {

    }

    @Override
    public void onErrorMessage(String errorMsg) {

    }

    @Override
    public void onFinished() {
    }
}
