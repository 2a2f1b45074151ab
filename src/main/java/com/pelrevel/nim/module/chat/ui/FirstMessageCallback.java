/*
 * Receives a message query result for TeamProfileDetailFragment and keeps its first element in the
 * fragment's one-slot firstMessage array, which ClearHistoryConfirmListener later deletes.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

class FirstMessageCallback extends RequestCallbackWrapper<List<IMMessage>> {
    final TeamProfileDetailFragment fragment;

    FirstMessageCallback(TeamProfileDetailFragment teamProfileDetailFragment) {
        this.fragment = teamProfileDetailFragment;
    }

    @Override
    public void onResult(int i, List<IMMessage> list, Throwable exception) {
        // Only the list decides: the result code and exception are not read, and a null or empty
        // list leaves the slot unchanged.
        if (list != null && list.size() > 0) {
            this.fragment.firstMessage[0] = list.get(0);
        }
    }
}
