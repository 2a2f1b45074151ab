/*
 * Receives a recent-contact query result for P2PProfileDetailFragment.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

class RecentContactCallback extends RequestCallbackWrapper<List<RecentContact>> {
    final P2PProfileDetailFragment fragment;

    RecentContactCallback(P2PProfileDetailFragment p2PProfileDetailFragment) {
        this.fragment = p2PProfileDetailFragment;
    }

    @Override
    public void onResult(int code, List<RecentContact> recentContacts, Throwable throwable) {
        // Only the first entry is used. A null or empty list leaves the fragment untouched,
        // whatever the code or throwable, and onRecentContactLoaded is not called.
        if (recentContacts != null && recentContacts.size() > 0) {
            this.fragment.recentContact = (RecentContact) recentContacts.get(0);
            this.fragment.onRecentContactLoaded();
        }
    }
}
