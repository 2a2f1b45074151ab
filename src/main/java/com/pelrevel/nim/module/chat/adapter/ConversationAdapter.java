/*
 * Binds recent chats from the NIM SDK into swipeable rows. A team chat takes its name and icon
 * from the team provider. A one-to-one chat takes them from the user info provider. Either falls
 * back to the contact id and a default picture. The preview text comes from digestOf, which asks
 * the RecentContactsCallback first. Each bind builds new listeners for the pin or unpin button,
 * the delete button, the row body and the swipe layout's state, all holding this adapter and the
 * row. The actions then reach the ConversationActionCallback.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.widget.swipemenu.SwipeMenuLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Recent chats. Each row slides open a pin (or unpin) button and a delete button that asks once
 * more before deleting; tapping the row opens the chat. Actions reach the listener as 0 delete,
 * 1 pin, 2 unpin, 3 open. A pinned chat carries tag 1.
 */
public class ConversationAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    /**
     * Bit in RecentContact.getTag() marking a pinned chat.
     */
    static final long TAG_TOP = 1L;

    /**
     * Supplies digests for tip messages and attachments; may be null, and digestOf then falls back
     * to the message content.
     */
    final RecentContactsCallback callback;
    final ConversationActionCallback listener;

    public ConversationAdapter(List<RecentContact> data, RecentContactsCallback callback, ConversationActionCallback listener) {
        super(R.layout.item_conversation, data);
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentContact item) {
        // Until a team or user is found, the row shows the raw contact id and a default portrait.
        String id = item.getContactId();
        String name = id;
        String avatar = null;
        int placeholder = R.mipmap.ic_default_portrait;
        if (item.getSessionType() == SessionTypeEnum.Team) {
            placeholder = R.mipmap.ic_default_group;
            // The provider can return null, for example for a team not yet cached, and the
            // defaults then stay.
            Team team = NimUIKit.getTeamProvider().getTeamById(id);
            if (team != null) {
                name = team.getName();
                avatar = team.getIcon();
            }
        } else {
            UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(id);
            if (user != null) {
                // The display title can differ from the user's own name, for example when an alias
                // is set.
                name = UserInfoHelper.getUserTitleName(id, SessionTypeEnum.P2P);
                avatar = user.getAvatar();
            }
        }
        helper.setText(R.id.tv_name, name);
        helper.setText(R.id.tv_content, digestOf(item));
        // A new formatter per bind gives month-day and 24-hour time, e.g. "03-07 14:05".
        helper.setText(R.id.tv_time, new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(item.getTime())));
        int unread = item.getUnreadCount();
        // Counts above 99 are capped in text: 150 unread shows "99+".
        helper.setText(R.id.tv_unread, unread > 99 ? "99+" : String.valueOf(unread));
        // The badge is hidden when there are no unread messages.
        helper.setGone(R.id.tv_unread, unread > 0);
        Glide.with(mContext).load(avatar)
                .apply(new RequestOptions().circleCrop().placeholder(placeholder).error(placeholder))
                .into((ImageView) helper.getView(R.id.iv_portrait));

        // Bitwise test, so other tag bits don't matter: a tag of 3 counts as pinned, a tag of 2
        // does not.
        boolean top = (item.getTag() & TAG_TOP) == TAG_TOP;
        Button topButton = helper.getView(R.id.btn_top);
        Button deleteButton = helper.getView(R.id.btn_delete);
        // Label is unpin ("取消置顶") for a pinned chat, pin ("置顶") otherwise.
        topButton.setText(top ? "取消置顶" : "置顶");
        // The pinned state picks which listener the button gets, so one button serves both pin and
        // unpin.
        topButton.setOnClickListener(top ? new ConversationMenuSecondClickListener(this, helper)
                : new ConversationMenuFirstClickListener(this, helper));
        // A tap on the row body goes to a separate listener from the menu buttons.
        helper.getView(R.id.layout_content).setOnClickListener(new ConversationMenuThirdClickListener(this, helper));
        float density = mContext.getResources().getDisplayMetrics().density;
        // Each menu button is 80 dp wide; at density 3.0 that is 240 px, handed to the delete and
        // swipe listeners.
        float buttonWidth = 80 * density;
        deleteButton.setText("删除");
        // Every bind resets the delete label, because the click listener can change the button
        // between states.
        deleteButton.setOnClickListener(new SwipeDeleteClickListener(this, deleteButton, helper, topButton, buttonWidth, buttonWidth));
        ((SwipeMenuLayout) helper.getConvertView()).setSwipeMenuStateListener(
                new SwipeMenuCloseListener(this, deleteButton, topButton, buttonWidth, buttonWidth));
    }

    /**
     * Builds the preview text. Tip messages ask the callback, and messages with an attachment ask
     * it when present. An empty answer falls back to the content, and null becomes "".
     */
    private String digestOf(RecentContact item) {
        String digest = null;
        if (item.getMsgType() == MsgTypeEnum.tip) {
            digest = callback != null ? callback.getDigestOfTipMsg(item) : null;
        } else if (item.getAttachment() != null && callback != null) {
            digest = callback.getDigestOfAttachment(item, item.getAttachment());
        }
        if (TextUtils.isEmpty(digest)) {
            digest = item.getContent();
        }
        // Keeps null out of setText, which also holds when both the callback and the content give
        // nothing.
        return digest == null ? "" : digest;
    }

    public interface ConversationActionCallback {
        /**
         * action uses the codes listed on the class.
         */
        void onMenuItemClick(int position, int action);
    }
}
