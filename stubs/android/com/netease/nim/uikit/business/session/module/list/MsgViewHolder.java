// Part of the NIM UIKit stand-in's MessageListPanelEx: fills one message row (time, avatar, sender name,
// text or thumbnail, sending state, multi-select box).
package com.netease.nim.uikit.business.session.module.list;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

class MsgViewHolder extends RecyclerView.ViewHolder {
    private final TextView time;
    private final TextView content;
    private final CheckBox select;
    private final LinearLayout row;
    private final ImageView avatarLeft;
    private final ImageView avatarRight;
    private final LinearLayout body;
    private final TextView name;
    private final ImageView thumb;
    private final TextView status;

    MsgViewHolder(View view) {
        super(view);
        time = view.findViewById(R.id.nim_message_time);
        content = view.findViewById(R.id.nim_message_content);
        select = view.findViewById(R.id.nim_message_select);
        row = view.findViewById(R.id.nim_message_row);
        avatarLeft = view.findViewById(R.id.nim_message_avatar_left);
        avatarRight = view.findViewById(R.id.nim_message_avatar_right);
        body = view.findViewById(R.id.nim_message_body);
        name = view.findViewById(R.id.nim_message_name);
        thumb = view.findViewById(R.id.nim_message_thumb);
        status = view.findViewById(R.id.nim_message_status);
    }

    void bind(MessageListPanelEx panel, IMMessage message, boolean showTime) {
        time.setVisibility(showTime ? View.VISIBLE : View.GONE);
        time.setText(TimeUtil.getTimeShowString(message.getTime()));
        MessageRowClickListener listener = new MessageRowClickListener(panel, message);
        itemView.setOnClickListener(listener);
        itemView.setOnLongClickListener(listener);
        if (row == null) {
            content.setText(tipText(message));
            return;
        }
        boolean out = message.getDirect() == MsgDirectionEnum.Out;
        select.setVisibility(panel.multiSelect ? View.VISIBLE : View.GONE);
        select.setChecked(panel.selected.contains(message.getUuid()));
        row.setGravity(out ? Gravity.END : Gravity.START);
        body.setGravity(out ? Gravity.END : Gravity.START);
        ImageView avatar = out ? avatarRight : avatarLeft;
        avatarLeft.setVisibility(out ? View.GONE : View.VISIBLE);
        avatarRight.setVisibility(out ? View.VISIBLE : View.GONE);
        UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
        Glide.with(itemView.getContext()).load(user == null ? null : user.getAvatar())
                .apply(new RequestOptions().placeholder(R.drawable.nim_avatar_default).error(R.drawable.nim_avatar_default))
                .into(avatar);
        boolean showName = !out && message.getSessionType() == SessionTypeEnum.Team;
        name.setVisibility(showName ? View.VISIBLE : View.GONE);
        if (showName) {
            name.setText(TeamHelper.getTeamMemberName(message.getSessionId(), message.getFromAccount()));
        }
        bindContent(panel, message);
        if (out && message.getStatus() == MsgStatusEnum.sending) {
            status.setVisibility(View.VISIBLE);
            status.setText("发送中");
        } else if (out && message.getStatus() == MsgStatusEnum.fail) {
            status.setVisibility(View.VISIBLE);
            status.setText("发送失败");
        } else {
            status.setVisibility(View.GONE);
        }
    }

    private void bindContent(MessageListPanelEx panel, IMMessage message) {
        String thumbUrl = thumbOf(message.getAttachment());
        if (thumbUrl != null) {
            thumb.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            Glide.with(itemView.getContext()).load(thumbUrl).into(thumb);
            return;
        }
        thumb.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        switch (message.getMsgType()) {
            case text:
                bindText(panel, message.getContent());
                break;
            case audio:
                content.setText("[语音]");
                break;
            case file:
                content.setText("[文件]");
                break;
            case location:
                content.setText("[位置]");
                break;
            case custom:
                content.setText(TextUtils.isEmpty(message.getContent()) ? "[自定义消息]" : message.getContent());
                break;
            default:
                content.setText(message.getContent());
                break;
        }
    }

    /**
     * Shows text with its web addresses as links that go to the app's link handler.
     */
    private void bindText(MessageListPanelEx panel, String text) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (Linkify.addLinks(span, Linkify.WEB_URLS)) {
            for (URLSpan url : span.getSpans(0, span.length(), URLSpan.class)) {
                int start = span.getSpanStart(url);
                int end = span.getSpanEnd(url);
                span.removeSpan(url);
                span.setSpan(new UrlClickSpan(panel, url.getURL()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            content.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            content.setMovementMethod(null);
        }
        content.setText(span);
    }

    /**
     * A tip's text; a team notification without text says what kind it is.
     */
    private static String tipText(IMMessage message) {
        if (!TextUtils.isEmpty(message.getContent())) {
            return message.getContent();
        }
        if (message.getAttachment() instanceof UpdateTeamAttachment) {
            return "群资料已更新";
        }
        return message.getMsgType() == MsgTypeEnum.notification ? "群通知" : "";
    }

    private static String thumbOf(MsgAttachment attachment) {
        if (!(attachment instanceof ImageAttachment) && !(attachment instanceof VideoAttachment)) {
            return null;
        }
        FileAttachment file = (FileAttachment) attachment;
        if (!TextUtils.isEmpty(file.getPath())) {
            return file.getPath();
        }
        String url = attachment instanceof ImageAttachment ? ((ImageAttachment) attachment).getThumbUrl()
                : ((VideoAttachment) attachment).getThumbUrl();
        return TextUtils.isEmpty(url) ? file.getUrl() : url;
    }
}
