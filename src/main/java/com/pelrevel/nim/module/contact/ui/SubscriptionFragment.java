/*
 * Lists the subscription accounts with pull-to-refresh, an empty-state view and a footer showing
 * the count. Each time the fragment becomes visible, page is reset to 0 and SubNumListPresenter
 * loads from the start. showSubNums clears the list on page 0, appends the result and switches
 * between list and empty view. While fewer items than total are held, it requests more using the
 * current count as the offset.
 */
package com.pelrevel.nim.module.contact.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.ui.base.FragmentHost;
import com.pelrevel.nim.api.result.entity.SubNumInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.adapter.SubscriptionAdapter;
import com.pelrevel.nim.presenter.SubNumListPresenter;
import com.pelrevel.nim.contact.view.SubNumListView;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionFragment extends FragmentHost<SubNumListPresenter>
        implements SubNumListView {

    @BindView(R.id.layout_empty)
    View mLayoutEmpty;
    @BindView(R.id.list)
    RecyclerView mList;
    /**
     * Footer text view, found in the inflated footer layout rather than bound, so initView must
     * set it before showSubNums runs.
     */
    TextView totalText;

    /**
     * Shared with SubscriptionAdapter and only changed in place, so the adapter sees every change.
     */
    List<SubNumInfo> subNums;
    @BindView(R.id.swipe_subscripe_layout)
    SwipeRefreshLayout swipe_subscripe_layout;
    private SubscriptionAdapter adapter;

    /**
     * Offset of the next request rather than a page number: 0 means reload from the start, and
     * later values equal the count already held.
     */
    int page = 0;

    public static SubscriptionFragment newInstance() {

        Bundle args = new Bundle();

        SubscriptionFragment fragment = new SubscriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SubNumListPresenter createPresenter() {
        return new SubNumListPresenter(this, this);
    }

    private void showList() {
        mLayoutEmpty.setVisibility(View.GONE);
        mList.setVisibility(View.VISIBLE);
    }

    private void showEmpty2() {
        mLayoutEmpty.setVisibility(View.VISIBLE);
        mList.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscription;
    }

    @Override
    protected void initView() {

        mList.setLayoutManager(new LinearLayoutManager(activity));
        // An existing list is kept so a rebuilt view reuses the items already held.
        if (subNums == null) {
            subNums = new ArrayList<>();
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_view_footer, null);
        totalText= view.findViewById(R.id.tv_total_content);
        adapter = new SubscriptionAdapter(subNums);
        adapter.addFooterView(view);
        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(new SubscriptionItemClickListener(this));

        // The empty view shows until the first result arrives.
        showEmpty2();

        swipe_subscripe_layout.setColorSchemeColors(Color.parseColor("#9de49c"), Color.parseColor("#09bb07"));
        swipe_subscripe_layout.setOnRefreshListener(new SubscriptionRefreshListener(this));

    }

    @Override
    protected void afterInitView() {

    }

    @Override
    public void hideLoading() {

        swipe_subscripe_layout.setRefreshing(false);
    }

    /**
     * Each time the fragment becomes visible, the list is loaded again from offset 0.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        if (presenter != null) {
            //从头重新加载数据
            page = 0;
            presenter.loadPage(page);
        }
    }

    @Override
    public void showSubNums(List<SubNumInfo> subNums, int total) {

        swipe_subscripe_layout.setRefreshing(false);

        // On a result for offset 0 the old items are dropped, so a reload replaces the list
        // instead of duplicating it.
        if (page == 0) {
            this.subNums.clear();
        }
        if(subNums!=null){
            this.subNums.addAll(subNums);
        }


        adapter.notifyDataSetChanged();

        if (this.subNums.size() == 0) {
            showEmpty2();
        } else {
            showList();
        }

        // Keeps fetching until total is reached; with total 25 and 10 items per response, requests
        // follow at offsets 10 and 20. Stopping on an empty or null response ends the chain when
        // the server returns fewer items than total.
        if (subNums != null && !subNums.isEmpty() && total > this.subNums.size()) {
            page = this.subNums.size();
            presenter.loadPage(page);
        }

        totalText.setText(this.subNums.size()+"个订阅号");

    }


}
