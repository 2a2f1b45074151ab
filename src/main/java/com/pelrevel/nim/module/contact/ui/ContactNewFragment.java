package com.pelrevel.nim.module.contact.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.pelrevel.library.widget.MsgView;
import com.pelrevel.nim.core.unread.UnreadManager;
import com.pelrevel.nim.core.session.SessionManager;
import com.pelrevel.nim.core.session.UnreadIds;
import com.pelrevel.nim.core.session.UnreadItem;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.SearchFragment;
import com.pelrevel.nim.module.contact.adapter.FragmentListPagerAdapter;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.popup.MorePopup;

import app.ui.base.BasePresenter;
import app.ui.base.FragmentHost;
import common.library.event.bus.EventDispatcher;
import app.util.ActivityStack;
import app.frame.lib.util.MsgViewUtils;
import app.util.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

//通讯录主页
public class ContactNewFragment extends FragmentHost<BasePresenter> implements SessionManager.OnUnreadChangedListener {
    @BindView(R.id.layout_title)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.tv_unread)
    MsgView mTvUnread;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.status_bar_view)
    View mStatusBar;

    /**
     * Read from SpUtils under "keyname". It decides whether two or four tabs are built.
     */
    String account="";
    /**
     * Must match fragments in count and order, because the title loop indexes tabs by
     * titles.length.
     */
    private String[] titles = {"好友", "群聊"};

    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static ContactNewFragment newInstance() {
        Bundle args = new Bundle();
        ContactNewFragment fragment = new ContactNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unregisters every recorded instance, not only the caller, and empties the list.
     */
    public static void unregisterAll() {
        Iterator<WeakReference<SessionManager.OnUnreadChangedListener>> iterator = instances.iterator();
        while (iterator.hasNext()) {
            SessionManager.getInstance().unregister(iterator.next().get());

            iterator.remove();
        }
    }

    /**
     * Weak references, so this static list does not keep destroyed fragments alive.
     */
    private static ArrayList<WeakReference<SessionManager.OnUnreadChangedListener>> instances = new ArrayList<>();

    private void registerBus() {
        EventDispatcher.getInstance().register(this, "BUS_CUSTOMER", new ContactNewTabCallback(this));
    }

    @Override
    protected void initView() {
        account = (String) SpUtils.get(getContext(), "keyname", "");
        // Four tabs only for this exact account; every other value gets two.
        if(account.equals("sampleuser")){
            titles = new String[]{"好友", "群聊", "客服", "订阅号"};
        }else {
            titles = new String[]{"好友", "群聊"};
        }
        // From API 19 the placeholder view is shown and sized to the status bar height; below that
        // it keeps its layout default.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            mStatusBar.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mStatusBar.getLayoutParams();
            layoutParams.height = ScreenUtil.getStatusBarHeight(context);
            mStatusBar.setLayoutParams(layoutParams);
        }
        // Friends must stay at index 0, because refreshFriends casts fragments.get(0) to
        // FriendListFragment.
        fragments.add(FriendListFragment.newInstance());
        mTabLayout.addTab(mTabLayout.newTab());
        fragments.add(GroupListFragment.newInstance());
        mTabLayout.addTab(mTabLayout.newTab());
        if(account.equals("sampleuser")) {
            fragments.add(CustomerListFragment.newInstance());
            mTabLayout.addTab(mTabLayout.newTab());
            fragments.add(SubscriptionFragment.newInstance());
            mTabLayout.addTab(mTabLayout.newTab());
        }
        // Three offscreen pages on each side keep all four pages alive when four exist.
        mViewpager.setOffscreenPageLimit(3);
        mViewpager.setAdapter(new FragmentListPagerAdapter(fragments, getChildFragmentManager()));

        // setupWithViewPager rebuilds the tabs from the pager adapter, so titles are applied after
        // it.
        mTabLayout.setupWithViewPager(mViewpager);

        // getTabAt stays non-null only while titles.length does not exceed the page count; both
        // follow the same account check.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setText(titles[i]);
        }

        int unreadCount = UnreadManager.getInstance().getUnreadCount();
        MsgViewUtils.showUnread(mTvUnread, unreadCount);

        // Paired with the weak record below, so unregisterAll can undo this registration.
        SessionManager.getInstance().register(this);

        instances.add(new WeakReference<>(this));
    }

    @Override
    protected void initListener() {
        registerBus();
    }

    public void refreshFriends() {
        if (fragments.size() > 0) {
            ((FriendListFragment) fragments.get(0)).refresh();
        }
    }

    /**
     * 企业群
     */
    public void requestAdvancedTeams() {
        // throttleFirst drops emissions that arrive within 2 seconds of the last one passed.
        // bindToLifecycle ends the subscription with the fragment's lifecycle.
        RetrofitClient.getService().queryTeamPermission()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ContactNewSelectCallback(this,ActivityStack.getInstance().getTopActivity()));
    }

    @Override
    public void onUnreadChanged(UnreadItem event) {
        // Only CONTACT unread events update this badge.
        if (event.getId() != UnreadIds.CONTACT) {
            return;
        }
        MsgViewUtils.showUnread(mTvUnread, event.getUnread());
    }

    @Override
    public void onDestroyView() {
        // Undoes both the SessionManager registration from initView and the event-bus registration
        // from initListener before the view goes away.
        unregisterAll();
        EventDispatcher.getInstance().unregister(this);
        super.onDestroyView();
    }

    @OnClick({R.id.layout_search, R.id.layout_contact_advanced_team, R.id.layout_contact_verify_remind, R.id.layout_contact_black_list,R.id.btn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_search:
                // Navigation assumes the parent fragment is a MainFragment. The null check guards
                // only its absence.
                if (getParentFragment() != null)
                    ((MainFragment) getParentFragment()).startFragment(SearchFragment.newInstance());
                break;
            case R.id.layout_contact_verify_remind:
                if (getParentFragment() != null) {
                    ((MainFragment) getParentFragment()).startFragment(VerifyFragment.newInstance());
                }
                break;
            case R.id.layout_contact_advanced_team:
                requestAdvancedTeams();

                break;
            case R.id.layout_contact_black_list:
                if (getParentFragment() != null) {
                    ((MainFragment) getParentFragment()).startFragment(BlackListFragment.newInstance());
                }
                break;
            case R.id.btn_more:
                new MorePopup(activity, (MainFragment)getParentFragment())
                        .showOnAnchor(mLayoutTitle, 2, 4);
                break;
        }
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_new;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
