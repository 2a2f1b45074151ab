/*
 * Shows one subscription account's articles in a paged list. newInstance stores the SubNumInfo in
 * the arguments, and initView reads it back, sets the title, builds the adapter with load-more and
 * requests the first page through ArticlePresenter. Each showArticles callback appends the
 * returned page to the articles list, which the adapter holds directly. It then either ends
 * load-more once the list reaches the reported total or marks the current load as finished.
 */
package com.pelrevel.nim.module.contact.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.base.MvpFragment;
import app.util.ActivityStack;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.ArticleInfo;
import com.pelrevel.nim.api.result.entity.SubNumInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.adapter.SubArticleAdapter;
import com.pelrevel.nim.module.find.ui.SubscriptionActivity;
import com.pelrevel.nim.presenter.ArticlePresenter;
import com.pelrevel.nim.contact.view.ArticleView;
import com.pelrevel.nim.widget.DefaultLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionDetailFragment extends MvpFragment<ArticlePresenter> implements ArticleView {

    /**
     * Argument key under which newInstance stores the SubNumInfo and initView reads it back.
     */
    private static final String INFO_KEY = "KEY_INFO";
    /**
     * Number of articles asked for per request, sent as the pageSize parameter.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.list)
    RecyclerView mList;

    private SubArticleAdapter adapter;

    /**
     * This same list instance is handed to SubArticleAdapter, so appending to it and notifying the
     * adapter is how new rows appear.
     */
    List<ArticleInfo> articles;
    private SubNumInfo subNumInfo;

    public static SubscriptionDetailFragment newInstance(SubNumInfo info) {

        Bundle args = new Bundle();
        args.putSerializable(INFO_KEY, info);

        SubscriptionDetailFragment fragment = new SubscriptionDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ArticlePresenter createPresenter() {
        return new ArticlePresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscription_detail;
    }

    @Override
    protected void initView() {
        // With no arguments or no stored info, subNumInfo stays null, and every later use falls
        // back to an empty title or id.
        if (getArguments() != null) {
            subNumInfo = (SubNumInfo) getArguments().getSerializable(INFO_KEY);
        }
        if (subNumInfo != null) {
            mTopBar.setTitle(subNumInfo.getName());
        } else {
            mTopBar.setTitle("");
        }
        mTopBar.getBackView().setOnClickListener(new SubscriptionDetailBackListener(this));
        mList.setLayoutManager(new LinearLayoutManager(activity));
        // The list must exist before the adapter is built, because the adapter is given this
        // instance.
        articles = new ArrayList<>();
        adapter = new SubArticleAdapter(articles);
        adapter.setOnItemClickListener(new SubscriptionDetailItemListener(this));
        adapter.setLoadMoreView(new DefaultLoadMoreView());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new SubscriptionDetailLoadMoreListener(this));
        mList.setAdapter(adapter);

        // Requests the first page; later pages are requested through the load-more listener.
        loadArticles(0);
    }

    @Override
    protected void afterInitView() {
        me.everything.android.ui.overscroll.OverScrollDecoratorHelper.setUpOverScroll(mList, 0);
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        // Swipe-back is turned off when the top activity is a SubscriptionActivity.
        if (topActivity != null) {
            if (topActivity instanceof SubscriptionActivity) {
                setSwipeBackEnable(false);
            }
        }
    }

    @OnClick(R.id.iv_info)
    public void onViewClicked() {
        String title = subNumInfo != null ? subNumInfo.getName() : "";
        String id = subNumInfo != null ? subNumInfo.getId() : "";
        start(SubscriptionInfoFragment.newInstance(title, id, 1));
    }

    /**
     * Builds the query and hands it to the presenter. A startRow of 0 requests from the top, while
     * any other value is replaced by the number of articles already loaded. For example, with 20
     * loaded, the next request sends startRow 20 and pageSize 10.
     */
    final void loadArticles(int startRow) {
        Map<String, String> params = new HashMap<>();
        params.put("subId",subNumInfo!=null?subNumInfo.getId():"");
        if (startRow == 0) {
            params.put("startRow","0");
        } else {
            params.put("startRow",articles.size()+"");
        }

        params.put("pageSize","" + PAGE_SIZE);

        presenter.queryArticles(params);
    }

    @Override
    public void showArticles(List<ArticleInfo> articles, int total) {
        // Pages are appended and never replace earlier ones.
        this.articles.addAll(articles);
        adapter.notifyDataSetChanged();
        // Once the loaded count reaches total, load-more is switched off; for example, total 25
        // after pages of 10, 10 and 5. Otherwise the adapter is told the current load finished so
        // it can trigger the next one.
        if (total <= this.articles.size()) {
            adapter.setEnableLoadMore(false);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
