/*
 * Shows one account's card and keeps it up to date. initView reads the account from the arguments,
 * wires the back tap and both switches, registers for contact and mute-list changes and asks for
 * the user's info in the background; onDestroyView unregisters both observers. rootView is set in
 * onViewCreated and cleared in onDestroyView, and each refresh method returns early while it is
 * null, so results that arrive with no view change nothing. refreshContactState ends by calling
 * refreshUserInfo, so one call redraws the whole card.
 */
package com.pelrevel.nim.module.contact.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.FragmentHost;
import app.ui.base.MvpFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.library.widget.UISwitchButton;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.P2PChatFragment;
import com.pelrevel.nim.module.mine.ui.ComplaintsFragment;

/**
 * A user's card: portrait, name and account, message notice and blacklist switches, and chat, add or
 * delete friend and complaint actions.
 */
public class UserProfileFragment extends MvpFragment {
    /**
     * Written by newInstance and read by initView; both must use this same key.
     */
    private static final String ACCOUNT_KEY = "KEY_ACCOUNT";

    TopBar mTopBar;
    ImageView mIvPortrait;
    TextView mTvName;
    TextView mTvAccount;
    UISwitchButton mSwitchNotice;
    UISwitchButton mSwitchBlack;
    Button mBtnChat;
    Button mBtnAdd;
    Button mBtnOperation;

    View rootView;
    /**
     * Keeps the empty string when the fragment has no arguments.
     */
    String account = "";
    /**
     * Final and reused, so the instances initView registers are the same ones onDestroyView
     * unregisters.
     */
    private final UserProfileContactObserver contactObserver = new UserProfileContactObserver(this);
    private final UserMuteObserver muteObserver = new UserMuteObserver(this);

    public static UserProfileFragment newInstance(String account) {
        Bundle bundle = new Bundle();
        bundle.putString(ACCOUNT_KEY, account);
        UserProfileFragment fragment = new UserProfileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void start(FragmentHost host, String account) {
        host.start(newInstance(account));
    }

    /**
     * Guarded like the refresh methods: once onDestroyView has cleared rootView the switch is left
     * alone.
     */
    static void updateNoticeSwitch(UserProfileFragment fragment, UISwitchButton switchButton, boolean checked) {
        if (fragment.rootView == null) {
            return;
        }
        switchButton.setChecked(checked, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_profile;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rootView = view;
        super.onViewCreated(view, savedInstanceState);
        // initView runs in onCreateView, before the view is kept here, so the card is filled now.
        refreshContactState();
    }

    @Override
    protected void initView() {
        // Without arguments account keeps its initial value.
        if (getArguments() != null) {
            account = getArguments().getString(ACCOUNT_KEY, "");
        }
        mTopBar.setTitle("详细资料");
        mTopBar.getLeftView().setOnClickListener(new UserProfileBackListener(this));
        mSwitchNotice.setOnSwitchListener(new NoticeSwitchListener(this));
        mSwitchBlack.setOnSwitchListener(new BlackSwitchListener(this));
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, true);
        NIMClient.getService(FriendServiceObserve.class).observeMuteListChangedNotify(muteObserver, true);
        refreshUserInfo();
        refreshContactState();
        // refreshUserInfo only reads the provider synchronously and may get null; this request
        // asks for the info in the background, with UserInfoFetchCallback receiving the result.
        NimUIKit.getUserInfoProvider().getUserInfoAsync(account, new UserInfoFetchCallback(this));
    }

    @Override
    public void onDestroyView() {
        // Passing false removes the registrations made in initView; this happens before rootView
        // is cleared and before the base class tears the view down.
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, false);
        NIMClient.getService(FriendServiceObserve.class).observeMuteListChangedNotify(muteObserver, false);
        rootView = null;
        super.onDestroyView();
    }

    void refreshUserInfo() {
        if (rootView == null) {
            return;
        }
        // May be null when the provider has no entry; name and ID are still set, and the portrait
        // then keeps whatever it showed before.
        NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(account);
        mTvName.setText(UserInfoHelper.getUserDisplayName(account));
        mTvAccount.setText("ID：" + account);
        // The loaded avatar is cropped to a circle; the default portrait shows while loading and
        // if loading fails.
        if (userInfo != null && userInfo.getAvatar() != null) {
            Glide.with(this).load(userInfo.getAvatar())
                    .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                    .into(mIvPortrait);
        }
    }

    /**
     * Friend, notice and blacklist state; one's own card shows no actions.
     */
    void refreshContactState() {
        if (rootView == null) {
            return;
        }
        FriendService friendService = NIMClient.getService(FriendService.class);
        // equals is called on account, so a null current account simply counts as someone else.
        boolean self = account.equals(NimUIKit.getAccount());
        boolean friend = friendService.isMyFriend(account);
        mSwitchNotice.setChecked(friendService.isNeedMessageNotify(account), false);
        mSwitchBlack.setChecked(friendService.isInBlackList(account), false);
        // Case by case: on one's own card all three buttons are hidden; a friend gets chat and the
        // operation button, which deletes the friend; anyone else gets chat and add.
        mBtnChat.setVisibility(self ? View.GONE : View.VISIBLE);
        mBtnAdd.setVisibility(self || friend ? View.GONE : View.VISIBLE);
        mBtnOperation.setVisibility(!self && friend ? View.VISIBLE : View.GONE);
        refreshUserInfo();
    }

    public void onViewClicked(View view) {
        // Branches on the id of the tapped view that the binding's listeners pass in; any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.btn_chat:
                P2PChatFragment.start(this, account);
                break;
            case R.id.btn_add:
                // Sends a request the other side must approve (VERIFY_REQUEST) with an empty
                // message; UserAddFriendCallback only turns the result into a toast.
                NIMClient.getService(FriendService.class)
                        .addFriend(new AddFriendData(account, VerifyType.VERIFY_REQUEST, ""))
                        .setCallback(new UserAddFriendCallback(this));
                break;
            case R.id.btn_operation:
                // Deletes at once, with no confirmation step; UserDeleteCallback receives the
                // result.
                NIMClient.getService(FriendService.class).deleteFriend(account).setCallback(new UserDeleteCallback(this));
                break;
            case R.id.layout_complaints:
                start(ComplaintsFragment.newInstance());
                break;
            default:
                break;
        }
    }
}
