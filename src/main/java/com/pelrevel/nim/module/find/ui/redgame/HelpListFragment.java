/*
 * Shows one category of game help as a list. The category id arrives in the arguments, initData
 * asks the presenter for its first page, and the presenter answers through showHelpList.
 * showHelpList fills the helps list that the adapter shares. Page 0 replaces the list, later pages
 * append to it, and the empty label shows whenever the list has no entries.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.nim.api.result.entity.GameHelpListEntity;
import com.pelrevel.nim.game.activity.GameHelpPresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.GameHelpListAdapter;
import com.pelrevel.nim.view.game.GameHelpView;

import java.util.ArrayList;
import java.util.List;

/**
 * The game help articles of one help type; a tap unfolds an article.
 */
public class HelpListFragment extends MvpFragment<GameHelpPresenter> implements GameHelpView {
    private static final String KEY_TYPE = "KEY_TYPE";

    RecyclerView mList;
    TextView mTvEmpty;

    /**
     * Shared with the adapter and only changed in place, so notifyDataSetChanged sees each update.
     */
    final List<GameHelpListEntity> helps = new ArrayList<>();
    GameHelpListAdapter adapter;
    int type;

    public static HelpListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        HelpListFragment fragment = new HelpListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help_list;
    }

    @Override
    protected GameHelpPresenter createPresenter() {
        return new GameHelpPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Without arguments the type falls back to 0.
        type = getArguments() != null ? getArguments().getInt(KEY_TYPE) : 0;
        adapter = new GameHelpListAdapter(helps);
        adapter.setOnItemClickListener(new HelpListItemClickListener(this));
        mList.setLayoutManager(new LinearLayoutManager(activity));
        mList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Starts at page 0, which clears whatever showHelpList held before.
        presenter.loadGameHelpList(type, 0);
    }

    @Override
    public void showHelpList(List<GameHelpListEntity> list, int page, int total) {
        // Any page other than 0 is appended, e.g. 10 entries on page 0 and then 10 on page 1 give
        // 20 rows.
        if (page == 0) {
            helps.clear();
        }
        if (list != null) {
            helps.addAll(list);
        }
        adapter.notifyDataSetChanged();
        mTvEmpty.setVisibility(helps.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHelpTitle(String title) {
        // The title is only shown as a toast; no view holds it.
        showToast(title);
    }
}
