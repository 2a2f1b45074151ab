/*
 * Shows a one-to-one chat. newInstance packs the account, the P2P session type, a customization
 * and an optional anchor message into the arguments, and createMessageFragment hands a copy of
 * them to the P2PMessageFragment placed under the title. setupData caches the friend flag, and
 * setupViews fills the title, adds the message panel and subscribes to contact, user-info and
 * custom-notification events. onDestroyView unsubscribes and cancels any pending title change. The
 * observer objects are built with this fragment, and the title view and the observing flag are
 * shared by the methods they can reach.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.ui.base.FragmentHost;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.fragment.P2PMessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.kqlt1.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单聊: the message panel of one contact under a title with the contact's name; the title shows
 * "typing" while the other side types, and follows changes of the contact's name and friendship.
 */
public class P2PChatFragment extends BaseChatFragment {

    /**
     * Title text: the name from refreshUserInfo, or the typing notice from
     * receiveCustomNotification.
     */
    TextView mTvTitle;

    boolean isFriend;
    /**
     * True while the three observers are registered; registerObservers uses it to skip a repeated
     * register or unregister.
     */
    private boolean observing;
    private final P2PTitleRefresher titleRefresher = new P2PTitleRefresher(this);
    private final P2PContactChangedObserver contactObserver = new P2PContactChangedObserver(this);
    private final P2PUserInfoObserver userInfoObserver = new P2PUserInfoObserver(this);
    private final P2PCustomNotificationObserver notificationObserver = new P2PCustomNotificationObserver(this);

    public static P2PChatFragment newInstance(String account, IMMessage anchor) {
        Bundle args = new Bundle();
        args.putString("account", account);
        args.putSerializable("type", SessionTypeEnum.P2P);
        args.putSerializable("customization", buildCustomization());
        // Without an anchor the key is left out of the arguments entirely.
        if (anchor != null) {
            args.putSerializable("anchor", anchor);
        }
        P2PChatFragment fragment = new P2PChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void start(FragmentHost host, String account) {
        start(host, account, null);
    }

    public static void start(FragmentHost host, String account, IMMessage anchor) {
        host.start(newInstance(account, anchor));
    }

    public static void start(BaseActivity activity, String account) {
        activity.start(newInstance(account, null));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_p2p_chat;
    }

    @Override
    protected MessageFragment createMessageFragment() {
        MessageFragment fragment = new P2PMessageFragment();
        // The copy gives the child its own Bundle with the same account, type, customization and
        // anchor, so putting a key into one fragment's arguments does not reach the other.
        fragment.setArguments(new Bundle(getArguments()));
        return fragment;
    }

    @Override
    protected WebFragment createSubFragment() {
        // One-to-one chats have no web panel, so the base class receives null.
        return null;
    }

    @Override
    protected void setupData() {
        refreshFriendCache();
    }

    @Override
    protected void setupViews() {
        refreshUserInfo();
        // commitAllowingStateLoss lets the swap go through even after the state has been saved, at
        // the cost of it not being restored.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.message_fragment_container, messageFragment)
                .commitAllowingStateLoss();
        registerObservers(true);
    }

    @Override
    public void onDestroyView() {
        // Dropping the pending runnable first keeps it from touching the title after the view is
        // gone.
        mTvTitle.removeCallbacks(titleRefresher);
        registerObservers(false);
        super.onDestroyView();
    }

    private void registerObservers(boolean register) {
        // Example: onDestroyView before setupViews has run finds observing false and returns
        // without unregistering anything.
        if (observing == register) {
            return;
        }
        observing = register;
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, register);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, register);
    }

    void refreshUserInfo() {
        mTvTitle.setText(UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P));
    }

    void refreshFriendCache() {
        isFriend = NimUIKit.getContactProvider().isMyFriend(account);
    }

    /**
     * A friend added or changed: the messages are drawn again with the new name and avatar.
     */
    void refreshFriendUi() {
        if (messageFragment != null) {
            messageFragment.refreshMessageList();
        }
    }

    /**
     * The other side is typing (a notification whose content has "id" 1): the title says so for
     * a few seconds, then shows the name again.
     */
    void receiveCustomNotification(CustomNotification notification) {
        if (notification.getContent() == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(notification.getContent());
            if (json.optInt("id") == 1) {
                mTvTitle.setText("对方正在输入...");
                // Removing before posting restarts the 4000 ms window: notices at 0 s and 3 s
                // leave the runnable posted once, due at 7 s.
                mTvTitle.removeCallbacks(titleRefresher);
                mTvTitle.postDelayed(titleRefresher, 4000);
            }
        } catch (JSONException e) {
            // Content that is not JSON leaves the title as it was.
            e.printStackTrace();
        }
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            pop();
        } else if (view.getId() == R.id.iv_more) {
            start(P2PProfileDetailFragment.newInstance(account));
        }
    }
}
