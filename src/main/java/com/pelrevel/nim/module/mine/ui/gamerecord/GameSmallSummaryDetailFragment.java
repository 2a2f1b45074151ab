/*
 * Shows one small game's bet records in a pull-to-refresh list that loads more pages at the
 * bottom. The game id comes from the arguments set in newInstance. initView wires the status
 * picker, date rows, search button, adapter and refresh header, and initData runs the first
 * search. search sends the current filters for page 0, and the presenter's answer arrives in
 * showXSummary, which rebuilds or extends resultList, updates the net total and decides whether
 * more pages exist.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.api.result.entity.GameXSummaryEntity;
import com.pelrevel.nim.dialog.DatePickDialog;
import com.pelrevel.nim.favourable.view.GameXSummaryView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.adapter.GameXSummaryAdapter;
import com.pelrevel.nim.presenter2.GameXPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One small game's bets, filtered by state and dates, with the net result; a tap opens a bet.
 */
public class GameSmallSummaryDetailFragment extends MvpFragment<GameXPresenter> implements GameXSummaryView {
    private static final String KEY_GAME_ID = "KEY_GAME_ID";

    TextView tvStatus;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvSearch;
    TextView tvTotal;
    CommonRefreshLayout refreshLayout;
    RecyclerView mRecyclerView;
    TextView tvEmpty;

    /**
     * Filters passed with each search; they start empty and keep their last value between
     * searches.
     */
    String gameId;
    String status = "";
    String startTime = "";
    String endTime = "";
    final List<String> statusOptions = new ArrayList<>();
    /**
     * Handed to the adapter in initView; it is final and is only cleared or appended, so the
     * adapter keeps the instance it was given.
     */
    final List<GameXSummaryEntity.ResultListBean> resultList = new ArrayList<>();
    GameXSummaryAdapter adapter;
    OptionsPickerView<String> pickerView;

    public static GameSmallSummaryDetailFragment newInstance(String gameId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_GAME_ID, gameId);
        GameSmallSummaryDetailFragment fragment = new GameSmallSummaryDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_small_summary_detail;
    }

    @Override
    protected GameXPresenter createPresenter() {
        return new GameXPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Falls back to an empty id when the fragment was created without arguments instead of
        // through newInstance.
        gameId = getArguments() != null ? getArguments().getString(KEY_GAME_ID) : "";
        // Cleared first so that running initView again does not repeat the three options (bet
        // placed, won, not won).
        statusOptions.clear();
        statusOptions.add("下注成功");
        statusOptions.add("已中奖");
        statusOptions.add("未中奖");
        pickerView = new OptionsPickerBuilder(activity, new GameSmallSummaryPickerListener(this)).build();
        pickerView.setPicker(statusOptions);
        tvStatus.setOnClickListener(new GameSmallSummaryDetailClickListener(this));
        tvStartTime.setOnClickListener(new GameSummaryStartTimeClickListener(this));
        tvEndTime.setOnClickListener(new GameSummaryEndTimeClickListener(this));
        tvSearch.setOnClickListener(new GameSummarySearchClickListener(this));
        adapter = new GameXSummaryAdapter(resultList);
        adapter.setOnItemClickListener(new GameSummaryItemClickListener(this));
        adapter.setOnLoadMoreListener(new GameSummaryLoadMoreListener(this), mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
        refreshLayout.setPtrHandler(new GameSummaryRefreshListener(this));
    }

    @Override
    protected void initData() {
        search();
    }

    void resetPaging() {
        // Turns load-more back on, since showXSummary switches it off with loadMoreEnd after the
        // last page.
        adapter.setEnableLoadMore(true);
    }

    void search() {
        resetPaging();
        // Page 0 tells showXSummary to clear resultList before adding the reply.
        presenter.loadGameXSummary(gameId, status, startTime, endTime, 0);
    }

    /**
     * The empty view and the total load the bets again.
     */
    void onViewClicked(View view) {
        search();
    }

    void showDatePicker(int type) {
        DatePickDialog picker = new DatePickDialog(activity, type);
        picker.setOnDismissListener(new GameSmallSummaryDetailCallback(this, picker));
        picker.show();
    }

    /**
     * 1 sets the start, 2 the end; the server compares them as yyyy-MM-dd.
     */
    void onDateSelected(int type, String text, long time) {
        // Locale.US keeps the digits ASCII whatever the device locale. The dialog's text is only
        // displayed; this formatted value is what later searches send.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
        if (type == 1) {
            tvStartTime.setText(text);
            startTime = date;
        } else if (type == 2) {
            tvEndTime.setText(text);
            endTime = date;
        }
    }

    @Override
    public void showXSummary(GameXSummaryEntity entity, int page, int total) {
        // Only page 0 replaces the list; other pages append.
        if (page == 0) {
            resultList.clear();
        }
        List<GameXSummaryEntity.ResultListBean> list = entity != null ? entity.getResultList() : null;
        if (entity != null) {
            tvTotal.setText("盈亏：" + entity.getSumMoney());
        }
        if (list != null) {
            resultList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // Paging ends when the list reaches the server total or a page comes back empty. Example:
        // a total of 25 and a first page of 20 give 20 < 25, so loadMoreComplete; a next page of 5
        // makes 25, so loadMoreEnd.
        if (resultList.size() >= total || list == null || list.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        tvEmpty.setVisibility(resultList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showXError(String string) {
        showToast(string);
    }

    @Override
    public void onLoadFinish() {
        refreshLayout.refreshComplete();
    }
}
