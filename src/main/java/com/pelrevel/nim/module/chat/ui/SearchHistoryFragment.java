/*
 * Searches one chat's stored messages for a keyword, a page at a time. Each search asks MsgService
 * for up to 100 messages older than an anchor; SearchHistoryQueryCallback keeps at most PAGE_SIZE
 * whose text holds the keyword and passes them on. A fresh search anchors at the present moment, a
 * load-more at the last message shown, and isLoading blocks a second query while one is pending.
 * The messages list is shared with the adapter.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.ui.base.MvpFragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.SearchHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查找聊天记录 of one chat: its messages whose text holds the keyword, newest first, twenty at a
 * time; a tap opens the chat at that message.
 */
public class SearchHistoryFragment extends MvpFragment {
    private static final String SESSION_ID_KEY = "KEY_SESSION_ID";
    private static final String SESSION_TYPE_KEY = "KEY_SESSION_TYPE";
    /**
     * Cap on matches kept from one query; read by SearchHistoryQueryCallback.
     */
    static final int PAGE_SIZE = 20;

    EditText mEtContent;
    RecyclerView mRecyclerView;

    /**
     * Stays empty, and sessionType null, when the fragment has no arguments.
     */
    String sessionId = "";
    SessionTypeEnum sessionType;
    List<IMMessage> messages = new ArrayList<>();
    SearchHistoryAdapter adapter;
    boolean isLoading;

    public static SearchHistoryFragment newInstance(String sessionId, SessionTypeEnum sessionType) {
        Bundle bundle = new Bundle();
        bundle.putString(SESSION_ID_KEY, sessionId);
        bundle.putSerializable(SESSION_TYPE_KEY, sessionType);
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            sessionId = getArguments().getString(SESSION_ID_KEY, "");
            sessionType = (SessionTypeEnum) getArguments().getSerializable(SESSION_TYPE_KEY);
        }
        adapter = new SearchHistoryAdapter(messages);
        adapter.setOnItemClickListener(new SearchHistoryItemClickListener(this));
        adapter.setOnLoadMoreListener(new SearchHistoryLoadMoreListener(this), mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new SearchHistoryScrollListener(this));
        mEtContent.setOnEditorActionListener(new SearchHistoryEditorListener(this));
    }

    void onContentChanged(CharSequence text) {
        // Typing never searches; only an emptied field acts here, dropping the shown results.
        if (TextUtils.isEmpty(text)) {
            messages.clear();
            adapter.notifyDataSetChanged();
        }
    }

    void search() {
        hideKeyboard();
        // A fresh search of the field's text; the keyword is trimmed inside the overload below.
        search(mEtContent.getText().toString(), false);
    }

    /**
     * Looks for the keyword in the chat's messages older than the last one shown (append) or than
     * now.
     */
    void search(String keyword, boolean append) {
        // A blank keyword ends paging either way, and only a fresh search also warns the user.
        if (TextUtils.isEmpty(keyword.trim())) {
            if (!append) {
                showToast("请输入搜索内容");
            }
            adapter.loadMoreEnd();
            return;
        }
        // Checked after the blank test, so a blank load-more still ends paging while a query is
        // running.
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Example: with 20 messages shown and append true, the query starts below
        // messages.get(19); otherwise an empty message stamped with the current time starts it
        // from now.
        IMMessage anchor = append && messages.size() > 0 ? messages.get(messages.size() - 1)
                : MessageBuilder.createEmptyMessage(sessionId, sessionType, System.currentTimeMillis());
        // Fetching 100 and filtering afterwards means a page may hold fewer than 20 matches, or
        // none, even when older matches exist further back.
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, false)
                .setCallback(new SearchHistoryQueryCallback(this, keyword.trim(), append));
    }

    /**
     * True once the view is gone, when a late result has nowhere to go.
     */
    boolean buildCustomization() {
        return mRecyclerView == null;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_cancel) {
            hideKeyboard();
            pop();
        }
    }
}
