/*
 * Shows one of four team lists, picked by the SelectType in its arguments. initView builds that
 * type's adapter over one of four backing lists, and reload asks TeamPresenter for that type's
 * data. The matching show callback then refills the list and refreshes whichever adapter mList
 * holds. Row actions arrive from listener classes as positions into the backing list. Switch and
 * remove calls go straight to the Retrofit API, bound to the fragment's lifecycle, and separate
 * subscriber classes handle their results. A successful result from CustomerSelectFragment
 * triggers reload.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.TeamCustomerListEntity;
import com.pelrevel.nim.api.result.entity.TeamTabAviliableEntity;
import com.pelrevel.nim.api.result.entity.TeamTabInfoEntity;
import com.pelrevel.nim.api.result.entity.TeamUrlListEntity;
import com.pelrevel.nim.api.result.entity.TeamWhiteBoardPowerListEntity;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.TeamDedicatedCustomerAdapter;
import com.pelrevel.nim.module.chat.adapter.TeamDedicatedScreenAdapter;
import com.pelrevel.nim.module.chat.adapter.TeamDedicatedTabAdapter;
import com.pelrevel.nim.module.chat.adapter.TeamDedicatedURLmerAdapter;
import com.pelrevel.nim.module.main.ui.NewWebViewActvity;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.team.presenter.TeamPresenter;
import com.pelrevel.nim.team.presenter.TeamView;

import java.util.ArrayList;
import java.util.List;

/**
 * One of a team's dedicated lists, chosen by its type: customers, links, tabs or the members
 * allowed on the white board. Rows are switched or removed here; new ones are picked in
 * CustomerSelectFragment.
 */
public class TeamDedicatedCustomerFragment extends MvpFragment<TeamPresenter> implements TeamView {
    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";
    private static final String KEY_TYPE = "KEY_TYPE";
    /**
     * Request code that onFragmentResult uses to recognise the picker's result.
     */
    static final int REQUEST_SELECT = 2189;

    TopBar mTopBar;
    RecyclerView mList;
    TextView mTvAction;
    TextView mTvEmpty;

    /**
     * These defaults stay when the arguments lack a value: an empty team id and the customer list.
     */
    String teamId = "";
    CustomerSelectFragment.SelectType type = CustomerSelectFragment.SelectType.CUSTOMER;
    /**
     * Whether the last customer change went through.
     */
    boolean customerLoaded = false;
    /**
     * Whether the last link switch went through.
     */
    boolean saved = false;
    /**
     * Only the list that matches type is ever filled. Each list is final, and the show callbacks
     * clear and refill it in place rather than replacing it.
     */
    final List<TeamCustomerListEntity> customers = new ArrayList<>();
    final List<TeamUrlListEntity> urls = new ArrayList<>();
    final List<TeamTabInfoEntity> tabs = new ArrayList<>();
    final List<TeamWhiteBoardPowerListEntity> boardUsers = new ArrayList<>();
    TeamDedicatedCustomerAdapter customerAdapter;
    TeamDedicatedURLmerAdapter urlAdapter;
    TeamDedicatedTabAdapter tabAdapter;
    TeamDedicatedScreenAdapter screenAdapter;

    /**
     * The team id and type go into the arguments bundle and are read back in initView. The type is
     * stored as a Serializable.
     */
    public static TeamDedicatedCustomerFragment newInstance(String teamId, CustomerSelectFragment.SelectType type) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        bundle.putSerializable(KEY_TYPE, type);
        TeamDedicatedCustomerFragment fragment = new TeamDedicatedCustomerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_dedicated_customer;
    }

    @Override
    protected TeamPresenter createPresenter() {
        return new TeamPresenter(this, this);
    }

    @Override
    protected void initView() {
        // A missing bundle or type keeps the field defaults. Any type other than URL, TEAM_TAB or
        // SCREEN_PERMISSION falls into the customer branch below.
        if (getArguments() != null) {
            teamId = getArguments().getString(KEY_TEAM_ID, "");
            if (getArguments().getSerializable(KEY_TYPE) != null) {
                type = (CustomerSelectFragment.SelectType) getArguments().getSerializable(KEY_TYPE);
            }
        }
        mTopBar.addLeftBackImageButton().setOnClickListener(new TeamDedicatedBackClickListener(this));
        mList.setLayoutManager(new LinearLayoutManager(activity));
        // The add button has one listener for every type. Its label is set per type below and is
        // later reused as the picker's title.
        mTvAction.setOnClickListener(new DedicatedCustomerClickListener(this));
        if (type == CustomerSelectFragment.SelectType.URL) {
            mTopBar.setTitle("群链接");
            mTvAction.setText("添加链接");
            urlAdapter = new TeamDedicatedURLmerAdapter(urls);
            urlAdapter.setListener(new TeamDedicatedUrlActionListener(this));
            mList.setAdapter(urlAdapter);
        } else if (type == CustomerSelectFragment.SelectType.TEAM_TAB) {
            mTopBar.setTitle("群标签页");
            mTvAction.setText("添加标签页");
            tabAdapter = new TeamDedicatedTabAdapter(tabs);
            tabAdapter.setListener(new TeamDedicatedTabActionListener(this));
            mList.setAdapter(tabAdapter);
        } else if (type == CustomerSelectFragment.SelectType.SCREEN_PERMISSION) {
            mTopBar.setTitle("白板权限");
            mTvAction.setText("添加成员");
            screenAdapter = new TeamDedicatedScreenAdapter(boardUsers);
            screenAdapter.setListener(new TeamDedicatedScreenActionListener(this));
            mList.setAdapter(screenAdapter);
        } else {
            mTopBar.setTitle("群客服");
            mTvAction.setText("添加客服");
            customerAdapter = new TeamDedicatedCustomerAdapter(customers);
            customerAdapter.setListener(new TeamDedicatedCustomerActionListener(this));
            mList.setAdapter(customerAdapter);
        }
    }

    @Override
    protected void initData() {
        reload();
    }

    /**
     * Picks the presenter load with the same four-way test as initView, so the data requested
     * matches the adapter bound there. Any type not listed loads customers. Results come back
     * through the show methods below.
     */
    void reload() {
        if (type == CustomerSelectFragment.SelectType.URL) {
            presenter.loadTeamUrls(teamId);
        } else if (type == CustomerSelectFragment.SelectType.TEAM_TAB) {
            presenter.loadTabInfo(teamId);
        } else if (type == CustomerSelectFragment.SelectType.SCREEN_PERMISSION) {
            presenter.loadWhiteBoardPower(teamId);
        } else {
            presenter.loadTeamCustomers(teamId);
        }
    }

    /**
     * Opens the picker for new rows of this list.
     */
    public void onActionClick() {
        // The picker receives the list type, the team id passed as its keyword, and the button's
        // current label as its title.
        CustomerSelectFragment.CustomerSelectOptions options = new CustomerSelectFragment.CustomerSelectOptions();
        options.selectType = type;
        options.keyword = teamId;
        options.title = mTvAction.getText().toString();
        startForResult(CustomerSelectFragment.newInstance(options), REQUEST_SELECT);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // -1 is the value of Activity.RESULT_OK. Any other result code leaves the list as it is.
        if (requestCode == REQUEST_SELECT && resultCode == -1) {
            reload();
        }
    }

    void switchCustomer(boolean enable, int position) {
        // position indexes customers as last shown, and the switch is sent as 1 for on and 0 for
        // off. The call runs on the io scheduler, delivers on the main thread, and is tied to the
        // fragment's lifecycle by bindToLifecycle. TeamDedicatedCustomerSubscriber takes the
        // result, the same class removeCustomer uses.
        RetrofitClient.getApi().setTeamCustomer(teamId, GlobalState.getAccount(), customers.get(position).getId(), enable ? 1 : 0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new TeamDedicatedCustomerSubscriber(this));
    }

    void removeCustomer(int position) {
        RetrofitClient.getApi().deleteTeamCustomer(teamId, GlobalState.getAccount(), customers.get(position).getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new TeamDedicatedCustomerSubscriber(this));
    }

    void switchUrl(boolean enable, int position) {
        // Works the same way as switchCustomer but for links, and DedicatedCustomerSaveCallback
        // takes the result.
        RetrofitClient.getApi().setTeamLink(teamId, GlobalState.getAccount(), urls.get(position).getId(), enable ? 1 : 0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new DedicatedCustomerSaveCallback(this));
    }

    void openUrl(int position) {
        // Opens the link in NewWebViewActvity with the link's name as the title. openTab below
        // does the same with the tab's name and URL.
        TeamUrlListEntity url = urls.get(position);
        NewWebViewActvity.startWebView(activity, url.getName(), url.getUrl());
    }

    void openTab(int position) {
        TeamTabInfoEntity tab = tabs.get(position);
        NewWebViewActvity.startWebView(activity, tab.getTabName(), tab.getTabUrl());
    }

    void removeTab(int position) {
        // The tab removal sends no account, and the white-board removal below sends only the row's
        // id.
        RetrofitClient.getApi().deleteTeamTab(teamId, tabs.get(position).getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new DedicatedCustomerDeleteCallback(this));
    }

    void removeBoardUser(int position) {
        RetrofitClient.getApi().deleteTeamWhiteBoardPowerUser(boardUsers.get(position).getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new TeamDedicatedCustomerCallback3(this));
    }

    /**
     * Each show method calls this with the size of the list it just refilled. The empty text shows
     * when count is 0, and whichever adapter initView bound is then refreshed.
     */
    private void showRows(int count) {
        mTvEmpty.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        mList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showTeamCustomers(List<TeamCustomerListEntity> list) {
        // Clearing first makes a reload replace the rows rather than append to them. list must not
        // be null, or addAll throws.
        customers.clear();
        customers.addAll(list);
        showRows(customers.size());
    }

    @Override
    public void showUrlList(List<TeamUrlListEntity> list) {
        urls.clear();
        urls.addAll(list);
        showRows(urls.size());
    }

    @Override
    public void showTabInfo(List<TeamTabInfoEntity> list) {
        tabs.clear();
        tabs.addAll(list);
        showRows(tabs.size());
    }

    @Override
    public void showWhiteBoardPower(List<TeamWhiteBoardPowerListEntity> list) {
        boardUsers.clear();
        boardUsers.addAll(list);
        showRows(boardUsers.size());
    }

    /**
     * This TeamView callback is required by the interface, but this screen does nothing with it.
     */
    @Override
    public void showTabAvailable(List<TeamTabAviliableEntity> list) {
    }

    @Override
    public void showEmptyState() {
        // Only the empty text changes here; rows already in the lists stay as they were.
        mTvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // An error only shows a toast, and the current rows are kept.
        showToast("加载失败,请稍后再试～");
    }
}
