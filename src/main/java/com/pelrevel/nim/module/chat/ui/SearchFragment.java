/*
 * Runs a two-part search as the user types. The trimmed text is queried locally for friends and
 * teams through the contact adapter in the ListView, and the same keyword is sent to the server
 * for customer service accounts and subscriptions, whose response goes to SearchResultCallback
 * together with the keyword. Clearing the field hides the list, headers and empty view and empties
 * both server lists. The view fields are filled by SearchFragment_ViewBinding, which also
 * registers the text watcher and click listeners.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.netease.nim.uikit.business.contact.core.item.ItemTypes;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.business.contact.core.viewholder.ContactHolder;
import com.netease.nim.uikit.business.contact.core.viewholder.LabelHolder;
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
 * 搜索: friends and teams whose names hold the typed text, and the server's customer service
 * accounts and subscriptions for it (three of each, with a footer opening the full list).
 */
public class SearchFragment extends MvpFragment {

    EditText mEtContent;
    View mEmptyView;
    ListView mListView;
    TextView tv_customer;
    RecyclerView rv_customer;
    TextView tv_subscrible;
    RecyclerView rv_subscrible;

    ContactDataAdapter adapter;
    CustomerAdapter customerAdapter;
    SubscribleAdapter subscribleAdapter;
    /**
     * Server results, kept across searches and emptied here when the keyword becomes blank; the
     * adapters showing them are not created in this class, hence the null checks below.
     */
    List<CustomerAndSubscribleEntity.CustomerListBean> customers = new ArrayList<>();
    List<CustomerAndSubscribleEntity.SubNumsBean> subNums = new ArrayList<>();

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initView() {
        // The provider is limited to friends and teams, and a holder is registered for each of
        // those types plus the group label rows.
        adapter = new ContactDataAdapter(context, new ContactGroupStrategy(), new ContactDataProvider(ItemTypes.FRIEND, ItemTypes.TEAM));
        adapter.addViewHolder(ItemTypes.LABEL, LabelHolder.class);
        adapter.addViewHolder(ItemTypes.FRIEND, ContactHolder.class);
        adapter.addViewHolder(ItemTypes.TEAM, ContactHolder.class);
        adapter.setOnQuerFinishLister(new SearchResultFinishListener(this));
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new SearchContactClickListener(this, adapter));
        mListView.setOnScrollListener(new SearchScrollListener(this));
        rv_customer.setLayoutManager(new LinearLayoutManager(context));
        rv_subscrible.setLayoutManager(new LinearLayoutManager(context));
        mEtContent.setOnEditorActionListener(new SearchEditorActionListener(this));
        // The empty text and both headers start hidden, as no keyword has been entered yet.
        mEmptyView.setVisibility(View.GONE);
        tv_customer.setVisibility(View.GONE);
        tv_subscrible.setVisibility(View.GONE);
    }

    void onContentChanged(CharSequence text) {
        // Trimming makes whitespace-only input take the reset branch: typing three spaces clears
        // everything instead of querying.
        String keyword = text.toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            mListView.setVisibility(View.GONE);
            customers.clear();
            subNums.clear();
            tv_customer.setVisibility(View.GONE);
            tv_subscrible.setVisibility(View.GONE);
            if (customerAdapter != null) {
                // Footers built for the old keyword go with the data, so no 查看更多 row outlives its
                // search.
                customerAdapter.removeAllFooterView();
                customerAdapter.notifyDataSetChanged();
            }
            if (subscribleAdapter != null) {
                subscribleAdapter.removeAllFooterView();
                subscribleAdapter.notifyDataSetChanged();
            }
            mEmptyView.setVisibility(View.GONE);
            return;
        }
        mListView.setVisibility(View.VISIBLE);
        adapter.query(keyword);
        // Runs on the io scheduler, delivers on the main thread, and bindToLifecycle ends the
        // subscription with the fragment; each text change starts its own request.
        RetrofitClient.getApi().searchCustomers(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new SearchResultCallback(this, keyword));
    }

    /**
     * A footer "查看更多<label>" under a result group, opening that group's full list.
     */
    View createFooterView(String label, String keyword) {
        // Inflated with a null parent, so the root's layout params from the item layout are
        // ignored; the listener keeps the group label and keyword for opening the full list.
        TextView footer = (TextView) getLayoutInflater().inflate(R.layout.item_search_more, null);
        footer.setText("查看更多" + label);
        footer.setOnClickListener(new SearchItemClickListener(this, label, keyword));
        return footer;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                hideKeyboard();
                pop();
                break;
            case R.id.iv_clear:
                // Emptying the field notifies the text watcher the binding registered on it.
                mEtContent.setText("");
                break;
            default:
                break;
        }
    }
}
