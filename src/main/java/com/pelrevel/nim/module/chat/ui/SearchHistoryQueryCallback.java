/*
 * Filters a raw message query for SearchHistoryFragment. It walks the returned messages in order,
 * keeps those whose content contains the keyword, stops at PAGE_SIZE matches, and hands the code,
 * the kept list and any exception to a new SearchHistoryLoadCallback with the append flag.
 */
package com.pelrevel.nim.module.chat.ui;

import android.text.TextUtils;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the queried messages whose text holds the keyword (at most a page) and hands them to
 * SearchHistoryLoadCallback.
 */
class SearchHistoryQueryCallback extends RequestCallbackWrapper<List<IMMessage>> {
    final SearchHistoryFragment fragment;
    final String keyword;
    final boolean append;

    SearchHistoryQueryCallback(SearchHistoryFragment fragment, String keyword, boolean append) {
        this.fragment = fragment;
        this.keyword = keyword;
        this.append = append;
    }

    @Override
    public void onResult(int code, List<IMMessage> result, Throwable exception) {
        // Left null when the SDK returns no list, so the next callback sees null rather than an
        // empty list.
        List<IMMessage> found = null;
        if (result != null) {
            found = new ArrayList<>();
            for (IMMessage message : result) {
                if (!TextUtils.isEmpty(message.getContent()) && message.getContent().contains(keyword)) {
                    found.add(message);
                    if (found.size() >= SearchHistoryFragment.PAGE_SIZE) {
                        break;
                    }
                }
            }
        }
        new SearchHistoryLoadCallback(fragment, append).onResult(code, found, exception);
    }
}
