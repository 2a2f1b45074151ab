/*
 * Shows the stored message history of one session in a MessageListPanelEx and handles red-packet
 * taps in it. newInstance packs account and session type into arguments, initView reads them and
 * builds the panel with this fragment as module proxy and click listener, and the lifecycle
 * methods forward to that panel. A tapped red packet either opens RedPacketOpenDialog or shows
 * RedPacketDetailFragment; the dialog's RoamingMessageStatusCallback reaches
 * sendRedPacketOpenedMessage through access$3900. Both sendMessage overloads return false, so the
 * panel cannot send through this proxy.
 */
package com.pelrevel.nim.module.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import app.ui.base.BasePresenter;
import app.ui.base.FragmentHost;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.MsgClickListener;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.dialog.RedPacketOpenDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.red.RedPacketDetailFragment;
import com.pelrevel.nim.nim.session.extension.RedPacketAttachment;
import com.pelrevel.nim.nim.session.extension.RedPacketOpenedAttachment;

import java.util.Map;

public class RoamingHistoryFragment extends FragmentHost implements ModuleProxy, MsgClickListener {
    private static final String account_key_arg = "KEY_ACCOUNT";
    private static final String sessionType_key_arg = "KEY_SESSIONTYPE";
    @BindView(R.id.layout_all)
    LinearLayout mLayoutAll;
    @BindView(R.id.messageListView)
    RecyclerView mMessageListView;
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    /**
     * Empty rather than null when no arguments are given, so the Container still receives a
     * string; sessionType stays null in that case.
     */
    private String account = "";
    /**
     * Passed to the panel as its anchor time; it defaults to 0 and no method here assigns it.
     */
    long anchorTime;
    MessageListPanelEx messageListPanel;
    @BindView(R.id.message_activity_list_view_container)
    FrameLayout rootView;
    private SessionTypeEnum sessionType;

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void onUrlLinkClick(String url) {
    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        return false;
    }

    @Override
    public boolean sendMessage(IMMessage msg, RequestCallback<Void> callback) {
        return false;
    }

    @Override
    public void deleteMoreMessage() {
    }

    @Override
    public void forwardMoreMessage() {
    }

    @Override
    public void onInputPanelExpand() {
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    @Override
    public void shouldCollapseInputPanel() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_roaming_history;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initView() {
        this.mTopBar.setTitle("云消息记录");
        this.mTopBar.getLeftView().setOnClickListener(new RoamingHistoryBackClickListener(this));
        // Arguments must be read before the panel is built, because the Container takes account
        // and sessionType at construction.
        if (getArguments() != null) {
            this.account = getArguments().getString(account_key_arg);
            this.sessionType = (SessionTypeEnum) getArguments().getSerializable(sessionType_key_arg);
        }
        MessageListPanelEx messageListPanelEx = new MessageListPanelEx(new Container(getActivity(), this, this.account, this.sessionType, this), this.mLayoutAll, true, true, this.anchorTime);
        this.messageListPanel = messageListPanelEx;
        messageListPanelEx.setMsgClickListener(this);
    }

    /**
     * The argument keys written here are the same constants initView reads back.
     */
    public static RoamingHistoryFragment newInstance(String str, SessionTypeEnum sessionTypeEnum) {
        Bundle bundle = new Bundle();
        bundle.putString(account_key_arg, str);
        bundle.putSerializable(sessionType_key_arg, sessionTypeEnum);
        RoamingHistoryFragment roamingHistoryFragment = new RoamingHistoryFragment();
        roamingHistoryFragment.setArguments(bundle);
        return roamingHistoryFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        MessageListPanelEx messageListPanelEx = this.messageListPanel;
        // The panel exists only after initView, so a result arriving earlier is not forwarded.
        if (messageListPanelEx != null) {
            messageListPanelEx.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on initView having built the panel, so the panel releases its resources along
        // with the view.
        this.messageListPanel.onDestroy();
    }

    @Override
    public void onMessageClick(IMMessage message) {
        Log.d("print", "onMessageClick: " + message.getAttachment());
        MsgAttachment attachment = message.getAttachment();
        if (attachment != null) {
            if (attachment instanceof RedPacketAttachment) {
                boolean canOpen = true;
                boolean isOwnP2PPacket = message.getSessionType() == SessionTypeEnum.P2P && message.getDirect() == MsgDirectionEnum.Out;
                Map<String, Object> localExtension = message.getLocalExtension();
                // Status comes from the message's local extension, defaulting to 0 when there is
                // no extension or no status key; a stored value must be an Integer or the cast
                // throws.
                int status = (localExtension == null || !localExtension.containsKey("status")) ? 0 : ((Integer) localExtension.get("status")).intValue();
                if (isOwnP2PPacket) {
                    canOpen = false;
                }
                // Worked cases: a received team packet without extension has status 0 and opens
                // the dialog; a packet this user sent in a P2P chat goes to the detail page
                // whatever its status; a received packet with status 1 also goes to the detail
                // page.
                if (!canOpen || status != 0) {
                    start(RedPacketDetailFragment.newInstance(message));
                } else {
                    openRedPacketDialog(message);
                }
            } else if (attachment instanceof RedPacketOpenedAttachment) {
                // An opened-notice message shows details looked up by its red-packet id rather
                // than by a packet message.
                start(RedPacketDetailFragment.newInstance(((RedPacketOpenedAttachment) message.getAttachment()).getRedPacketId()));
            }
        }
    }

    // Gives RoamingMessageStatusCallback access to the private helper below.
    static void access$3900(RoamingHistoryFragment fragment, IMMessage message) {
        fragment.sendRedPacketOpenedMessage(message);
    }

    private void sendRedPacketOpenedMessage(IMMessage iMMessage) {
        // The current user's info must be available from the UIKit provider; without it no notice
        // is sent.
        NimUserInfo nimUserInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(GlobalState.getAccount());
        if (nimUserInfo != null) {
            // The message must carry a RedPacketAttachment, since its rpId is read through a cast.
            RedPacketOpenedAttachment obtain = RedPacketOpenedAttachment.obtain(iMMessage.getFromAccount(), nimUserInfo.getAccount(), ((RedPacketAttachment) iMMessage.getAttachment()).getRpId(), false);
            obtain.getDesc(iMMessage.getSessionType(), iMMessage.getSessionId());
            CustomMessageConfig customMessageConfig = new CustomMessageConfig();
            // These flags keep the notice out of the message history, push notifications and the
            // unread count.
            customMessageConfig.enableHistory = false;
            customMessageConfig.enablePush = false;
            customMessageConfig.enableUnreadCount = false;
            // The notice goes to the same session as the packet, with empty text and the opened
            // attachment as content.
            IMMessage openedMessage = MessageBuilder.createCustomMessage(iMMessage.getSessionId(), iMMessage.getSessionType(), "", obtain, customMessageConfig);
            NIMClient.getService(MsgService.class).sendMessage(openedMessage, false);
        }
    }

    @Override
    public boolean onBackPressed() {
        // The panel sees the back press first, but its result is not used; the value returned
        // comes from the superclass.
        this.messageListPanel.onBackPressed();
        return super.onBackPressed();
    }

    private void openRedPacketDialog(IMMessage iMMessage) {
        RedPacketOpenDialog redPacketOpenDialog = new RedPacketOpenDialog(this.activity);
        // The dialog is attached to the hosting activity and given this fragment and the message;
        // RoamingMessageStatusCallback receives its outcome.
        redPacketOpenDialog.init(this, iMMessage, new RoamingMessageStatusCallback(this));
        redPacketOpenDialog.show();
    }
}
