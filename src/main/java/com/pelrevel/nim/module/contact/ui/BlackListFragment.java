/*
 * Shows the account's blacklist as a list and lets the user add people to it. initView attaches a
 * BlackListAdapter over the shared users list, then loadBlackList fills that list from the SDK
 * blacklist, taking cached profiles at once and handing uncached accounts to
 * BlackListLoadCallback. The add button opens ContactSelectFragment for a result. onFragmentResult
 * then calls addToBlackList for each chosen account, and BlackListAddCallback handles each reply.
 * The fragment is also the adapter's TAdapterDelegate, supplying a single row type whose rows are
 * reported as not enabled.
 */
package com.pelrevel.nim.module.contact.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.ContactIdFilter;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelrevel.nim.contact.holder.BlackListViewHolder;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.adapter.BlackListAdapter;

import app.ui.base.BasePresenter;
import app.ui.base.MvpFragment;

import java.util.ArrayList;
import java.util.List;

public class BlackListFragment extends MvpFragment<BasePresenter> implements TAdapterDelegate {

    @BindView(R.id.list)
    ListView mList;

    /**
     * Request code that links the selector started from the add button to the branch in
     * onFragmentResult, so both places must use this value.
     */
    private static final int REQUEST_ADD_CONTACT = 1;

    BlackListAdapter adapter;
    /**
     * Rows shown by the adapter; the list is created here and only appended to in this class, so
     * the adapter and loadBlackList work on one list.
     */
    List<UserInfo> users = new ArrayList<>();

    //adapter的监听器
    private BlackListAdapter.ItemListener adapterListener = new BlackListItemListener(this);


    /**
     * The arguments are an empty Bundle and nothing is read from them.
     */
    public static BlackListFragment newInstance() {
        Bundle bundle = new Bundle();
        BlackListFragment instance = new BlackListFragment();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * 从SDK查出黑名单，通过userInfoProvider获取用户信息显示黑名单列表
     */
    void loadBlackList(List<String> blackList) {
        // 收集没有用户信息的账号
        List<String> needRequestList = new ArrayList<>();
        // A null blacklist adds nothing. Accounts whose profile is already cached become rows at
        // once; for example, a blacklist of three with one uncached account adds two rows now and
        // requests one. users is not cleared first, so each call appends to what is already there.
        if (blackList != null) {
            for (String account : blackList) {
                UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
                if (userInfo == null) {
                    needRequestList.add(account);
                } else {
                    users.add(userInfo);
                }
            }
        }

        // 异步请求缺少的用户信息
        if (!needRequestList.isEmpty()) {
            // This runs only when a profile is missing, so a blacklist made up only of cached
            // accounts makes no request.
            NimUIKit.getUserInfoProvider().getUserInfoAsync(needRequestList, new BlackListLoadCallback(this));
        }
    }


    @Override
    protected void initView() {
        me.everything.android.ui.overscroll.OverScrollDecoratorHelper.setUpOverScroll(mList);
        adapter = new BlackListAdapter(activity, users, this, adapterListener);
        mList.setAdapter(adapter);
        // The adapter must be attached first, because rows are added to the list it already holds.
        // getBlackList may return null, which is treated as an empty blacklist.
        loadBlackList(NIMClient.getService(FriendService.class).getBlackList());
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK. Each account of a confirmed result for REQUEST_ADD_CONTACT is
        // added to the blacklist; BlackListAddCallback lists it once added.
        if (resultCode == -1 && requestCode == REQUEST_ADD_CONTACT) {
            ArrayList<String> accounts = data.getStringArrayList("RESULT_DATA");
            // A null or empty selection leaves the blacklist unchanged.
            if (accounts != null && !accounts.isEmpty()) {
                for (String account : accounts) {
                    // Each account gets its own request and callback, so some can succeed while
                    // others fail.
                    NIMClient.getService(FriendService.class).addToBlackList(account).setCallback(new BlackListAddCallback(this, account));
                }
            }
        }
    }

    /**
     * Shows the toast for a failed blacklist addition.
     */
    void showLoadError() {
        showToast("网络异常，拉入黑名单失败");
    }


    @OnClick({R.id.iv_add, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                if (users == null) {
                    return;
                }
                // The accounts already listed, with null entries skipped, are passed to the
                // selector as a ContactIdFilter.
                ContactSelectFragment.SelectorOptions options = new ContactSelectFragment.SelectorOptions();
                options.title = "选择黑名单";
                ArrayList<String> accountList = new ArrayList<>();
                for (UserInfo userInfo : users) {
                    if (userInfo != null) {
                        accountList.add(userInfo.getAccount());
                    }
                }
                ContactIdFilter checkFilter = new ContactIdFilter(accountList,true);
                options.itemFilter = checkFilter;
                ContactSelectFragment fragment = ContactSelectFragment.newInstance(options);
                startFragmentForResult(fragment, REQUEST_ADD_CONTACT);
                break;
            case R.id.iv_back:
                goBack();
                break;
        }
    }

    /**
     * One row type, which matches viewHolderAtPosition returning BlackListViewHolder for every
     * position.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int item) {
        return BlackListViewHolder.class;
    }

    /**
     * Returning false reports every row as not enabled to the adapter.
     */
    @Override
    public boolean enabled(int item) {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_black_list;
    }

    /**
     * No presenter is created; the fragment calls the SDK services directly.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initListener() {

    }
}
