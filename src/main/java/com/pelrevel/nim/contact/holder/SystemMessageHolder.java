/*
 * Renders a SystemMessage as a friend-request row. refresh hands the item to bind, which looks up
 * the sender through the UI kit's user info provider and then fills in the name, note, avatar and
 * status label. Because bind is public, callers can also fill a row directly without going through
 * refresh.
 */
package com.pelrevel.nim.contact.holder;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelrevel.nim.kqlt1.R;

/**
 * One friend request: who sent it, its note and how it was handled.
 */
public class SystemMessageHolder extends TViewHolder {

    ImageView avatarView;
    TextView nameView;
    TextView contentView;
    TextView statusView;

    @Override
    protected int getResId() {
        return R.layout.item_system_message;
    }

    @Override
    protected void inflate() {
        avatarView = view.findViewById(R.id.iv_portrait);
        nameView = view.findViewById(R.id.tv_name);
        contentView = view.findViewById(R.id.tv_content);
        statusView = view.findViewById(R.id.tv_action);
    }

    @Override
    protected void refresh(Object item) {
        bind((SystemMessage) item);
    }

    public void bind(SystemMessage message) {
        // Every use below allows for a null user.
        UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
        // Falls back to the sender's account when the user or its name is null.
        nameView.setText(user != null && user.getName() != null ? user.getName() : message.getFromAccount());
        // A null or empty note shows the default request text.
        contentView.setText(message.getContent() != null && !message.getContent().isEmpty() ? message.getContent() : "请求添加你为好友");
        // With a null user the load gets a null url, and Glide shows the default picture set as
        // placeholder and error.
        Glide.with(context).load(user != null ? user.getAvatar() : null)
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into(avatarView);
        SystemMessageStatus status = message.getStatus();
        // Only passed and declined get their own labels; every other status, and null, shows 待处理.
        if (status == SystemMessageStatus.passed) {
            statusView.setText("已同意");
        } else if (status == SystemMessageStatus.declined) {
            statusView.setText("已拒绝");
        } else {
            statusView.setText("待处理");
        }
    }
}
