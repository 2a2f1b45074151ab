package com.pelrevel.nim.module.contact.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.ui.base.BasePresenter;
import app.ui.base.FragmentHost;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.ItemTypes;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.business.contact.core.viewholder.ContactHolder;
import com.netease.nim.uikit.business.contact.core.viewholder.LabelHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.pelrevel.library.widget.NestedListView;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * The friends, grouped by the first letter of their names, with their count below; a tap opens the
 * friend's card. The list reloads when friends, the blacklist or user info change, at most one load at
 * a time.
 */
public class FriendListFragment extends FragmentHost<BasePresenter> implements ContactDataAdapter.OnItemContentClickListener {

    NestedListView mList;
    TextView mTvEmpty;
    SwipeRefreshLayout mSwipeLayout;
    TextView friendCountText;
    int friendCount;
    ContactDataAdapter adapter;
    final ReloadFrequencyControl reloadControl = new ReloadFrequencyControl();

    private final ContactChangedObserver contactObserver = new FriendListContactObserver(this);
    private final UserInfoObserver userInfoObserver = new FriendListUserInfoObserver(this);
    private final OnlineStateChangeObserver onlineObserver = new FriendListOnlineObserver(this);
    private final FriendListSyncObserver syncObserver = new FriendListSyncObserver(this);

    public static FriendListFragment newInstance() {
        Bundle args = new Bundle();
        FriendListFragment fragment = new FriendListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend_list;
    }

    @Override
    protected void initView() {
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.layout_view_footer, null);
        mList.addFooterView(footer);
        friendCountText = (TextView) footer.findViewById(R.id.tv_total_content);

        adapter = new FriendListDataAdapter(this, this.activity, new FriendGroupStrategy(), new ContactDataProvider(ItemTypes.FRIEND));
        adapter.addViewHolder(ItemTypes.LABEL, LabelHolder.class);
        adapter.addViewHolder(ItemTypes.FRIEND, ContactHolder.class);
        mList.setAdapter(adapter);
        adapter.setOnItemContentClickListener(this);

        mSwipeLayout.setColorSchemeColors(Color.parseColor("#9de49c"), Color.parseColor("#09bb07"));
        mSwipeLayout.setOnRefreshListener(new FriendListRefreshListener(this));

        registerObservers(true);
        // Loads what is there now; a login sync still running reloads the list when it ends.
        LoginSyncDataStatusObserver.getInstance().observeSyncDataCompletedEvent(syncObserver);
        reload(true);
    }

    @Override
    public void onDestroyView() {
        registerObservers(false);
        super.onDestroyView();
    }

    private void registerObservers(boolean register) {
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, register);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
        NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineObserver, register);
    }

    @Override
    public void OnItemContentClick(int position) {
        AbsContactItem item = (AbsContactItem) adapter.getItem(position);
        // Like the team list, the card opens on the host two levels up (the contacts hub's host).
        if (item.getItemType() == ItemTypes.FRIEND && getParentFragment() != null && getParentFragment().getParentFragment() != null) {
            UserProfileFragment.start((FragmentHost) getParentFragment().getParentFragment(), ((ContactItem) item).getContact().getContactId());
        }
    }

    @Override
    public void OnItemContentLongClick(int position) {
    }

    /**
     * The contacts hub asks for a fresh list.
     */
    public void refresh() {
        reload(true);
    }

    void reloadWhenDataChanged(List<String> accounts, String reason, boolean reload) {
        reloadWhenDataChanged(accounts, reason, reload, true);
    }

    /**
     * Unless forced, a change reloads only when it concerns one of the friends.
     */
    void reloadWhenDataChanged(List<String> accounts, String reason, boolean reload, boolean force) {
        boolean needReload = force || accounts == null;
        if (!needReload) {
            FriendService friendService = NIMClient.getService(FriendService.class);
            for (String account : accounts) {
                if (friendService.isMyFriend(account)) {
                    needReload = true;
                    break;
                }
            }
        }
        if (needReload) {
            reload(reload);
        }
    }

    /**
     * Loads the list, or, while a load runs, leaves one more load to follow it.
     */
    void reload(boolean reload) {
        if (adapter == null || !reloadControl.canDoReload(reload)) {
            return;
        }
        adapter.load(true);
    }

    void onReloadCompleted() {
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
        if (reloadControl.continueDoReloadWhenCompleted()) {
            new Handler().postDelayed(new FriendListReloadTask(this), 50L);
        } else {
            reloadControl.reset();
        }
    }

    /**
     * Puts every friend under the capital of its name, and other names under "#".
     */
    private static class FriendGroupStrategy extends ContactGroupStrategy {
        FriendGroupStrategy() {
            addABC(1);
            add(ContactGroupStrategy.GROUP_NULL, 2, "#");
        }
    }

    /**
     * One load at a time: a reload asked for during a load runs once it ends.
     */
    static class ReloadFrequencyControl {
        private boolean reloading;
        private boolean needReload;
        private boolean reloadFlag;

        boolean canDoReload(boolean flag) {
            if (reloading) {
                needReload = true;
                reloadFlag = reloadFlag || flag;
                return false;
            }
            reloading = true;
            return true;
        }

        boolean continueDoReloadWhenCompleted() {
            return needReload;
        }

        boolean getReloadFlag() {
            return reloadFlag;
        }

        void reset() {
            reloading = false;
            needReload = false;
            reloadFlag = false;
        }
    }
}
