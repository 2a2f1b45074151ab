/*
 * Loads the red-packet records of one game type through GameRoomPresenter, filtered by record
 * type, room and a date range kept in fields. initData asks for the game's rooms, which fill the
 * room picker, and runs search. Every search requests page 0 with the current filters, and
 * showRedSummary replaces the rows on page 0 and appends them on later pages. selectedPosition
 * marks the record whose grab details were requested, and showRedSummaryDetails attaches the
 * answer to that record and expands it. The pickers and the date dialog write back through
 * listener classes that hold this fragment.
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
import com.pelrevel.nim.api.result.entity.GameRedSummaryEntity;
import com.pelrevel.nim.api.result.entity.GameRoomEntity;
import com.pelrevel.nim.dialog.DatePickDialog;
import com.pelrevel.nim.favourable.view.GameRedSummaryView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.adapter.GameRedSummaryAdapter;
import com.pelrevel.nim.presenter2.GameRoomPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One game's red packets in the game rooms: packets the user sent or grabbed ("发包明细" /
 * "抢包明细"), filtered by room and dates, with their total; a tap opens who grabbed how much.
 */
public class GameRedSummaryDetailFragment extends MvpFragment<GameRoomPresenter> implements GameRedSummaryView {
    /**
     * Argument key under which newInstance stores the game type and initView reads it back.
     */
    private static final String KEY_GAME_TYPE = "KEY_GAME_TYPE";

    TextView tvType;
    TextView tvRoom;
    TextView tvStartDate;
    TextView tvEndDate;
    TextView tvSearch;
    TextView tvTotal;
    CommonRefreshLayout refreshLayout;
    RecyclerView mRecyclerView;
    TextView tvEmpty;

    String gameType;
    /**
     * Filter values sent by the first search: record type "send", with room and both dates as
     * empty strings.
     */
    String recordType = "send";
    String roomId = "";
    String startDate = "";
    String endDate = "";
    /**
     * -1 means no record is chosen; showRedSummaryDetails ignores any answer while the index is
     * out of range.
     */
    int selectedPosition = -1;
    final List<String> typeOptions = new ArrayList<>();
    /**
     * roomNames and gameRooms are filled side by side, so picker index i names gameRooms.get(i).
     */
    final List<String> roomNames = new ArrayList<>();
    final List<GameRoomEntity> gameRooms = new ArrayList<>();
    final List<GameRedSummaryEntity.ResultListBean> records = new ArrayList<>();
    GameRedSummaryAdapter detailAdapter;
    OptionsPickerView<String> typePicker;
    OptionsPickerView<String> roomPicker;

    public static GameRedSummaryDetailFragment newInstance(String gameType) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_GAME_TYPE, gameType);
        GameRedSummaryDetailFragment fragment = new GameRedSummaryDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_red_summary_detail;
    }

    @Override
    protected GameRoomPresenter createPresenter() {
        return new GameRoomPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Null arguments give an empty game type; arguments without the key give null.
        gameType = getArguments() != null ? getArguments().getString(KEY_GAME_TYPE) : "";
        typeOptions.clear();
        typeOptions.add("发包明细");
        typeOptions.add("抢包明细");
        // The label starts on the first option while recordType starts as "send".
        tvType.setText(typeOptions.get(0));
        typePicker = new OptionsPickerBuilder(activity, new GameRedSummaryTypeSelectListener(this)).build();
        typePicker.setPicker(typeOptions);
        // The room picker gets its options only when showGameRooms runs; until then it has none.
        roomPicker = new OptionsPickerBuilder(activity, new GameRedSummaryRoomSelectListener(this)).build();
        tvType.setOnClickListener(new GameRedSummaryTypeClickListener(this));
        tvRoom.setOnClickListener(new GameRedSummaryRoomClickListener(this));
        tvStartDate.setOnClickListener(new GameRedSummaryStartDateClickListener(this));
        tvEndDate.setOnClickListener(new GameRedSummaryEndDateClickListener(this));
        tvSearch.setOnClickListener(new GameRedSummarySearchClickListener(this));
        detailAdapter = new GameRedSummaryAdapter(records);
        detailAdapter.setOnItemClickListener(new GameRedSummaryItemClickListener(this));
        detailAdapter.setOnLoadMoreListener(new GameRedSummaryLoadMoreListener(this), mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(detailAdapter);
        refreshLayout.setPtrHandler(new GameRedSummaryRefreshListener(this));
    }

    @Override
    protected void initData() {
        // Both requests go out together; the search does not wait for the rooms to arrive.
        presenter.loadGameRooms(gameType);
        search();
    }

    void search() {
        // Always page 0, so showRedSummary clears the old rows before adding the new ones.
        presenter.loadGameSummary(gameType, recordType, roomId, startDate, endDate, 0);
    }

    /**
     * The empty view and the total load the records again.
     */
    void onViewClicked(View view) {
        search();
    }

    void showDatePicker(int type) {
        DatePickDialog picker = new DatePickDialog(activity, type);
        // The chosen date is read when the dialog closes, through a callback that holds the
        // dialog.
        picker.setOnDismissListener(new GameRedSummaryDatePickerCallback(this, picker));
        picker.show();
    }

    /**
     * 1 sets the start date, 2 the end date; the server compares them as yyyy-MM-dd.
     */
    void applyDate(int type, String textDate, long timeMillis) {
        // Formatted in the device time zone, so the shown text and the sent value may differ in
        // form. A type other than 1 or 2 changes nothing.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
        if (type == 1) {
            tvStartDate.setText(textDate);
            startDate = date;
        } else if (type == 2) {
            tvEndDate.setText(textDate);
            endDate = date;
        }
    }

    @Override
    public void showRedSummary(GameRedSummaryEntity redSummary, int page, int total, String gameXType) {
        // Page 0 replaces the rows. The total label is updated by every answer that has a summary,
        // including later pages.
        if (page == 0) {
            records.clear();
        }
        if (redSummary != null) {
            tvTotal.setText("合计：" + redSummary.getSumMoney());
            if (redSummary.getResultList() != null) {
                records.addAll(redSummary.getResultList());
            }
        }
        detailAdapter.notifyDataSetChanged();
        // Paging ends when the rows reach total or a page is null or empty. For example, total 12
        // with 10 held plus 2 new ends it, while 10 held of 30 keeps load-more open.
        if (records.size() >= total || redSummary == null || redSummary.getResultList() == null
                || redSummary.getResultList().isEmpty()) {
            detailAdapter.loadMoreEnd();
        } else {
            detailAdapter.loadMoreComplete();
        }
        tvEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRedSummaryDetails(List<GameRedSummaryEntity.ResultListBean.GameRedSummaryDetailEntity> resultList) {
        // Guards against an index that no longer fits, for example after a new search shrank the
        // list.
        if (selectedPosition < 0 || selectedPosition >= records.size()) {
            return;
        }
        GameRedSummaryEntity.ResultListBean record = records.get(selectedPosition);
        // The details are stored on the record and it is marked visible, so the next redraw
        // expands that row.
        record.setGameSummaryDetailEntityList(resultList);
        record.setVisible(true);
        detailAdapter.notifyDataSetChanged();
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
    public void showGameRooms(List<GameRoomEntity> gameRoomEntityList) {
        // Both lists are cleared together to keep their indexes aligned; a null answer leaves the
        // picker with no options.
        gameRooms.clear();
        roomNames.clear();
        if (gameRoomEntityList != null) {
            for (GameRoomEntity room : gameRoomEntityList) {
                gameRooms.add(room);
                roomNames.add(room.getGameName());
            }
        }
        roomPicker.setPicker(roomNames);
    }

    @Override
    public void onLoadFinish() {
        // Ends the pull-to-refresh spinner after each load.
        refreshLayout.refreshComplete();
    }

    @Override
    public void showGameError(String string) {
        showToast(string);
    }
}
