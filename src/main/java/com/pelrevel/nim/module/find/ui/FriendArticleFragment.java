/*
 * Shows the friends' posts in a paged list and turns adapter callbacks into presenter calls. Pages
 * arrive in showFriendArticleList; start 0 replaces the list and any other start appends to it.
 * Likes, replies and edits come back as one changed post in showFriendArticleUpdated, and deletes
 * come back in onDeleteSuccess, which loads the list again. The articles list is shared with the
 * adapter, and showState keeps exactly one of the loading, error, empty and list layouts visible.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ui.base.FragmentHost;
import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.api.result.entity.ActionItem;
import com.pelrevel.nim.api.result.entity.FriendArticleNewEntity;
import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.game.activity.FriendArticlePresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.FriendCircleAdapter;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.view.game.FriendArticleView;
import com.pelrevel.nim.widget.DefaultLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友圈-好友: the posts of one's friends and one's own, with likes, replies and deleting one's own
 * posts and replies.
 */
public class FriendArticleFragment extends MvpFragment<FriendArticlePresenter> implements FriendArticleView, FriendCircleAdapter.ActionCallback {

    /**
     * These views are filled by FriendArticleFragment_ViewBinding before initView runs.
     */
    CommonRefreshLayout mRefreshLayout;
    LinearLayout mLayoutLoading;
    LinearLayout mLayoutError;
    LinearLayout mLayoutEmpty;
    RecyclerView mList;
    LinearLayout editTextBodyLl;
    EditText circleEt;

    /**
     * The same list object is given to the adapter, so every change here must be followed by a
     * notify call for the rows to match.
     */
    final List<FriendArticleNewEntity> articles = new ArrayList<>();
    FriendCircleAdapter adapter;
    /**
     * The post that the reply being typed goes to.
     */
    String replyArticleId;

    public static FriendArticleFragment newInstance() {
        return new FriendArticleFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend_article;
    }

    @Override
    protected FriendArticlePresenter createPresenter() {
        return new FriendArticlePresenter(this, this);
    }

    @Override
    protected void initView() {
        // Rows are wired here: the adapter's action and item callbacks, load-more paging on mList,
        // a touch listener on the list and a pull-to-refresh handler.
        mList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FriendCircleAdapter(articles, context, true);
        adapter.setActionListener(this);
        adapter.setOnItemClickListener(new FriendArticleItemClickListener(this));
        adapter.setLoadMoreView(new DefaultLoadMoreView());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new FriendArticleLoadMoreListener(this), mList);
        mList.setAdapter(adapter);
        mList.setOnTouchListener(new FriendArticleTouchListener(this));
        mRefreshLayout.setPtrHandler(new FriendArticleRefreshListener(this));
    }

    @Override
    protected void initData() {
        reload();
    }

    /**
     * Any full reload asks for the page that starts at 0. It does nothing while there is no
     * presenter yet.
     */
    void reload() {
        if (presenter != null) {
            presenter.loadArticles(0);
        }
    }

    /**
     * Retry and refresh both load the list again from the start, and send posts the typed reply.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_retry:
            case R.id.btn_refresh:
                reload();
                break;
            case R.id.tv_send:
                sendReply();
                break;
            default:
                break;
        }
    }

    private void sendReply() {
        // The text is trimmed, so input made only of spaces counts as empty and is refused with a
        // toast.
        String reply = circleEt.getText().toString().trim();
        if (TextUtils.isEmpty(reply)) {
            showToast("请输入评论内容");
            return;
        }
        // With no post chosen through showReplyInput, nothing is sent and nothing is shown.
        if (replyArticleId != null) {
            presenter.submitArticle(reply, replyArticleId);
        }
    }

    /**
     * Records which post the next reply goes to, clears the input, shows the reply bar and puts
     * the focus in the text box.
     */
    private void showReplyInput(int position) {
        replyArticleId = articles.get(position).getId();
        circleEt.setText("");
        editTextBodyLl.setVisibility(View.VISIBLE);
        circleEt.requestFocus();
    }

    /**
     * Only the view that is passed in is shown, and the other three are hidden; passing
     * mRefreshLayout shows the list.
     */
    private void showState(View shown) {
        mLayoutLoading.setVisibility(shown == mLayoutLoading ? View.VISIBLE : View.GONE);
        mLayoutError.setVisibility(shown == mLayoutError ? View.VISIBLE : View.GONE);
        mLayoutEmpty.setVisibility(shown == mLayoutEmpty ? View.VISIBLE : View.GONE);
        mRefreshLayout.setVisibility(shown == mRefreshLayout ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFriendArticleList(List<FriendArticleNewEntity> list, int start, int total) {
        // A null page leaves the list and the current state as they are.
        if (list == null) {
            return;
        }
        // Start 0 means the first page, so the old rows are dropped before the new ones are added.
        if (start == 0) {
            articles.clear();
        }
        articles.addAll(list);
        adapter.notifyDataSetChanged();
        if (articles.isEmpty()) {
            showState(mLayoutEmpty);
        } else {
            showState(mRefreshLayout);
            // For example, with total 25, the first ten rows give 10 < 25, so loadMoreComplete
            // lets the next page load. Once the list holds 25 rows, loadMoreEnd stops further
            // paging.
            if (articles.size() >= total) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * This runs after a like or a reply. It closes the reply bar and hides the keyboard before
     * looking at the result.
     */
    @Override
    public void showFriendArticleUpdated(FriendArticleNewEntity entity) {
        editTextBodyLl.setVisibility(View.GONE);
        circleEt.setText("");
        hideSoftInput();
        if (entity == null) {
            return;
        }
        // The post with the same id is replaced in place, and only its row is redrawn. If no post
        // matches, the list stays as it is.
        for (int i = 0; i < articles.size(); i++) {
            if (articles.get(i).getId().equals(entity.getId())) {
                articles.set(i, entity);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onDeleteSuccess() {
        // After a delete the list is loaded again from the start, not edited locally.
        showToast("删除成功");
        reload();
    }

    @Override
    public void showError(int code, String message) {
        // With rows already on screen, a failure only shows a toast, so those rows stay visible.
        if (articles.isEmpty()) {
            showState(mLayoutError);
        } else {
            showToast("加载失败～");
        }
        // The load-more footer is marked failed on every error, so the user can try the next page
        // again.
        adapter.loadMoreFail();
    }

    @Override
    public void showLoading() {
        // The loading layout is used only for the first load, so a refresh doesn't hide rows
        // already shown.
        if (articles.isEmpty()) {
            showState(mLayoutLoading);
        }
    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh animation whenever a request is over.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onActionClick(int position) {
        // Asks before deleting; the dialog action gets this fragment and the row position.
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setup("确定删除吗", new FriendArticleItemClick(this, position));
        dialog.showDialog();
    }

    @Override
    public void onItemAction(int position, int imagePosition) {
        // The post's picture list is copied into an ArrayList to hand to the picture viewer.
        ArrayList<String> urls = new ArrayList<>(articles.get(position).getImgs());
        if (getParentFragment() != null) {
            // The parent must be a FrendCircleFragment. When it is a main-screen tab, the
            // grandparent, a MainFragment, starts the viewer; otherwise the parent hosts it.
            if (((FrendCircleFragment) getParentFragment()).isMainTab) {
                ((MainFragment) getParentFragment().getParentFragment()).startFragment(ChoosePicDetailFragment.newInstance(urls, imagePosition));
            } else {
                ChoosePicDetailFragment.start((FragmentHost) getParentFragment(), urls, imagePosition);
            }
        }
    }

    @Override
    public void onReplyToComment(String momentId, int replyPosition, String replyId, int position) {
        // The dialog action is given the presenter, the reply id and the post id, and runs only if
        // the user confirms.
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setMessageAndListener("删除这条评论吗", new FriendReplyDeleteAction(presenter, replyId, momentId));
        dialog.showDialog();
    }

    @Override
    public void onReplyToReply(int position, int replyPosition, String replyId) {
        // The reply goes to the post at this position.
        showReplyInput(position);
    }

    @Override
    public void onActionSelected(int position, int groupId, ActionItem item, View view) {
        FriendArticleNewEntity article = articles.get(position);
        // The "赞" action sends 0 when the post is already liked (state 1) and 1 otherwise,
        // together with the post id. Any other action opens the reply input.
        if ("赞".equals(item.mTitle)) {
            presenter.loadArticleComments(article.getPointRatioState() == 1 ? 0 : 1, article.getId());
        } else {
            showReplyInput(position);
        }
    }
}
