/*
 * Shows the friends and teams matching a keyword given to newInstance. initView titles the top
 * bar, sets up a SearchContactAdapter over a friends-and-teams provider with holders for labels,
 * friends and teams, attaches it and SearchContactClickListener to the list, and runs one query
 * with the stored keyword.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.widget.ListView;

import app.ui.base.MvpFragment;

import com.netease.nim.uikit.business.contact.core.item.ItemTypes;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.business.contact.core.viewholder.ContactHolder;
import com.netease.nim.uikit.business.contact.core.viewholder.LabelHolder;
import com.netease.nim.uikit.common.ui.ptr.PullToRefreshListView;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

/**
 * The chats (friends and teams) whose names hold a keyword; a tap opens the chat.
 */
public class SearchMessageListFragment extends MvpFragment {
    private static final String KEYWORD_KEY = "KEY_KEYWORD";

    TopBar mTopBar;
    PullToRefreshListView lvContacts;
    SearchContactAdapter adapter;

    public static SearchMessageListFragment newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString(KEYWORD_KEY, keyword);
        SearchMessageListFragment fragment = new SearchMessageListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_message_list;
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("聊天记录");
        mTopBar.getLeftView().setOnClickListener(new SearchMessageBackListener(this));
        // Unlike the plain ContactDataAdapter in SearchFragment, this adapter is also handed the
        // fragment.
        adapter = new SearchContactAdapter(this, context, new ContactGroupStrategy(), new ContactDataProvider(ItemTypes.FRIEND, ItemTypes.TEAM));
        adapter.addViewHolder(ItemTypes.LABEL, LabelHolder.class);
        adapter.addViewHolder(ItemTypes.FRIEND, ContactHolder.class);
        adapter.addViewHolder(ItemTypes.TEAM, ContactHolder.class);
        // The pull-to-refresh view wraps a ListView; the adapter and tap listener go on that inner
        // list.
        ListView listView = lvContacts.getRefreshableView();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SearchContactClickListener(this, adapter));
        // With no arguments the query receives null; the keyword is read only once, here.
        adapter.query(getArguments() == null ? null : getArguments().getString(KEYWORD_KEY));
    }
}
