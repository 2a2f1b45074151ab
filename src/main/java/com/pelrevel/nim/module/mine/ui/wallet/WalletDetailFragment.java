/*
 * Shows a paged list of wallet records with a row of record kinds above it. initViews builds both
 * lists with a local "全部" kind at index 0, and initData asks the presenter for the kinds and the
 * first page. loadDetails sends the selected kind, the start row and the page size. The
 * presenter's answers come through the callbacks below, which choose which one of the loading,
 * empty, error or list views is shown. Pull to refresh, a kind tap and the reload buttons restart
 * from row 0, while load more starts after the rows held.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.api.result.entity.WalletDetail;
import com.pelrevel.nim.api.result.entity.WalletType;
import com.pelrevel.nim.favourable.view.WalletView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.adapter.WalletDetailAdapter;
import com.pelrevel.nim.module.mine.adapter.WalletTypeAdapter;
import com.pelrevel.nim.presenter2.ConfigPresenter;
import com.pelrevel.nim.widget.DefaultLoadMoreView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The wallet's records, newest first, one page at a time, filtered by the record kind picked
 * above the list.
 */
public class WalletDetailFragment extends MvpFragment<ConfigPresenter> implements WalletView {
    /**
     * Rows asked for per request; the load-more check compares the rows held with the server's
     * total.
     */
    static final int PAGE_SIZE = 20;

    @BindView(R.id.rv_type)
    RecyclerView mRvType;
    @BindView(R.id.refreshLayout)
    CommonRefreshLayout refreshLayout;
    @BindView(R.id.rv_detail)
    RecyclerView mRvDetail;
    @BindView(R.id.layout_loading)
    LinearLayout mLayoutLoading;
    @BindView(R.id.layout_error)
    LinearLayout mLayoutError;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;

    /**
     * The kinds the server names, after a local "全部" at index 0; an index is the kind's code,
     * so 0 asks for every kind.
     */
    List<WalletType> types = new ArrayList<>();
    WalletTypeAdapter typeAdapter;
    /**
     * All rows loaded so far for the selected kind; its size is the next start row.
     */
    List<WalletDetail> details = new ArrayList<>();
    WalletDetailAdapter detailAdapter;
    /**
     * Set when a request starts at row 0, so its answer replaces the rows instead of adding to
     * them.
     */
    boolean loadingFirstPage;

    public static WalletDetailFragment newInstance() {
        WalletDetailFragment fragment = new WalletDetailFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet_detail;
    }

    @Override
    protected ConfigPresenter createPresenter() {
        return new ConfigPresenter(this, this);
    }

    @Override
    protected void initViews() {
        WalletType all = new WalletType();
        all.setValue("全部");
        types.add(all);
        // Four kinds per row.
        mRvType.setLayoutManager(new GridLayoutManager(activity, 4));
        typeAdapter = new WalletTypeAdapter(types);
        typeAdapter.setOnItemClickListener(new WalletDetailTypeClickListener(this));
        mRvType.setAdapter(typeAdapter);
        // Selecting index 0 before any load makes the first request ask for every kind.
        typeAdapter.setSelectedPosition(0);

        mRvDetail.setLayoutManager(new LinearLayoutManager(activity));
        detailAdapter = new WalletDetailAdapter(details);
        mRvDetail.setAdapter(detailAdapter);
        refreshLayout.setPtrHandler(new WalletDetailRefreshListener(this));
        detailAdapter.setLoadMoreView(new DefaultLoadMoreView());
        detailAdapter.setEnableLoadMore(true);
        // Reaching the end of the list asks for the page after the rows held.
        detailAdapter.setOnLoadMoreListener(new WalletDetailLoadMoreListener(this), mRvDetail);
    }

    @Override
    protected void initData() {
        // The two requests are independent: records load for kind 0 even before the kinds arrive.
        presenter.loadWalletTypes();
        loadDetails(0);
    }

    /**
     * Asks for the page that starts at startRow, of the kind selected above the list.
     */
    void loadDetails(int startRow) {
        // Listeners can call this while no presenter exists; then nothing is requested.
        if (presenter == null) {
            return;
        }
        loadingFirstPage = startRow == 0;
        Map<String, String> params = new ArrayMap<>();
        // A negative selection is sent as 0, meaning every kind; position 2 sends accType "2".
        params.put("accType", String.valueOf(Math.max(typeAdapter.getSelectedPosition(), 0)));
        // With 40 rows held, load more sends startRow 40 and pageSize 20, the third page.
        params.put("startRow", String.valueOf(startRow));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        presenter.loadWalletDetails(params);
    }

    @OnClick({R.id.btn_refresh, R.id.btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh:
            case R.id.btn_retry:
                // Either button reloads from the first row, replacing any rows held.
                loadDetails(0);
                break;
        }
    }

    private void showState(View shown) {
        // Exactly one of the four views is visible after each call; passing any other view hides
        // all four.
        mLayoutLoading.setVisibility(shown == mLayoutLoading ? View.VISIBLE : View.GONE);
        mLayoutEmpty.setVisibility(shown == mLayoutEmpty ? View.VISIBLE : View.GONE);
        mLayoutError.setVisibility(shown == mLayoutError ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(shown == refreshLayout ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadFinish() {
        // The loading view replaces the list only when nothing is shown yet, so a reload keeps the
        // current rows on screen.
        if (details.size() == 0) {
            showState(mLayoutLoading);
        }
    }

    @Override
    public void onLoadError() {
        // Only the pull animation is stopped; the views shown stay as they were.
        refreshLayout.refreshComplete();
    }

    /**
     * A failed first page shows the error view; a failed later page keeps the rows shown.
     */
    @Override
    public void onEmptyWallet() {
        refreshLayout.refreshComplete();
        if (details.size() == 0) {
            showState(mLayoutError);
        } else {
            showToast("加载失败～");
        }
        detailAdapter.loadMoreFail();
    }

    /**
     * total is the number of records of the selected kind; more are asked for until that many
     * are shown.
     */
    @Override
    public void showWalletDetails(List<WalletDetail> walletDetailList, int total) {
        refreshLayout.refreshComplete();
        if (walletDetailList == null) {
            return;
        }
        // Cleared only once a reply arrives, so the old rows stay visible while a reload is
        // pending.
        if (loadingFirstPage) {
            details.clear();
        }
        details.addAll(walletDetailList);
        detailAdapter.notifyDataSetChanged();
        if (details.size() == 0) {
            showState(mLayoutEmpty);
            return;
        }
        showState(refreshLayout);
        // A total of 45 arrives as pages of 20, 20 and 5; after the third page 45 >= 45 ends
        // loading. An empty page also ends it, so a total larger than the real count cannot cause
        // endless requests.
        if (details.size() >= total || walletDetailList.size() == 0) {
            detailAdapter.loadMoreEnd();
        } else {
            detailAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showWalletTypes(List<WalletType> walletTypeList) {
        if (walletTypeList == null) {
            return;
        }
        // Everything after the local "全部" is dropped before the new kinds are added, so repeated
        // loads do not duplicate kinds and index 0 keeps its meaning.
        while (types.size() > 1) {
            types.remove(types.size() - 1);
        }
        types.addAll(walletTypeList);
        typeAdapter.notifyDataSetChanged();
    }
}
