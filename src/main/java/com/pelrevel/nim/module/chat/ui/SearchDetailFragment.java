/*
 * Shows the server's search results for one keyword and one result type. initView reads title,
 * keyword and type from the arguments, builds the one adapter that type needs and runs the first
 * search. search sends the keyword to searchCustomers off the main thread and hands the response,
 * observed on the main thread, to SearchDetailResultCallback. showResult refills both lists and
 * updates the empty view, and the clear and search buttons reuse search.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.CustomerAndSubscribleEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.CustomerAdapter;
import com.pelrevel.nim.module.chat.adapter.SubscribleAdapter;
import com.pelrevel.nim.net.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The full list of one search group: customer service accounts (type 0) or subscriptions
 * (type 1) that the server finds for the keyword.
 */
public class SearchDetailFragment extends MvpFragment {
    private static final String TITLE_KEY = "KEY_TITLE";
    private static final String KEYWORD_KEY = "KEY_KEYWORD";
    private static final String TYPE_KEY = "KEY_TYPE";

    TopBar mTopBar;
    EditText mEtContent;
    RecyclerView mRecyclerView;
    TextView mEmptyView;

    /**
     * 1 means subscriptions and any other value means customers. Only the matching adapter is
     * built, so the other stays null and showResult must branch on the same value.
     */
    int searchType;
    List<CustomerAndSubscribleEntity.CustomerListBean> userList = new ArrayList<>();
    List<CustomerAndSubscribleEntity.SubNumsBean> subscriptionList = new ArrayList<>();
    CustomerAdapter userAdapter;
    SubscribleAdapter subscriptionAdapter;

    public static SearchDetailFragment newInstance(String title, String keyword, int searchType) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(KEYWORD_KEY, keyword);
        bundle.putInt(TYPE_KEY, searchType);
        SearchDetailFragment fragment = new SearchDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_detail;
    }

    @Override
    protected void initView() {
        String keyword = "";
        if (getArguments() != null) {
            mTopBar.setTitle(getArguments().getString(TITLE_KEY, ""));
            keyword = getArguments().getString(KEYWORD_KEY, "");
            // The type defaults to 0, the customer list.
            searchType = getArguments().getInt(TYPE_KEY, 0);
        }
        mTopBar.getLeftView().setOnClickListener(new SearchDetailBackClickListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (searchType == 1) {
            subscriptionAdapter = new SubscribleAdapter(subscriptionList);
            subscriptionAdapter.setOnItemClickListener(new SubscriptionItemClickListener(this));
            mRecyclerView.setAdapter(subscriptionAdapter);
        } else {
            userAdapter = new CustomerAdapter(userList);
            userAdapter.setOnItemClickListener(new SearchUserClickListener(this));
            mRecyclerView.setAdapter(userAdapter);
        }
        // The search box starts with the keyword, so a later tap on search repeats or edits it.
        mEtContent.setText(keyword);
        search(keyword);
    }

    void search(String keyword) {
        // An empty or null keyword shows a toast and sends no request.
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        RetrofitClient.getApi().searchCustomers(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new SearchDetailResultCallback(this));
    }

    void showResult(CustomerAndSubscribleEntity entity) {
        // Both lists are refilled even though only one is shown; a null list from the server
        // counts as empty.
        userList.clear();
        subscriptionList.clear();
        if (entity.getCustomerList() != null) {
            userList.addAll(entity.getCustomerList());
        }
        if (entity.getSubNums() != null) {
            subscriptionList.addAll(entity.getSubNums());
        }
        int count;
        if (searchType == 1) {
            subscriptionAdapter.notifyDataSetChanged();
            count = subscriptionList.size();
        } else {
            userAdapter.notifyDataSetChanged();
            count = userList.size();
        }
        // The empty view follows the shown list only: type 1 with three customers and no
        // subscriptions still shows it.
        mEmptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing the text starts no search and leaves the last results in place.
                mEtContent.setText("");
                break;
            case R.id.tv_search:
                hideKeyboard();
                // The input is trimmed, so a box holding only spaces ends at the empty-keyword
                // toast.
                search(mEtContent.getText().toString().trim());
                break;
            default:
                break;
        }
    }
}
