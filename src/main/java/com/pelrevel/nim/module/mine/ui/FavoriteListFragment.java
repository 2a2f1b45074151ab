/*
 * Lists the user's favorites page by page and opens, sends or deletes them through small listener
 * classes that call back into this fragment. What a tap or long press does depends on the mode in
 * the arguments. initView reads the arguments and wires the adapter, then initData asks the
 * presenter for the first page. The presenter answers through showFavorites, showFavoriteEmpty or
 * onLoadError. favoriteList is the adapter's backing list, so it is changed in place and followed
 * by a notify, never replaced.
 */
package com.pelrevel.nim.module.mine.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.base.FragmentHost;
import app.ui.base.MvpFragment;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.FavoriteInfo;
import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.favourable.view.FavoriteView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.adapter.FavoriteListAdapter;
import com.pelrevel.nim.presenter2.FavoritePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏: the user's collected messages. From the mine tab (mode 2) a tap opens the item and a long
 * press offers to delete it; from a chat (mode 1) a tap sends the item to that chat.
 */
public class FavoriteListFragment extends MvpFragment<FavoritePresenter> implements FavoriteView {
    private static final String KEY_MODE = "KEY_MODE";
    private static final String KEY_TARGET_ID = "KEY_TARGET_ID";
    private static final String KEY_TARGET_TYPE = "KEY_TARGET_TYPE";
    /**
     * Size of every request; load-more asks for the next block starting at the number of items
     * already held.
     */
    private static final int PAGE_SIZE = 20;

    TopBar mTopBar;
    RecyclerView mRecyclerView;
    LinearLayout layoutEmpty;

    final List<FavoriteInfo> favoriteList = new ArrayList<>();
    FavoriteListAdapter adapter;
    int mode;
    String targetId;
    SessionTypeEnum targetType;
    boolean isFromMain;
    FragmentHost hostFragment;

    public static FavoriteListFragment newInstance(int mode) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MODE, mode);
        FavoriteListFragment fragment = new FavoriteListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static FavoriteListFragment newInstance(int mode, String targetId, SessionTypeEnum targetType) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MODE, mode);
        bundle.putString(KEY_TARGET_ID, targetId);
        bundle.putSerializable(KEY_TARGET_TYPE, targetType);
        FavoriteListFragment fragment = new FavoriteListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_list;
    }

    @Override
    protected FavoritePresenter createPresenter() {
        return new FavoritePresenter(this, this);
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        if (args != null) {
            mode = args.getInt(KEY_MODE);
            targetId = args.getString(KEY_TARGET_ID);
            targetType = (SessionTypeEnum) args.getSerializable(KEY_TARGET_TYPE);
        }
        // Only mode 2 counts as opened from the main screen. A missing argument leaves mode at 0,
        // which is neither 1 nor 2.
        isFromMain = mode == 2;
        hostFragment = this;
        mTopBar.setTitle(mode == 1 ? "选择收藏" : "收藏");
        mTopBar.getBackView().setOnClickListener(new FavoriteListBackListener(this));
        adapter = new FavoriteListAdapter(favoriteList);
        adapter.setOnItemClickListener(new FavoriteItemClickListener(this));
        // In mode 1 long presses are not wired, so no long-press delete is offered there.
        if (mode != 1) {
            adapter.setOnItemLongClickListener(new FavoriteItemLongClickListener(this));
        }
        adapter.setOnLoadMoreListener(new FavoriteLoadMoreListener(this), mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter.loadFavorites(0, PAGE_SIZE);
    }

    void loadMore() {
        // The offset is the current list size; for example, after two full pages it asks from 40.
        presenter.loadFavorites(favoriteList.size(), PAGE_SIZE);
    }

    void confirmDelete(int position) {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        dialog.setup("确定删除这条收藏吗？", "取消", "删除",
                new FavoriteDeleteConfirmListener(this, dialog, favoriteList.get(position).getId()), null);
        dialog.show();
    }

    @Override
    public void showFavorites(int page, List<FavoriteInfo> list, int total) {
        // Page 0 replaces the whole list, as on the first load and on a reload; any other page is
        // appended.
        if (page == 0) {
            favoriteList.clear();
        }
        if (list != null) {
            favoriteList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // With a total of 45 and pages of 20, the list holds 20, then 40, then 45, and only the
        // third answer ends load-more. A total of 0 ends it at once.
        if (favoriteList.size() >= total) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        layoutEmpty.setVisibility(favoriteList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadFinish() {
    }

    @Override
    public void showFavoriteEmpty() {
        // Items already shown stay; only an empty list reveals the empty layout. Load-more is
        // stopped either way.
        if (favoriteList.isEmpty()) {
            layoutEmpty.setVisibility(View.VISIBLE);
        }
        adapter.loadMoreEnd();
    }

    /**
     * Called once a favorite is deleted: the list is loaded again from the start.
     */
    @Override
    public void onLoadError() {
        presenter.loadFavorites(0, PAGE_SIZE);
    }
}
