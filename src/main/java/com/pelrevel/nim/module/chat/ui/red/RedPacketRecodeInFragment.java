/*
 * Shows the red packets the user received: a head with name, total and count, and a list loaded
 * page by page. initData asks the presenter for the head and for the first page, from row 0. The
 * load-more listener asks for the rows after those already in items. showReceivedRecords either
 * restarts the list or appends to it. Errors mark load-more as failed, and show the retry view
 * only when nothing is listed. The out tab swaps this screen for the sent-records one.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.nim.api.result.entity.RedInInfo;
import com.pelrevel.nim.api.result.entity.RedPacketHeadInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.RedInAdapter;
import com.pelrevel.nim.redpacket.view.RedPacketReceivedView;
import com.pelrevel.nim.team.presenter.RedInPresenter;

import java.util.ArrayList;
import java.util.List;

import app.fragmentation.ISupportFragment;
import app.ui.base.MvpFragment;

/**
 * The red packets this user received: their sum and count, and the shares page by page.
 */
public class RedPacketRecodeInFragment extends MvpFragment<RedInPresenter> implements RedPacketReceivedView {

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
     * Shared with the adapter and with the load-more listener, whose next request starts at
     * items.size().
     */
    List<RedInInfo> items = new ArrayList<>();
    RedInAdapter adapter;

    public static RedPacketRecodeInFragment newInstance() {
        return new RedPacketRecodeInFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_packet_record;
    }

    @Override
    protected RedInPresenter createPresenter() {
        return new RedInPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Blank until showReceivedHead sets the count.
        mTvNum.setText("");
        adapter = new RedInAdapter(items);
        adapter.setOnLoadMoreListener(new RedPacketRecodeInLoadMoreListener(this), mList);
        mList.setLayoutManager(new LinearLayoutManager(context));
        mList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        if (presenter != null) {
            presenter.loadRedPacketHead();
            presenter.loadRedInList(0);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.tv_tab_out:
                replaceFragment(RedPacketRecodeOutFragment.newInstance());
                break;
            case R.id.tv_tab_in:
            case R.id.tv_retry:
                // The in tab and retry both hide the retry view, then reload the head and the
                // first page from row 0.
                mTvRetry.setVisibility(View.GONE);
                initData();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the other record screen in place of this one.
     */
    public void replaceFragment(ISupportFragment fragment) {
        // startWithPop removes this fragment as it opens the other one, so the two record screens
        // replace each other instead of stacking.
        startWithPop(fragment);
    }

    /**
     * size is the row the page starts at: 0 starts the list again.
     */
    @Override
    public void showReceivedRecords(int size, List<RedInInfo> list, int accountPages) {
        hideLoading();
        mTvRetry.setVisibility(View.GONE);
        // With size 0 the list restarts. For example, a reload from row 0 clears 40 shown rows
        // before adding the new page.
        if (size == 0) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // A full page of 20 rows leaves load-more open. 7 rows, or a null list, ends it, so no
        // further pages are requested.
        if (list == null || list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showReceivedHead(RedPacketHeadInfo entity) {
        if (entity == null) {
            return;
        }
        mTvName.setText(entity.getUserName() + "共收到");
        mTvMoney.setText(entity.getMoney());
        mTvNum.setText("收到红包" + entity.getNum() + "个");
    }

    @Override
    public void showError() {
        hideLoading();
        adapter.loadMoreFail();
        // When rows are already listed, only the load-more state shows the failure.
        if (items.isEmpty()) {
            mTvRetry.setVisibility(View.VISIBLE);
        }
    }
}
