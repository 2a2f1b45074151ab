/*
 * Shows a single post: who wrote it, its text, its pictures, who liked it and its replies. render
 * fills every view from circleEntity. It runs once in initView and again whenever
 * showFriendArticleUpdated brings back a changed post. Replies, likes and deletes go through the
 * shared FriendArticlePresenter. A completed post delete sets RESULT_OK and closes the screen, so
 * the screen that opened it can refresh.
 */
package com.pelrevel.nim.module.find.ui;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fragmentation.ISupportFragment;
import app.ui.base.BaseFragment;
import app.ui.base.MvpFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrevel.nim.api.result.entity.ActionItem;
import com.pelrevel.nim.api.result.entity.FriendArticleNewEntity;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.dialog.adapter.AnnouncementPicAdapter;
import com.pelrevel.nim.game.activity.FriendArticlePresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.ListenerClickableSpan;
import com.pelrevel.nim.module.find.adapter.ReplayCircleAdapter;
import com.pelrevel.nim.popuwindow.ActionPopupWindow;
import com.pelrevel.nim.view.game.FriendArticleView;

import java.util.ArrayList;
import java.util.List;

/**
 * One friend-circle post: its pictures, likes and replies. One can like it, reply, delete one's
 * own replies and, for one's own post, delete it.
 */
public class FriendCircleDetailFragment extends MvpFragment<FriendArticlePresenter> implements FriendArticleView {

    ImageView iv_portrait;
    TextView tv_name;
    TextView tv_content;
    TextView tv_time;
    TextView tv_like;
    TextView tv_delete;
    TextView tv_more;
    ImageView iv_vertical_one;
    ImageView iv_vertical_two;
    ImageView iv_horizontal_one;
    ImageView iv_horizontal_two;
    RecyclerView rv_images;
    RecyclerView rv_reply;
    LinearLayout editTextBodyLl;
    EditText circleEt;

    /**
     * Set by newInstance before the fragment is shown, and replaced by each updated post.
     */
    FriendArticleNewEntity circleEntity;
    /**
     * The adapter is built over this list, so render refills it in place instead of making a new
     * one.
     */
    final List<FriendArticleNewEntity.ReplyInfoBean> replyList = new ArrayList<>();
    ReplayCircleAdapter replyAdapter;
    /**
     * Rebuilt on every render, so its like action matches the post's current like state.
     */
    ActionPopupWindow popupWindow;
    /**
     * When null, send posts the reply to the shown post itself.
     */
    String replyArticleId;

    /**
     * The post is kept on the field directly, not in the fragment's arguments.
     */
    public static FriendCircleDetailFragment newInstance(FriendArticleNewEntity entity) {
        FriendCircleDetailFragment fragment = new FriendCircleDetailFragment();
        fragment.circleEntity = entity;
        return fragment;
    }

    public static void start(BaseFragment host, FriendArticleNewEntity entity) {
        host.start(newInstance(entity));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend_circle_detail;
    }

    @Override
    protected FriendArticlePresenter createPresenter() {
        return new FriendArticlePresenter(this, this);
    }

    /**
     * Helper listeners get this fragment and call back into it for image taps, reply taps,
     * deleting the post and the more menu.
     */
    @Override
    protected void initView() {
        replyAdapter = new ReplayCircleAdapter(replyList);
        replyAdapter.setOnReplyItemClickListener(new FriendCircleReplyClickListener(this));
        rv_reply.setLayoutManager(new LinearLayoutManager(context));
        rv_reply.setAdapter(replyAdapter);
        // Several pictures show in a grid three columns wide.
        rv_images.setLayoutManager(new GridLayoutManager(context, 3));
        iv_vertical_one.setOnClickListener(new FriendCircleImageClickListener(this));
        iv_vertical_two.setOnClickListener(new FriendCircleImageClickListener2(this));
        iv_horizontal_one.setOnClickListener(new FriendCircleImageClickListener3(this));
        iv_horizontal_two.setOnClickListener(new FriendCircleImageClickListener4(this));
        tv_delete.setOnClickListener(new FriendCircleDeleteClickListener(this));
        tv_more.setOnClickListener(new FriendCircleMoreClickListener(this));
        // Without LinkMovementMethod the clickable spans that render puts on liker names would not
        // get taps.
        tv_like.setMovementMethod(LinkMovementMethod.getInstance());
        // render needs the views from the binding and the reply adapter built above, so it runs
        // last.
        render();
    }

    @Override
    protected void initData() {
    }

    private void render() {
        // With no post, the views keep their layout defaults.
        if (circleEntity == null) {
            return;
        }
        tv_name.setText(circleEntity.getUserName());
        tv_content.setText(circleEntity.getContent());
        tv_time.setText(circleEntity.getCreateTime());
        // The delete button shows only when the logged-in account equals the post's userId. It
        // stays hidden when there is no account.
        tv_delete.setVisibility(GlobalState.getAccount() != null && GlobalState.getAccount().equals(circleEntity.getUserId()) ? View.VISIBLE : View.GONE);
        // The portrait is cropped to a circle, and the default portrait is used while loading and
        // on error.
        Glide.with(context).load(circleEntity.getUserPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into(iv_portrait);

        // All four single-picture views are hidden first, so a post that changes from one picture
        // to several leaves none of them visible.
        iv_vertical_one.setVisibility(View.GONE);
        iv_vertical_two.setVisibility(View.GONE);
        iv_horizontal_one.setVisibility(View.GONE);
        iv_horizontal_two.setVisibility(View.GONE);
        // A null picture list is treated as empty, which hides the grid below.
        List<String> imgs = circleEntity.getImgs() == null ? new ArrayList<String>() : circleEntity.getImgs();
        if (imgs.size() == 1) {
            rv_images.setVisibility(View.GONE);
            // A single picture is loaded as a bitmap into FriendCircleImageTarget, which gets the
            // fragment and the picture list. The grid is not used for it.
            Glide.with(context).asBitmap().load(imgs.get(0)).into(new FriendCircleImageTarget(this, imgs));
        } else {
            // Zero pictures hide the grid; two or more fill it.
            rv_images.setVisibility(imgs.isEmpty() ? View.GONE : View.VISIBLE);
            AnnouncementPicAdapter picAdapter = new AnnouncementPicAdapter(imgs);
            picAdapter.setOnItemClickListener(new FriendCirclePicItemClickListener(this));
            rv_images.setAdapter(picAdapter);
        }

        // Builds the likers line. Each name is its own clickable span, carrying its index in the
        // list.
        SpannableStringBuilder likes = new SpannableStringBuilder();
        List<String> likeUsers = circleEntity.getPointRatioUsers();
        if (likeUsers != null) {
            for (int i = 0; i < likeUsers.size(); i++) {
                // Names are separated by a full-width comma. For example, ["A","B"] gives "A，B",
                // with spans over [0,1) and [2,3).
                if (i > 0) {
                    likes.append("，");
                }
                int begin = likes.length();
                likes.append(likeUsers.get(i));
                likes.setSpan(new ListenerClickableSpan(new FriendCircleLoadCallback(this), i), begin, likes.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The likers line is hidden when nobody liked the post, since the builder is then empty.
        tv_like.setText(likes);
        tv_like.setVisibility(likes.length() == 0 ? View.GONE : View.VISIBLE);

        // The replies are copied into the adapter's list and the whole list is redrawn.
        replyList.clear();
        if (circleEntity.getReplyInfo() != null) {
            replyList.addAll(circleEntity.getReplyInfo());
        }
        replyAdapter.notifyDataSetChanged();

        popupWindow = new ActionPopupWindow(context);
        // The first popup action reads "取消" when the post is liked (state 1) and "赞" otherwise;
        // "评论" always comes second.
        popupWindow.addAction(new ActionItem(circleEntity.getPointRatioState() == 1 ? "取消" : "赞"));
        popupWindow.addAction(new ActionItem("评论"));
    }

    /**
     * Shape of a single picture: 1 very tall, 2 tall, 3 wide, 4 very wide.
     */
    int getImageLayoutType(int width, int height) {
        // A missing or zero size counts as type 2. From the width/height ratio: 300×1000 gives
        // 0.3, type 1; 600×800 gives 0.75, type 2; 800×600 gives 1.33, type 3; 1000×300 gives
        // 3.33, type 4.
        if (width <= 0 || height <= 0) {
            return 2;
        }
        float ratio = width / (float) height;
        if (ratio < 0.5f) {
            return 1;
        }
        if (ratio <= 1f) {
            return 2;
        }
        if (ratio < 2.5f) {
            return 3;
        }
        return 4;
    }

    /**
     * Lets helper classes in this package, such as the picture click listeners, push a fragment
     * onto this one's stack.
     */
    public void startFragment(ISupportFragment fragment) {
        start(fragment);
    }

    /**
     * Hands the post id to the presenter's loadArticleDetail.
     */
    void deleteFriendCircle(String id) {
        presenter.loadArticleDetail(id);
    }

    void showDeleteReplyDialog(String replyId, String momentId) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        // The dialog action holds the presenter and both ids, and runs only when the user
        // confirms.
        dialog.setMessageAndListener("删除这条评论吗", new FriendReplyDeleteAction(presenter, replyId, momentId));
        dialog.showDialog();
    }

    /**
     * The view gets focus first, so the keyboard opens for it. Nothing happens if the input method
     * service is not available.
     */
    void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, 0);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                pop();
                break;
            case R.id.tv_send:
                // Trimmed input made only of spaces is refused with a toast, and nothing is sent.
                String reply = circleEt.getText().toString().trim();
                if (TextUtils.isEmpty(reply)) {
                    showToast("请输入评论内容");
                    return;
                }
                // The reply goes to replyArticleId when one is set, else to the shown post.
                presenter.submitArticle(reply, replyArticleId == null ? circleEntity.getId() : replyArticleId);
                break;
            default:
                break;
        }
    }

    /**
     * After a reply or like, the reply bar is closed and cleared and the keyboard is hidden. The
     * post is then redrawn from the returned copy, if there is one.
     */
    @Override
    public void showFriendArticleUpdated(FriendArticleNewEntity entity) {
        editTextBodyLl.setVisibility(View.GONE);
        circleEt.setText("");
        hideSoftInput();
        if (entity != null) {
            circleEntity = entity;
            render();
        }
    }

    /**
     * This screen shows a single post, so list pages are not used here.
     */
    @Override
    public void showFriendArticleList(List<FriendArticleNewEntity> list, int start, int total) {
    }

    /**
     * The server's message is shown as a toast, and the post stays on screen.
     */
    @Override
    public void showError(int code, String message) {
        showToast(message);
    }

    @Override
    public void onDeleteSuccess() {
        showToast("删除成功");
        // The result is set before pop, so the screen that started this one gets RESULT_OK.
        setFragmentResult(Activity.RESULT_OK, null);
        pop();
    }
}
