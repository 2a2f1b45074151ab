/*
 * Shows the friend-circle square as a paged article list with a header row. It switches among
 * loading, empty, error and content panels. The presenter loads pages by start offset. Offset 0 is
 * used on first show, on pull-to-refresh and from the refresh or retry buttons; the current list
 * size is used when the adapter asks for more. Its callbacks fill or extend the friendArticles
 * list that the adapter renders. Adapter callbacks open a delete confirmation, open an image
 * viewer through the parent fragment, or send a like report.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.api.result.entity.ActionItem;
import com.pelrevel.nim.api.result.entity.FriendArticleNewEntity;
import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.FriendCircleAdapter;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.game.activity.FriendArticlePresenter2;
import com.pelrevel.nim.view.game.FriendArticleListView;
import com.pelrevel.nim.widget.DefaultLoadMoreView;
import app.ui.base.FragmentHost;
import app.ui.base.MvpFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *@Description 朋友圈-广场列表界面
 */
public class SquareArticleFragment extends MvpFragment<FriendArticlePresenter2> implements FriendArticleListView, FriendCircleAdapter.ActionCallback {

    @BindView(R.id.refreshLayout)
    CommonRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_loading)
    LinearLayout mLayoutLoading;
    @BindView(R.id.layout_error)
    LinearLayout mLayoutError;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.editTextBodyLl)
    LinearLayout editTextBodyLl;

    FriendCircleAdapter adapter;
    List<FriendArticleNewEntity> friendArticles;
    View headerView;

    public static SquareArticleFragment newInstance() {
        return new SquareArticleFragment();
    }

    /**
     * Each of the four state methods shows exactly one of the loading, empty and error panels or
     * the refresh layout that holds the list, and hides the other three.
     */
    private void showContentState() {
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    public void showEmptyState() {
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
        mLayoutError.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.GONE);
    }

    private void showErrorState() {
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
    }

    private void showLoadingState() {
        mLayoutLoading.setVisibility(View.VISIBLE);
        mLayoutEmpty.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * position is an adapter position. The header at 0 shifts every article by one, so position 1
     * deletes the first article.
     */
    private void showDeleteDialog(int position){

        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        // The delete request is sent from the dialog's listener, not directly from this method.
        dialog.setMessageAndListener("确定删除吗", () -> {
            presenter.deleteArticle(friendArticles.get(position-1).getId());
        });
        dialog.showDialog();
    }

    @Override
    protected void initData() {
        // Both entry points lead to a first-page request at offset 0, and only when a presenter
        // exists.
        onLazyInitView();
    }

    @Override
    public void onLazyInitView() {
        super.onLazyInitView();
        if(presenter!=null){
            presenter.loadArticleList(0);
        }

    }

    @Override
    protected void initViews() {
        setRefreshEnabled(false);

        // The header is inflated without a parent and added to the adapter at position 0. That is
        // why position-based callbacks below subtract one.
        headerView = LayoutInflater.from(activity).inflate(R.layout.layout_square_header, null);

        // The list is created once and handed to the adapter. Page callbacks clear and refill this
        // same object instead of replacing it, so the adapter keeps seeing its data.
        if (friendArticles == null) {
            friendArticles = new ArrayList<>();
        }

        mList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FriendCircleAdapter(friendArticles, context,false);
        adapter.addHeaderView(headerView);
        adapter.setActionListener(this);

        mList.setAdapter(adapter);

        // Only pull-down refresh reloads. Pulling up does nothing, because paging comes from the
        // adapter's load-more listener.
        mRefreshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.loadArticleList(0);
            }
        });


        /**        设置默认加载更多视图        */
        adapter.setLoadMoreView(new DefaultLoadMoreView());

        /**   设置是否允许加载更多       */
        adapter.setEnableLoadMore(true);


        // The next page starts at the number of articles held. For example, 20 loaded articles
        // request offset 20.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (presenter != null && friendArticles != null) {
                    presenter.loadArticleList(friendArticles.size());
                }
            }
        });

    }

    @OnClick({R.id.btn_refresh, R.id.btn_retry})
    public void onViewClicked(View view) {
        // Both buttons reload the first page, and only when a presenter exists.
        switch (view.getId()) {
            case R.id.btn_refresh:
            case R.id.btn_retry:
                if (presenter != null) {
                    presenter.loadArticleList(0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected FriendArticlePresenter2 createPresenter() {
        return new FriendArticlePresenter2(this,this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_square_article;
    }

    /**
     * Offset 0 replaces the list and any other offset appends. Example: start 0 with 10 items of
     * total 25 shows content and leaves load-more open. Start 10 with 10 more makes 20, still
     * open. Start 20 with 5 makes 25, which is at least 25, so paging ends. A null page changes
     * nothing, not even the panels.
     */
    @Override
    public void showFriendArticleList(List<FriendArticleNewEntity> friendArticles, int start, int total) {
        if (friendArticles != null) {
            if (start == 0) {
                this.friendArticles.clear();
            }
            this.friendArticles.addAll(friendArticles);
            adapter.notifyDataSetChanged();

            if (this.friendArticles.size() == 0) {
                showEmptyState();
            } else {
                showContentState();
                if (this.friendArticles.size() >= total) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

        }

    }

    @Override
    public void showLoading() {

        // The full-screen loading panel appears only while the list is empty, so refreshes and
        // page loads keep the current articles visible.
        if (friendArticles.size() == 0) {
            showLoadingState();
        }

    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh indicator once a request finishes.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showError(int code, String errorMessage) {
        // With no articles, the error panel replaces the screen. Otherwise the list stays and a
        // toast reports the failure. In both cases the load-more footer is set to its failed
        // state.
        if (friendArticles.size() == 0) {
            showErrorState();
        } else {
            showToast("加载失败～");
        }
        adapter.loadMoreFail();
    }

    @Override
    public void onDeleteStart() {

    }

    @Override
    public void onDeleteSuccess() {
        // After a deletion, the refresh layout is put into its refreshing state; the item is not
        // removed locally.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onActionClick(int tDynamicId) {

        // tDynamicId is passed on as an adapter position, which showDeleteDialog offsets by one
        // for the header.
        showDeleteDialog(tDynamicId);
    }

    @Override
    public void onReplyToComment(String mob, int index, String handler, int position) {

    }

    @Override
    public void onReplyToReply(int index, int index1, String keyValue) {

    }

    /**
     * position is an adapter position, so the article is at position - 1. Its image URLs are
     * copied into a new list for the viewer.
     */
    @Override
    public void onItemAction(int position, int imagePosition) {
        ArrayList<String> urls = new ArrayList<>();

        // the header view occupies adapter position 0
        for (int i = 0; i < friendArticles.get(position - 1).getImgs().size(); i++) {
            urls.add(friendArticles.get(position - 1).getImgs().get(i));
        }

        // The parent is cast to FrendCircleFragment. On the main tab, the MainFragment two levels
        // up pushes the viewer; otherwise the parent, as a FragmentHost, starts it. Without a
        // parent, nothing opens.
        if (getParentFragment() != null) {
            FrendCircleFragment frendCircleFragment = (FrendCircleFragment) getParentFragment();
            if (frendCircleFragment.isMainTab) {
                ((MainFragment) getParentFragment().getParentFragment()).startFragment(ChoosePicDetailFragment.newInstance(urls, imagePosition));
            } else {
                ChoosePicDetailFragment.start((FragmentHost) getParentFragment(), urls, imagePosition);
            }

        }
    }

    @Override
    public void onActionSelected(int position, int actionType, ActionItem actionItem, View targetView) {
        // Only the action titled 赞 sends a report, with the constant 1 and the id from
        // friendArticles.get(position). Any other action shows the reply input bar.
        if ("赞".equals(actionItem.mTitle)) {
            presenter.reportArticle(1, friendArticles.get(position).getId());

        } else {
            editTextBodyLl.setVisibility(View.VISIBLE);

        }

    }

    @Override
    protected void onDestroyView2() {

    }

    @Override
    public void onListStart() {

    }
}
