/*
 * Lists, page by page, the team game packets a member sent, filtered by a date range. It uses the
 * same paging and date flow as the taken-shares list, but through its own presenter, view
 * interface and listener objects. initView reads the team id and connects the tabs, search, rows,
 * load-more and pull-to-refresh; initData calls search, which empties the list and requests page
 * 0. Pages arrive in showRecordDetailPage and a row's shares in showRecordList, while failures are
 * split between showRecordMessage and showRecordError.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.api.result.entity.TeamRedPackRecordDetailEntity;
import com.pelrevel.nim.dialog.DatePickDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.packgame.TeamRedPackRecordDetailAdapter;
import com.pelrevel.nim.redpack.presenter.PersonalRecordPresenter;
import com.pelrevel.nim.redpacket.view.TeamRedPackRecordListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ui.base.MvpFragment;

/**
 * The team game packets this user sent, between two dates; a row opens to who took its shares.
 */
public class TeamRedPackSendRecordDetailFragment extends MvpFragment<PersonalRecordPresenter> implements TeamRedPackRecordListView {

    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";
    private static final int PAGE_SIZE = 20;

    TextView tv_start_time;
    TextView tv_end_time;
    TextView tv_tab1;
    TextView tv_tab2;
    TextView tv_search;
    TextView tv_sum;
    RecyclerView mList;
    CommonRefreshLayout refreshLayout;

    /**
     * The two values go to the request in this order: the member whose packets are listed (empty
     * for the signed-in user), then the team.
     */
    String teamId = "";
    /**
     * Holds the team id read from the arguments under KEY_TEAM_ID.
     */
    String recordType = "";
    long startTime;
    long endTime;
    /**
     * Index into records of the row that showRecordList expands; it starts at 0.
     */
    int selectedPosition;
    List<TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean> records = new ArrayList<>();
    TeamRedPackRecordDetailAdapter adapter;

    public static TeamRedPackSendRecordDetailFragment newInstance(String teamId) {
        TeamRedPackSendRecordDetailFragment fragment = new TeamRedPackSendRecordDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_red_pack_record_detail;
    }

    @Override
    protected PersonalRecordPresenter createPresenter() {
        return new PersonalRecordPresenter(this, this);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // The team id goes into recordType, while teamId keeps its empty default.
            recordType = getArguments().getString(KEY_TEAM_ID, "");
        }
        tv_tab1.setOnClickListener(new SendRecordDetailTab1Listener(this));
        tv_tab2.setOnClickListener(new SendRecordDetailTab2Listener(this));
        tv_search.setOnClickListener(new SendRecordDetailSubmitListener(this));
        adapter = new TeamRedPackRecordDetailAdapter(records, "");
        adapter.setOnItemClickListener(new SendRecordDetailItemClickListener(this));
        // The inner-view listener is given records itself, the same list the adapter shows.
        adapter.setOnItemChildClickListener(new RecordContentClickListener(this, records));
        adapter.setOnLoadMoreListener(new SendRecordDetailLoadMoreListener(this), mList);
        mList.setLayoutManager(new LinearLayoutManager(context));
        mList.setAdapter(adapter);
        refreshLayout.setPtrHandler(new SendRecordDetailRefreshListener(this));
    }

    @Override
    protected void initData() {
        search();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                showDatePicker(1);
                break;
            case R.id.tv_end_time:
                showDatePicker(2);
                break;
            default:
                break;
        }
    }

    private void showDatePicker(int type) {
        DatePickDialog dialog = new DatePickDialog(activity, type);
        // The picked date comes back when the dialog closes, through a listener that holds this
        // fragment and the dialog.
        dialog.setOnDismissListener(new SendRecordDetailCallback(this, dialog));
        dialog.show();
    }

    /**
     * type 1 is the start date, 2 the end date.
     */
    void setTime(int type, String date, long timestamp) {
        // Any type other than 1 sets the end date.
        if (type == 1) {
            startTime = timestamp;
            tv_start_time.setText(date);
        } else {
            endTime = timestamp;
            tv_end_time.setText(date);
        }
    }

    /**
     * Tab 1 is today, tab 2 every day.
     */
    void selectTab(int tab) {
        tv_tab1.setSelected(tab == 1);
        tv_tab2.setSelected(tab == 2);
        if (tab == 1) {
            // Tab 1 spans local midnight to now; for example at 08:10 the start is today at
            // 00:00:00.000.
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            startTime = day.getTimeInMillis();
            endTime = System.currentTimeMillis();
        } else {
            // Tab 2 sends "0" for both ends.
            startTime = 0;
            endTime = 0;
        }
        // The labels go back to their placeholders because the tab's range replaces any date that
        // was picked.
        tv_start_time.setText("开始时间");
        tv_end_time.setText("结束时间");
        search();
    }

    void resetList() {
        records.clear();
        adapter.notifyDataSetChanged();
    }

    void search() {
        // Emptying first keeps rows from the old filter off screen while the new reply loads.
        resetList();
        if (presenter != null) {
            // Dates go as decimal millisecond strings, so 0 becomes "0", and the page index goes
            // as 0.
            presenter.loadPersonalRecordDetail(teamId, recordType, String.valueOf(startTime), String.valueOf(endTime), 0);
        }
    }

    @Override
    public void showRecordDetailPage(TeamRedPackRecordDetailEntity entity, int accountPages) {
        // Comes before the null check, so a null reply still ends the refresh.
        refreshLayout.refreshComplete();
        if (entity == null) {
            return;
        }
        // Page 0 replaces the rows, and later pages are appended.
        if (accountPages == 0) {
            records.clear();
        }
        List<TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean> page = entity.getGroupGameRedPackSendRecords();
        if (page != null) {
            records.addAll(page);
        }
        // The sum line reports the server's totals for the whole query, not for the rows loaded.
        tv_sum.setText("共" + entity.getTotalCount() + "个，合计" + entity.getMoneySum() + "金币");
        adapter.notifyDataSetChanged();
        // Fewer than 20 rows, or none, ends load-more, while exactly 20 leaves it open for the
        // next page.
        if (page == null || page.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * The shares of the row that was opened.
     */
    @Override
    public void showRecordList(List<TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean.TeamRedPackRecordDetailContentEntity> data) {
        // An index outside records, as after a new search emptied the list, drops the shares.
        if (selectedPosition < 0 || selectedPosition >= records.size()) {
            return;
        }
        TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean bean = records.get(selectedPosition);
        // Attaching the shares and marking the row visible, then notifying the adapter, expands
        // that row in place.
        bean.setDetailContentEntities(data);
        bean.setVisible(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRecordError(String errorMessage) {
        // Shows only a toast and leaves the refresh indicator and the load-more footer as they
        // are.
        showToast(errorMessage);
    }

    @Override
    public void showRecordMessage(String errorMessage) {
        // Ends the refresh and marks load-more failed before the toast.
        refreshLayout.refreshComplete();
        adapter.loadMoreFail();
        showToast(errorMessage);
    }

    @Override
    public void showListLoading() {
        showLoading();
    }

    @Override
    public void hideListLoading() {
        hideLoading();
    }
}
