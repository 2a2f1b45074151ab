/*
 * Shows the settings page of the one-to-one chat with account. initView reads the account from the
 * arguments, wires the top bar and the three switches, subscribes to contact changes and fills the
 * card and switch states from cached data. It then asks for fresh user info and the recent
 * contacts through callback objects built with this fragment. refreshUserInfo, refreshFriendState
 * and onRecentContactLoaded re-read state and redraw the view fields. Taps go to onViewClicked,
 * which opens other pages, asks for confirmation before clearing history or alias, or deletes the
 * friend.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.library.widget.UISwitchButton;
import com.pelrevel.nim.dialog.SeriousWarnDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.ui.UserProfileFragment;
import com.pelrevel.nim.module.mine.ui.ComplaintsFragment;

/**
 * 聊天设置 of a one-to-one chat: the friend's card, pin, message notice and blacklist switches,
 * the chat history (cloud, search, clear), the background, a complaint, clearing the alias and
 * deleting the friend.
 */
public class P2PProfileDetailFragment extends MvpFragment {
    /**
     * Argument key written by newInstance and read back in initView.
     */
    private static final String ACCOUNT_KEY = "KEY_ACCOUNT";

    TopBar mTopBar;
    ImageView mIvPortrait;
    TextView mTvName;
    TextView mTvAccount;
    UISwitchButton mSwitchTop;
    UISwitchButton mSwitchNotice;
    UISwitchButton mSwitchBlack;
    Button mBtnOperation;

    /**
     * Empty until initView reads the argument, and stays empty when there are no arguments.
     */
    String account = "";
    /**
     * Last recent contact found for this chat; onRecentContactLoaded keeps the old one when a new
     * lookup returns null.
     */
    RecentContact recentContact;
    /**
     * Registered in initView and unregistered in onDestroyView; the two calls must stay paired.
     */
    private final FriendChangeObserver friendChangeObserver = new FriendChangeObserver(this);

    public static P2PProfileDetailFragment newInstance(String account) {
        Bundle bundle = new Bundle();
        bundle.putString(ACCOUNT_KEY, account);
        P2PProfileDetailFragment fragment = new P2PProfileDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_p2p_profile_detail;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            account = getArguments().getString(ACCOUNT_KEY, "");
        }
        mTopBar.setTitle("聊天设置");
        mTopBar.getLeftView().setOnClickListener(new P2PProfileBackClickListener(this));
        mSwitchTop.setOnCheckedChangeListener(new RecentContactTagSwitchListener(this));
        mSwitchNotice.setOnSwitchClickListener(new P2PNoticeSwitchListener(this));
        mSwitchBlack.setOnSwitchClickListener(new P2PBlacklistSwitchListener(this));
        NimUIKit.getContactChangedObservable().registerObserver(friendChangeObserver, true);
        // The card and switches are drawn from cached data first; the async user-info request and
        // the recent-contact query follow.
        refreshUserInfo();
        refreshFriendState();
        NimUIKit.getUserInfoProvider().getUserInfoAsync(account, new UserInfoRefreshCallback(this));
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RecentContactCallback(this));
    }

    @Override
    public void onDestroyView() {
        NimUIKit.getContactChangedObservable().registerObserver(friendChangeObserver, false);
        super.onDestroyView();
    }

    void refreshUserInfo() {
        // The binding nulls the view fields on unbind, so a call arriving after the views are gone
        // stops here.
        if (mTvName == null) {
            return;
        }
        NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(account);
        mTvName.setText(UserInfoHelper.getUserDisplayName(account));
        // Without cached user info the raw account is shown.
        mTvAccount.setText(userInfo == null ? account : userInfo.getAccount());
        // No avatar URL leaves the current image. With one, the default portrait stands in while
        // loading and on error.
        if (userInfo != null && userInfo.getAvatar() != null) {
            Glide.with(this).load(userInfo.getAvatar())
                    .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                    .into(mIvPortrait);
        }
    }

    void refreshFriendState() {
        if (mSwitchNotice == null) {
            return;
        }
        FriendService friendService = NIMClient.getService(FriendService.class);
        mSwitchNotice.setChecked(friendService.isNeedMessageNotify(account), false);
        mSwitchBlack.setChecked(friendService.isInBlackList(account), false);
        // The delete-friend button appears only for friends.
        mBtnOperation.setVisibility(friendService.isMyFriend(account) ? View.VISIBLE : View.GONE);
        // The name and avatar are redrawn as well, so friend changes also update the card.
        refreshUserInfo();
    }

    /**
     * The pin switch shows whether the loaded recent contact of this chat carries the pin tag 1.
     */
    void onRecentContactLoaded() {
        RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContact(account, SessionTypeEnum.P2P);
        if (contact != null) {
            recentContact = contact;
        }
        // Pinned needs a contact for this same account whose tag has bit 1 set: tag 3 pins, tag 2
        // does not.
        boolean pinned = recentContact != null && account.equals(recentContact.getContactId())
                && (recentContact.getTag() & 1L) == 1L;
        mSwitchTop.setChecked(pinned, false);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_portrait:
                start(UserProfileFragment.newInstance(account));
                break;
            case R.id.layout_record_online:
                start(RoamingHistoryFragment.newInstance(account, SessionTypeEnum.P2P));
                break;
            case R.id.layout_record_local:
                start(SearchHistoryFragment.newInstance(account, SessionTypeEnum.P2P));
                break;
            case R.id.layout_record_clear:
                // Both clearing actions wait for confirmation in a SeriousWarnDialog; the action
                // object passed to setOnDismissListener does the work.
                SeriousWarnDialog clearDialog = new SeriousWarnDialog(context);
                clearDialog.setTexts("清空聊天记录", "确定清空与对方的聊天记录吗？", "取消", "清空");
                clearDialog.setOnDismissListener(new P2PClearHistoryAction(this));
                clearDialog.show();
                break;
            case R.id.layout_bg:
                start(ChatBgFragment.newInstance(account, SessionTypeEnum.P2P));
                break;
            case R.id.layout_complaints:
                start(ComplaintsFragment.newInstance());
                break;
            case R.id.layout_alias_clear:
                SeriousWarnDialog aliasDialog = new SeriousWarnDialog(context);
                aliasDialog.setTexts("清除备注", "确定清除对方的备注名吗？", "取消", "清除");
                aliasDialog.setOnDismissListener(new P2PClearAliasAction(this));
                aliasDialog.show();
                break;
            case R.id.btn_operation:
                showLoading();
                // Deleting a friend runs without a confirmation dialog; its result goes to
                // P2PDeleteFriendCallback.
                NIMClient.getService(FriendService.class).deleteFriend(account).setCallback(new P2PDeleteFriendCallback(this));
                break;
            default:
                break;
        }
    }

    /**
     * Empties this chat's local history and every open message list of it.
     */
    void clearHistory() {
        // Only local history is cleared; notifyClearMessages lets the open message lists of this
        // account empty themselves.
        NIMClient.getService(MsgService.class).clearChattingHistory(account, SessionTypeEnum.P2P);
        MessageListPanelHelper.getInstance().notifyClearMessages(account);
        // clearChattingHistory takes no callback, so the success path is run directly.
        new P2PClearHistoryCallback(this).onSuccess(null);
    }
}
