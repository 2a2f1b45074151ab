/*
 * Lists help documents from the presenter in a recycler view and shows an empty text when there
 * are none. initData asks for the list, showHelps replaces the backing list, and onLoadFinish
 * re-checks whether it is empty. So the empty text also appears when loading ends with nothing
 * shown. Taps are handled by a separate item listener class.
 */
package com.pelrevel.nim.module.mine.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.HelpInfo;
import com.pelrevel.nim.favourable.view.HelpView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.adapter.HelpCenterAdapter;
import com.pelrevel.nim.presenter2.HelpPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心: the help documents; a tap opens one.
 */
public class HelpCenterFragment extends MvpFragment<HelpPresenter> implements HelpView {

    TopBar mTopBar;
    RecyclerView mList;
    TextView mTvEmpty;

    /**
     * Backing list of the adapter, changed in place and followed by a notify.
     */
    final List<HelpInfo> helpInfos = new ArrayList<>();
    HelpCenterAdapter adapter;

    public static HelpCenterFragment newInstance() {
        return new HelpCenterFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help_center;
    }

    @Override
    protected HelpPresenter createPresenter() {
        return new HelpPresenter(this, this);
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("帮助中心");
        mTopBar.getBackView().setOnClickListener(new HelpCenterBackClickListener(this));
        adapter = new HelpCenterAdapter(helpInfos);
        adapter.setOnItemClickListener(new HelpCenterItemClickListener(this));
        mList.setLayoutManager(new LinearLayoutManager(activity));
        mList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter.loadHelp();
    }

    @Override
    public void onLoadFinish() {
        // Reads the list as it stands, so whatever showHelps last stored decides whether the empty
        // text shows.
        mTvEmpty.setVisibility(helpInfos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHelps(List<HelpInfo> helpInfoList) {
        // A null answer clears the list, so earlier documents disappear and the empty text shows.
        helpInfos.clear();
        if (helpInfoList != null) {
            helpInfos.addAll(helpInfoList);
        }
        adapter.notifyDataSetChanged();
        mTvEmpty.setVisibility(helpInfos.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
