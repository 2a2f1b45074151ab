/*
 * Shows the replies under a friend-circle post in item_reply rows. convert builds one line per
 * reply from the author, an optional reply target, and the content, then attaches a fresh click
 * handler that carries this adapter and the row's holder.
 */
package com.pelrevel.nim.module.find.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.FriendArticleNewEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Replies under a friend-circle post, "name: text" or "name 回复 name: text"; a tapped reply is
 * reported by position.
 */
public class ReplayCircleAdapter extends BaseQuickAdapter<FriendArticleNewEntity.ReplyInfoBean, BaseViewHolder> {

    /**
     * Set by setOnReplyItemClickListener; it stays null until a caller sets it.
     */
    ReplyCircleListener listener;

    public ReplayCircleAdapter(List<FriendArticleNewEntity.ReplyInfoBean> data) {
        super(R.layout.item_reply, data);
    }

    public void setOnReplyItemClickListener(ReplyCircleListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendArticleNewEntity.ReplyInfoBean item) {
        // Example: author "A", target "B" and content "hi" give "A 回复 B：hi"; with an empty or null
        // target the line is "A：hi".
        String text = item.getUserName();
        if (!TextUtils.isEmpty(item.getReplyUserName())) {
            text += " 回复 " + item.getReplyUserName();
        }
        // The separator is a full-width colon.
        helper.setText(R.id.tv_reply, text + "：" + item.getContent());
        // Each bind replaces the previous handler, so a recycled row reports only its current
        // reply.
        helper.getConvertView().setOnClickListener(new ReplyCircleClickListener(this, helper));
    }

    public interface ReplyCircleListener {
        void onReplyClick(int position);
    }
}
