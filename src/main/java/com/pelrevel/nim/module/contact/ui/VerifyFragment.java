/*
 * Lists received add-friend requests, newest first, and lets the user answer them. initData loads
 * up to MESSAGE_LIMIT stored system messages, keeps the AddFriend ones and resets the unread
 * count; while the view exists, the observer registered in initView passes new messages to
 * onReceiveSystemMessage, and onDestroyView unregisters it. items is the adapter's backing list,
 * so each change to it is followed by refresh or by a row refresh task posted to the UI thread.
 * onItemClicked opens a dialog for a request still open, and processSystemMessage sends the answer
 * to the SDK.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.base.BasePresenter;
import app.ui.base.MvpFragment;

import com.netease.nim.uikit.common.adapter.TAdapter;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.listview.MessageListView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.contact.holder.SystemMessageHolder;
import com.pelrevel.nim.dialog.VerifyDeleteDialog;
import com.pelrevel.nim.kqlt1.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证消息: the friend requests this account received. A tap on an open request offers to accept
 * it; new requests come in while the list is open; the top bar's right button clears the list.
 */
public class VerifyFragment extends MvpFragment<BasePresenter> implements TAdapterDelegate {

    /**
     * Caps how many stored system messages initData reads; the list shows fewer rows when some of
     * them are not friend requests.
     */
    private static final int MESSAGE_LIMIT = 100;

    TopBar mTopBar;
    MessageListView mList;
    LinearLayout mLayoutEmpty;

    TAdapter<SystemMessage> adapter;
    /**
     * The adapter is given this same list object, so changes made here are what it shows;
     * replacing the object would leave the adapter on the old one.
     */
    final List<SystemMessage> items = new ArrayList<>();
    /**
     * Set once a request was answered here.
     */
    boolean processed;
    private final Observer<SystemMessage> messageObserver = new VerifyMessageObserver(this);

    public static VerifyFragment newInstance() {
        return new VerifyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verify;
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("验证消息");
        mTopBar.addLeftBackImageButton().setOnClickListener(new VerifyBackClickListener(this));
        mTopBar.addRightTextButton("清空", R.id.topbar_item_right_text1).setOnClickListener(new VerifyClickListener(this));
        adapter = new TAdapter<>(activity, items, this);
        mList.setAdapter(adapter);
        mList.setOnItemClickListener(new VerifyItemClickListener(this));
        // Registered only after the adapter exists, because an incoming request runs refresh on
        // the list.
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(messageObserver, true);
    }

    @Override
    protected void initData() {
        // Cleared first, so running initData again does not duplicate rows.
        items.clear();
        for (SystemMessage message : NIMClient.getService(SystemMessageService.class).querySystemMessagesBlock(0, MESSAGE_LIMIT)) {
            if (message.getType() == SystemMessageType.AddFriend) {
                items.add(message);
            }
        }
        // Opening the list resets the unread count for system messages as a whole, not just for
        // the friend requests it shows.
        NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCount();
        refresh();
    }

    private void refresh() {
        // The empty view is toggled directly, while the list update is posted through
        // runOnUiThread, which runs it at once when already on the UI thread.
        mLayoutEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        activity.runOnUiThread(new VerifyRefreshTask(this));
    }

    void onReceiveSystemMessage(SystemMessage message) {
        // Other types are dropped, the same filter initData applies.
        if (message.getType() != SystemMessageType.AddFriend) {
            return;
        }
        // Inserted at index 0, so the newest request is the first row.
        items.add(0, message);
        NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCount();
        refresh();
    }

    void onItemClicked(int position) {
        // Ignores positions outside items, for example -1 or items.size().
        if (position < 0 || position >= items.size()) {
            return;
        }
        SystemMessage message = items.get(position);
        // Only requests still in status init can be answered; any other status gets the toast
        // instead.
        if (message.getStatus() != SystemMessageStatus.init) {
            showToast("该申请已处理");
            return;
        }
        NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(message.getFromAccount());
        // Falls back to the sender's account when the SDK returns no user info.
        String name = user != null ? user.getName() : message.getFromAccount();
        VerifyDeleteDialog dialog = new VerifyDeleteDialog(activity);
        dialog.setTitleAndContent("好友申请", name + " 请求添加你为好友，是否同意？");
        dialog.setOnDismissListener(new SystemMessageAcceptCallback(this, message));
        dialog.show();
    }

    /**
     * Accepts the request: the sender becomes a friend.
     */
    void processSystemMessage(SystemMessage message) {
        // Always acknowledges with true and gives the callback true as well, so this path only
        // accepts.
        NIMClient.getService(FriendService.class).ackAddFriendRequest(message.getFromAccount(), true)
                .setCallback(new VerifyRequestCallback(this, true, message));
    }

    void onProcessSuccess(boolean pass, SystemMessage message) {
        SystemMessageStatus status = pass ? SystemMessageStatus.passed : SystemMessageStatus.declined;
        // The status is written both to the SDK's store and to the message object, so a later
        // reload and the current row both show the answer.
        NIMClient.getService(SystemMessageService.class).setSystemMessageStatus(message.getMessageId(), status);
        message.setStatus(status);
        showToast(pass ? "已添加为好友" : "已拒绝");
        // Only the row of this message is redrawn, and its index is looked up after the status has
        // changed.
        activity.runOnUiThread(new VerifyItemRefreshTask(this, items.indexOf(message), message));
    }

    void onProcessFailed(int code, SystemMessage message) {
        // The message stays in status init, so the same row can be tapped again; the failure code
        // appears in the toast.
        showToast("操作失败，请重试（" + code + "）");
    }

    /**
     * Clears every stored system message.
     */
    void onActionClicked() {
        // items is emptied as well, so the list and the empty view update without reloading from
        // the SDK.
        NIMClient.getService(SystemMessageService.class).clearSystemMessages();
        items.clear();
        refresh();
    }

    @Override
    public int getViewTypeCount() {
        // One row type: every row uses SystemMessageHolder and every row can be tapped.
        return 1;
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        return SystemMessageHolder.class;
    }

    @Override
    public boolean enabled(int position) {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in initView, so no new message reaches the fragment once
        // its view is gone.
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(messageObserver, false);
        super.onDestroyView();
    }
}
