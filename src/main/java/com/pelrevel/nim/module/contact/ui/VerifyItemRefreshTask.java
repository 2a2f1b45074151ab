/*
 * Runnable that rebinds one system-message row in VerifyFragment's list to the given message, so
 * only that row redraws.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nim.uikit.common.ui.listview.ListViewUtil;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.pelrevel.nim.contact.holder.SystemMessageHolder;

class VerifyItemRefreshTask implements Runnable {

    final VerifyFragment fragment;
    final int position;
    final SystemMessage message;

    VerifyItemRefreshTask(VerifyFragment fragment, int position, SystemMessage message) {
        this.fragment = fragment;
        this.position = position;
        this.message = message;
    }

    @Override
    public void run() {
        // A negative position means there is no row to refresh.
        if (position < 0) {
            return;
        }
        Object holder = ListViewUtil.getViewHolderByIndex(fragment.mList, position);
        // If the row's holder is missing or of another type, nothing is rebound.
        if (holder instanceof SystemMessageHolder) {
            ((SystemMessageHolder) holder).bind(message);
        }
    }
}
