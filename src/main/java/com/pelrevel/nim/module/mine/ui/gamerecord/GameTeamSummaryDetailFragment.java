/*
 * Lists one game's red-packet records in a pull-to-refresh, load-more list whose rows expand to
 * show their grabs. initView wires the type toggle, date rows, search, adapter and refresh header,
 * and initData runs the first search. search validates the dates and asks the presenter for page
 * 0, which is answered in showRedSummary. A row tap either collapses the row locally or requests
 * its details, which showRedSummaryDetails attaches to the row remembered in selectedPosition.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.api.result.entity.GameRedSummaryEntity;
import com.pelrevel.nim.dialog.DatePickDialog;
import com.pelrevel.nim.favourable.view.GameRedSummaryDetailView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.adapter.GameRedSummaryAdapter;
import com.pelrevel.nim.presenter2.RedSendPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One game's red packets in teams: packets the user sent ("1") or grabbed ("2"), filtered by a
 * team id typed in and by dates, with their total; a tap opens who grabbed how much.
 */
public class GameTeamSummaryDetailFragment extends MvpFragment<RedSendPresenter> implements GameRedSummaryDetailView {
    private static final String KEY_GAME_TYPE = "KEY_GAME_TYPE";

    TextView tvType;
    EditText etKeyword;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvSearch;
    TextView tvTotal;
    CommonRefreshLayout refreshLayout;
    RecyclerView mRecyclerView;
    TextView tvEmpty;

    String gameType;
    /** The package type the hall is asked for: "1" sent, "2" grabbed. */
    String teamId = "1";
    /**
     * Search filters: keyword is re-read from the text box on each search, while the dates change
     * only through applyDate.
     */
    String keyword = "";
    String startTime = "";
    String endTime = "";
    /**
     * Row whose details were last requested; -1 until the first tap.
     */
    int selectedPosition = -1;
    final List<GameRedSummaryEntity.ResultListBean> records = new ArrayList<>();
    GameRedSummaryAdapter adapter;

    public static GameTeamSummaryDetailFragment newInstance(String gameType) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_GAME_TYPE, gameType);
        GameTeamSummaryDetailFragment fragment = new GameTeamSummaryDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_team_summary_detail;
    }

    @Override
    protected RedSendPresenter createPresenter() {
        return new RedSendPresenter(this, this);
    }

    @Override
    protected void initView() {
        gameType = getArguments() != null ? getArguments().getString(KEY_GAME_TYPE) : "";
        tvType.setOnClickListener(new GameTeamSummaryTypeClickListener(this));
        tvStartTime.setOnClickListener(new GameTeamSummaryDateClickListener(this, 1));
        tvEndTime.setOnClickListener(new GameTeamSummaryDateClickListener(this, 2));
        tvSearch.setOnClickListener(new GameTeamSummarySearchClickListener(this));
        adapter = new GameRedSummaryAdapter(records);
        adapter.setOnItemClickListener(new GameTeamSummaryItemClickListener(this));
        adapter.setOnLoadMoreListener(new GameTeamSummaryDetailLoadMoreListener(this), mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
        refreshLayout.setPtrHandler(new GameTeamSummaryRefreshListener(this));
    }

    @Override
    protected void initData() {
        search();
    }

    void search() {
        // Rejects an end date before the start date. yyyy-MM-dd has fixed-width, zero-padded
        // fields, so string order is calendar order. An empty endTime skips the check, and an
        // empty startTime sorts before any date, so one-sided ranges pass.
        if (!endTime.isEmpty() && endTime.compareTo(startTime) < 0) {
            showToast("结束时间不能小于开始时间");
            return;
        }
        // Trimmed, so a box holding only spaces sends an empty keyword.
        keyword = etKeyword.getText().toString().trim();
        presenter.sendRedPacket(gameType, teamId, keyword, startTime, endTime, 0);
    }

    void switchType() {
        // Any value other than "1" becomes "1", so after a switch the field is always one of the
        // two values the label below knows.
        teamId = "1".equals(teamId) ? "2" : "1";
        tvType.setText("1".equals(teamId) ? "发包明细" : "抢包明细");
        search();
    }

    void showDatePicker(int type) {
        DatePickDialog picker = new DatePickDialog(activity, type);
        picker.setOnDismissListener(new GameTeamSummaryDateCallback(this, picker));
        picker.show();
    }

    void applyDate(int type, String text, long time) {
        // Locale.US keeps the digits ASCII, so the string comparison in search holds on any device
        // locale; the dialog's text is only displayed.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
        if (type == 1) {
            tvStartTime.setText(text);
            startTime = date;
        } else if (type == 2) {
            tvEndTime.setText(text);
            endTime = date;
        }
    }

    void toggleRecord(int position) {
        selectedPosition = position;
        GameRedSummaryEntity.ResultListBean record = records.get(position);
        // An expanded row collapses without a request; a collapsed row fetches its grabs by record
        // id, and the reply expands it.
        if (record.isVisible()) {
            record.setVisible(false);
            adapter.notifyDataSetChanged();
        } else {
            presenter.loadRedSummary(record.getId());
        }
    }

    @Override
    public void showRedSummary(GameRedSummaryEntity redSummary, int page, int total, String gameId) {
        // Page 0 replaces the list; other pages append.
        if (page == 0) {
            records.clear();
        }
        List<GameRedSummaryEntity.ResultListBean> list = redSummary != null ? redSummary.getResultList() : null;
        if (redSummary != null) {
            tvTotal.setText("合计：" + redSummary.getSumMoney());
        }
        if (list != null) {
            records.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // Load-more stops once the server total is reached or a page is empty. Example: a total of
        // 12 with a first page of 10 gives 10 < 12, so loadMoreComplete; a second page of 2
        // reaches 12, so loadMoreEnd.
        if (records.size() >= total || list == null || list.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        tvEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRedSummaryDetails(List<GameRedSummaryEntity.ResultListBean.GameRedSummaryDetailEntity> resultList) {
        // The list can be reloaded or shrunk between the request and this reply, so a position
        // outside it is dropped instead of indexing past the end.
        if (selectedPosition < 0 || selectedPosition >= records.size()) {
            return;
        }
        records.get(selectedPosition).setGameSummaryDetailEntityList(resultList);
        records.get(selectedPosition).setVisible(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRedError(String string) {
        showToast(string);
    }

    @Override
    public void showRedTip(String string) {
        showToast(string);
    }

    @Override
    public void onLoadFinish() {
        refreshLayout.refreshComplete();
    }
}
