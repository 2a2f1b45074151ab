/*
 * Binds each FriendArticleNewEntity to a post row and reports taps through ActionCallback. convert
 * first hides the four single-picture views, then either hands one picture to
 * FriendCircleImageLoadTarget along with those views or builds a three-column
 * AnnouncementPicAdapter grid for zero or several; the replies get their own ReplayCircleAdapter.
 * Each row's listeners are created with this adapter and the row's helper, and listener stays null
 * until setActionListener is called. getImageType turns a width and height into a shape code from
 * 1 to 4.
 */
package com.pelrevel.nim.module.find.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.ActionItem;
import com.pelrevel.nim.api.result.entity.FriendArticleNewEntity;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.dialog.adapter.AnnouncementPicAdapter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.popuwindow.ActionPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Friend-circle posts: author, text, pictures (one picture is sized by its shape, several go in a
 * grid), time, the "赞/评论" menu and the replies. With showDelete the author's own posts offer
 * "删除".
 */
public class FriendCircleAdapter extends BaseQuickAdapter<FriendArticleNewEntity, BaseViewHolder> {

    /**
     * Only allows the delete text; a post must also belong to the current account before the text
     * shows.
     */
    final boolean showDelete;
    /**
     * One popup shared by all rows, filled once with 赞 and then 评论; each row's more button passes
     * its own helper and anchor view.
     */
    final ActionPopup actionPopup;
    ActionCallback listener;

    public FriendCircleAdapter(List<FriendArticleNewEntity> data, Context context, boolean showDelete) {
        super(R.layout.item_friend_circle, data);
        this.showDelete = showDelete;
        actionPopup = new ActionPopup(context);
        actionPopup.addAction(new ActionItem("赞"));
        actionPopup.addAction(new ActionItem("评论"));
    }

    public void setActionListener(ActionCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendArticleNewEntity item) {
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCreateTime());
        Glide.with(mContext).load(item.getUserPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into((ImageView) helper.getView(R.id.iv_portrait));

        ImageView verticalOne = helper.getView(R.id.iv_vertical_one);
        ImageView verticalTwo = helper.getView(R.id.iv_vertical_two);
        ImageView horizontalOne = helper.getView(R.id.iv_horizontal_one);
        ImageView horizontalTwo = helper.getView(R.id.iv_horizontal_two);
        // All four are hidden first because rows are reused and the previous post may have shown
        // one of them.
        verticalOne.setVisibility(View.GONE);
        verticalTwo.setVisibility(View.GONE);
        horizontalOne.setVisibility(View.GONE);
        horizontalTwo.setVisibility(View.GONE);
        RecyclerView images = helper.getView(R.id.rv_images);
        // A null picture list is treated as empty.
        List<String> urls = item.getImgs() != null ? item.getImgs() : new ArrayList<String>();
        if (urls.size() == 1) {
            images.setVisibility(View.GONE);
            // Loaded as a bitmap so the target gets the decoded picture; it is handed all four
            // views, the list and the row.
            Glide.with(mContext).asBitmap().load(urls.get(0))
                    .into(new FriendCircleImageLoadTarget(this, verticalOne, verticalTwo, horizontalOne, horizontalTwo, urls, helper));
        } else {
            // No pictures hide the grid; two or more show it in three columns, so five pictures
            // take one row of three and one of two.
            images.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
            images.setLayoutManager(new GridLayoutManager(mContext, 3));
            // A new adapter on each bind, so the grid never shows pictures from a post that was
            // bound to this row before.
            AnnouncementPicAdapter picAdapter = new AnnouncementPicAdapter(urls);
            picAdapter.setOnItemClickListener(new FriendCircleItemClickListener(this, helper));
            images.setAdapter(picAdapter);
        }

        // Visible only when showDelete is on, the current account is non-null and it equals the
        // post's user id; the click listener is attached either way.
        helper.setGone(R.id.tv_delete, showDelete && GlobalState.getAccount() != null && GlobalState.getAccount().equals(item.getUserId()));
        helper.getView(R.id.tv_delete).setOnClickListener(new FriendCircleActionClickListener(this, helper));
        View more = helper.getView(R.id.tv_more);
        more.setOnClickListener(new PopupMenuClickListener(this, actionPopup, helper, more));

        RecyclerView replies = helper.getView(R.id.rv_reply);
        List<FriendArticleNewEntity.ReplyInfoBean> replyList = item.getReplyInfo();
        // A null or empty reply list hides the section, but an empty list still gets an adapter
        // below.
        replies.setVisibility(replyList == null || replyList.isEmpty() ? View.GONE : View.VISIBLE);
        if (replyList != null) {
            replies.setLayoutManager(new LinearLayoutManager(mContext));
            ReplayCircleAdapter replyAdapter = new ReplayCircleAdapter(replyList);
            replyAdapter.setOnReplyItemClickListener(new ReplyClickListener(this, replyList, helper));
            replies.setAdapter(replyAdapter);
        }
    }

    /**
     * Shape of a single picture: 1 very tall, 2 tall, 3 wide, 4 very wide.
     */
    static int getImageType(FriendCircleAdapter adapter, int width, int height) {
        // A zero or negative side gives no usable ratio, so the picture counts as tall (2).
        if (width <= 0 || height <= 0) {
            return 2;
        }
        // Width over height: 300x900 gives 0.33 and type 1, 600x800 gives 0.75 and type 2,
        // 1200x800 gives 1.5 and type 3, 1600x500 gives 3.2 and type 4; a square (1.0) counts as
        // tall and exactly 2.5 as very wide.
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
     * The actions a row reports; the implementation is set through setActionListener.
     */
    public interface ActionCallback {
        /**
         * The "删除" of a post.
         */
        void onActionClick(int position);

        /**
         * A picture of a post, by its index.
         */
        void onItemAction(int position, int imagePosition);

        /**
         * A tap on one's own reply.
         */
        void onReplyToComment(String momentId, int replyPosition, String replyId, int position);

        /**
         * A tap on someone else's reply.
         */
        void onReplyToReply(int position, int replyPosition, String replyId);

        /**
         * "赞" or "评论" from the post's menu.
         */
        void onActionSelected(int position, int groupId, ActionItem item, View view);
    }
}
