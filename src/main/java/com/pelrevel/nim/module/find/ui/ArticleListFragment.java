/*
 * Pages through the articles of one type for a refreshable list. initData and the retry button ask
 * for the first page, and pull-to-refresh and reaching the list's end go through loadPage.
 * showArticleList takes in each page, and hideLoading handles a request that ended without one.
 * requestStart records which kind of request is pending, and both callbacks read it to decide
 * whether to replace or extend articles, which the adapter shows directly, and which of the empty,
 * error and load-more states to show.
 */
package com.pelrevel.nim.module.find.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.api.result.entity.ArticleInfo;
import com.pelrevel.nim.game.activity.ArticleListPresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.adapter.SubArticleAdapter;
import com.pelrevel.nim.view.game.ArticleListView;
import com.pelrevel.nim.widget.DefaultLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The articles of one type, newest first, a page at a time; an article opens its page.
 */
public class ArticleListFragment extends MvpFragment<ArticleListPresenter> implements ArticleListView {

    private static final String TYPE_ID_KEY = "TYPE_ID_KEY";
    private static final String TAB_INDEX_KEY = "TAB_INDEX_KEY";
    private static final int PAGE_SIZE = 10;

    CommonRefreshLayout mRefreshLayout;
    RecyclerView mList;
    LinearLayout mLayoutEmpty;
    LinearLayout mLayoutError;

    /**
     * Shared with the adapter, which is built over this same list, so it is cleared and refilled
     * in place and never reassigned.
     */
    final List<ArticleInfo> articles = new ArrayList<>();
    SubArticleAdapter adapter;
    String typeId;
    int tabIndex;
    /**
     * The row the pending request starts from; 0 replaces the list.
     */
    private int requestStart;

    public static ArticleListFragment newInstance(String typeId, int tabIndex) {
        Bundle args = new Bundle();
        args.putString(TYPE_ID_KEY, typeId);
        args.putInt(TAB_INDEX_KEY, tabIndex);
        ArticleListFragment fragment = new ArticleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article_list;
    }

    @Override
    protected ArticleListPresenter createPresenter() {
        return new ArticleListPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Without arguments, typeId stays null and tabIndex stays 0; loadPage then sends an empty
        // typeId.
        if (getArguments() != null) {
            typeId = getArguments().getString(TYPE_ID_KEY, "");
            tabIndex = getArguments().getInt(TAB_INDEX_KEY, 0);
        }
        mList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SubArticleAdapter(articles);
        adapter.setOnItemClickListener(new ArticleListItemClickListener(this));
        adapter.setLoadMoreView(new DefaultLoadMoreView());
        adapter.setOnLoadMoreListener(new ArticleListLoadMoreListener(this), mList);
        mList.setAdapter(adapter);
        mRefreshLayout.setPtrHandler(new ArticleListRefreshListener(this));
    }

    @Override
    protected void initData() {
        loadPage(0);
    }

    /**
     * 0 loads the first page again, any other value the page after those shown.
     */
    void loadPage(int page) {
        // With no presenter the call does nothing and leaves requestStart as it was.
        if (presenter == null) {
            return;
        }
        // startRow is the count already shown, so with 20 articles listed the next request asks
        // for rows 20 to 29.
        requestStart = page == 0 ? 0 : articles.size();
        Map<String, String> params = new HashMap<>();
        params.put("typeId", typeId == null ? "" : typeId);
        params.put("startRow", String.valueOf(requestStart));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        presenter.loadArticles(params);
    }

    public void onViewClicked() {
        loadPage(0);
    }

    @Override
    public void showArticleList(List<ArticleInfo> list, int total) {
        // Calls the base hideLoading, not this class's override, so a successful answer does not
        // run the override's failure branch.
        super.hideLoading();
        mRefreshLayout.finishRefresh();
        mLayoutError.setVisibility(View.GONE);
        if (requestStart == 0) {
            articles.clear();
        }
        if (list != null) {
            articles.addAll(list);
        }
        adapter.notifyDataSetChanged();
        mLayoutEmpty.setVisibility(articles.isEmpty() ? View.VISIBLE : View.GONE);
        // With total 25, the second page brings the list to 20 and load-more stays on; the third
        // brings it to 25 and ends load-more.
        if (articles.size() >= total) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        mRefreshLayout.finishRefresh();
        // hideLoading without articles means the load failed
        if (articles.isEmpty()) {
            mLayoutError.setVisibility(View.VISIBLE);
        } else if (requestStart != 0) {
            adapter.loadMoreFail();
        }
    }
}
