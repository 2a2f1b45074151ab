/*
 * Shows the red packets the user sent: a head with name, total and count, and a list requested
 * page by page. initData calls loadSubscribe and loadPage(0) on the presenter. The presenter
 * answers through showSentHead, showSentRecords and showError. A page shorter than 20 ends
 * load-more. The in tab replaces this screen with the received-records one, while pushFragment
 * stacks a new screen on top.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.nim.api.result.entity.RedOutInfo;
import com.pelrevel.nim.api.result.entity.RedPacketHeadInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.RedOutAdapter;
import com.pelrevel.nim.redpacket.view.RedPacketSentView;
import com.pelrevel.nim.team.presenter.CustomerListPresenter;

import java.util.ArrayList;
import java.util.List;

import app.fragmentation.ISupportFragment;
import app.ui.base.MvpFragment;

/**
 * The red packets this user sent: their sum and count, and the packets page by page; a packet
 * opens its detail.
 */
public class RedPacketRecodeOutFragment extends MvpFragment<CustomerListPresenter> implements RedPacketSentView {

    /**
     * A page with fewer rows than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 20;

    TextView mTvName;
    TextView mTvMoney;
    TextView mTvNum;
    TextView mTvRetry;
    RecyclerView mList;

    /**
     * The adapter is built on this same list, so pages are added to it in place.
     */
    List<RedOutInfo> items = new ArrayList<>();
    RedOutAdapter adapter;

    public static RedPacketRecodeOutFragment newInstance() {
        return new RedPacketRecodeOutFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_packet_record;
    }

    @Override
    protected CustomerListPresenter createPresenter() {
        return new CustomerListPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Blank until showSentHead sets the count.
        mTvNum.setText("");
        adapter = new RedOutAdapter(items);
        adapter.setOnItemClickListener(new RedPacketRecodeOutItemClickListener(this));
        adapter.setOnLoadMoreListener(new RedPacketRecodeOutLoadMoreListener(this), mList);
        mList.setLayoutManager(new LinearLayoutManager(context));
        mList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        if (presenter != null) {
            presenter.loadSubscribe();
            presenter.loadPage(0);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.tv_tab_in:
                replaceFragment(RedPacketRecodeInFragment.newInstance());
                break;
            case R.id.tv_tab_out:
            // The out tab and retry both hide the retry view, then reload the head and the first
            // page.
            case R.id.tv_retry:
                mTvRetry.setVisibility(View.GONE);
                initData();
                break;
            default:
                break;
        }
    }

    public void pushFragment(ISupportFragment fragment) {
        // start keeps this screen in the back stack, unlike replaceFragment, which pops it.
        start(fragment);
    }

    /**
     * Shows the other record screen in place of this one.
     */
    public void replaceFragment(ISupportFragment fragment) {
        startWithPop(fragment);
    }

    /**
     * size is the row the page starts at: 0 starts the list again.
     */
    @Override
    public void showSentRecords(int size, List<RedOutInfo> list, int accountPages) {
        hideLoading();
        mTvRetry.setVisibility(View.GONE);
        // Size 0 clears the list first, so a reload replaces what was shown. Any other size
        // appends.
        if (size == 0) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // For example, 20 rows keep load-more open, while 12 rows or a null list end it.
        if (list == null || list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showSentHead(RedPacketHeadInfo entity) {
        if (entity == null) {
            return;
        }
        mTvName.setText(entity.getUserName() + "共发出");
        mTvMoney.setText(entity.getMoney());
        mTvNum.setText("发出红包" + entity.getNum() + "个");
    }

    @Override
    public void showError() {
        hideLoading();
        adapter.loadMoreFail();
        // Retry appears only when nothing is listed. With rows already shown, the failed load-more
        // is the only sign of the error.
        if (items.isEmpty()) {
            mTvRetry.setVisibility(View.VISIBLE);
        }
    }
}
