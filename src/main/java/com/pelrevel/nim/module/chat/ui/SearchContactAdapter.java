/*
 * Contact data adapter for message search. After each load it first runs the base post-load
 * handling, then calls onRefreshComplete on the fragment's lvContacts. This happens whether the
 * result is empty or not.
 */
package com.pelrevel.nim.module.chat.ui;

import android.content.Context;

import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;

class SearchContactAdapter extends ContactDataAdapter {
    final SearchMessageListFragment fragment;

    SearchContactAdapter(SearchMessageListFragment searchMessageListFragment, Context context, ContactGroupStrategy contactGroupStrategy, IContactDataProvider iContactDataProvider) {
        super(context, contactGroupStrategy, iContactDataProvider);
        fragment = searchMessageListFragment;
    }

    @Override
    protected void onPostLoad(boolean empty, String s, boolean first) {
        super.onPostLoad(empty, s, first);
        fragment.lvContacts.onRefreshComplete();
    }
}
