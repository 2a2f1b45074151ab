/*
 * Loads one help document by the id in its arguments and shows its title and HTML text in a scroll
 * view, or an error layout when no document arrived. showHelpDetail sets the loaded flag and
 * onLoadFinish reads it. If the finish callback comes first, a later document still hides the
 * error layout again.
 */
package com.pelrevel.nim.module.mine.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.HelpInfo;
import com.pelrevel.nim.favourable.view.HelpDetailView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.presenter2.HelpDetailPresenter;

/**
 * One help document: its title and text.
 */
public class HelpDetailFragment extends MvpFragment<HelpDetailPresenter> implements HelpDetailView {
    private static final String KEY_ID = "KEY_ID";

    TopBar mTopBar;
    ScrollView mScrollView;
    TextView mTvTitle;
    LinearLayout mLayout;
    LinearLayout mLayoutError;
    LinearLayout mLayoutEmpty;

    String helpId;
    /**
     * Set only by a non-null document and never cleared, so once content has shown, later finish
     * callbacks leave it in place.
     */
    boolean loaded;

    public static HelpDetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        HelpDetailFragment fragment = new HelpDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help_detail;
    }

    @Override
    protected HelpDetailPresenter createPresenter() {
        return new HelpDetailPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Without arguments the id is an empty string, and it is still sent to the presenter.
        helpId = getArguments() != null ? getArguments().getString(KEY_ID) : "";
        mTopBar.setTitle("帮助详情");
        mTopBar.getBackView().setOnClickListener(new HelpDetailBackClickListener(this));
    }

    @Override
    protected void initData() {
        presenter.loadHelpDetail(helpId);
    }

    @Override
    public void showHelpDetail(HelpInfo helpInfo) {
        // A null document leaves loaded false, so onLoadFinish then shows the error layout.
        if (helpInfo == null) {
            return;
        }
        loaded = true;
        mTvTitle.setText(helpInfo.getTitle());
        // Old content is removed first, so a repeated answer replaces the text instead of stacking
        // it.
        mLayout.removeAllViews();
        TextView content = new TextView(activity);
        // Null content is rendered as empty text instead of being passed to Html.fromHtml.
        content.setText(Html.fromHtml(helpInfo.getContent() == null ? "" : helpInfo.getContent()));
        mLayout.addView(content);
        mScrollView.setVisibility(View.VISIBLE);
        mLayoutEmpty.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFinish() {
        if (!loaded) {
            mScrollView.setVisibility(View.GONE);
            mLayoutError.setVisibility(View.VISIBLE);
        }
    }
}
