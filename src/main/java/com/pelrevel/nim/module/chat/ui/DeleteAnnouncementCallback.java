/*
 * Result subscriber for deleting the system announcement shown in ConversationFragment; it shows
 * no loading state at start.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

import app.util.SpUtils;

class DeleteAnnouncementCallback extends BaseResultSubscriber<EmptyData> {
    final ConversationFragment fragment;

    DeleteAnnouncementCallback(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView() {

    }

    /**
     * A successful delete stores is_del_sys_announcement as true through SpUtils, then hides the
     * announcement view.
     */
    @Override
    public void onSuccess(EmptyData emptyData) {
        SpUtils.put(fragment.context, "is_del_sys_announcement", true);
        fragment.announcementView.setVisibility(View.GONE);
    }

    /**
     * Failures toast the server message; errors are ignored, so the announcement stays visible.
     */
    @Override
    public void onFailure(String code, String message) {
        fragment.showToast(message);
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onErrorMessage(String msg) {

    }
}
