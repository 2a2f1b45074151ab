/*
 * Callback for a message-history query in SearchHistoryFragment that clears the loading flag and
 * passes results to the adapter. Depending on append, the results either replace the list or are
 * added to it.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

class SearchHistoryLoadCallback extends RequestCallbackWrapper<List<IMMessage>> {
    final SearchHistoryFragment fragment;
    final boolean append;

    SearchHistoryLoadCallback(SearchHistoryFragment fragment, boolean append) {
        this.fragment = fragment;
        this.append = append;
    }

    @Override
    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
        fragment.isLoading = false;
        if (messages != null) {
            fragment.adapter.loadMoreComplete();
            // A page of fewer than 20 messages is taken as the last one, so 12 results ends
            // load-more.
            if (messages.size() < 20) {
                fragment.adapter.loadMoreEnd();
            }
            // Results are added only when buildCustomization returns false.
            if (!fragment.buildCustomization()) {
                if (!append) {
                    fragment.messages.clear();
                }

                fragment.adapter.addData(messages);
            }
        } else {
            fragment.adapter.loadMoreEnd();
        }
    }
}
