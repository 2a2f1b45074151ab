/*
 * Observer for recent-contact change events that drops each entry whose contact id equals
 * NimUIKit.getAccount() and passes the rest to ConversationFragment.onRecentContactChanged.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Iterator;
import java.util.List;

class RecentContactObserver implements Observer<List<RecentContact>> {
    final ConversationFragment fragment;

    RecentContactObserver(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(List<RecentContact> redEnvRecentContacts) {
        // Null or empty events are ignored; the list is filtered in place through its iterator, so
        // the event's own list object is changed.
        if (redEnvRecentContacts != null && redEnvRecentContacts.size() > 0) {
            Iterator<RecentContact> iterator = redEnvRecentContacts.iterator();
            while (iterator.hasNext()) {
                RecentContact recentContact = iterator.next();
                if (NimUIKit.getAccount().equals(recentContact.getContactId())) {
                    iterator.remove();
                }
            }
            // The fragment is called even when filtering has emptied the list.
            this.fragment.onRecentContactChanged(redEnvRecentContacts);
        }
    }
}
