/*
 * Shows the user's profit and loss for four game categories over a date range. initData fills
 * profitItems with four placeholder rows, sets both dates to today and asks ProfitLossPresenter to
 * load. The presenter answers through showProfitLoss, which refills the rows from the response, or
 * through showProfitError, which shows a toast. Taps on the two date rows open a DatePickDialog;
 * its confirmation writes display text into et_two or et_three and a yyyyMMdd string into
 * startDate or endDate. The search tap checks the range and reloads with those strings.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrevel.nim.api.result.entity.ProfitAndLossEntity;
import com.pelrevel.nim.api.result.entity.TotalProfitEntity;
import com.pelrevel.nim.dialog.DatePickDialog;
import com.pelrevel.nim.dialog.SingleTipDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.adapter.TotalProfitSummaryAdapter;
import com.pelrevel.nim.presenter2.ProfitLossPresenter;
import com.pelrevel.nim.favourable.view.ProfitLossView;
import com.pelrevel.nim.util.ClickThrottle;

import app.ui.base.FragmentHost;
import app.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TotalProfitSummaryFragment extends FragmentHost<ProfitLossPresenter> implements ProfitLossView {
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.layout_one)
    RelativeLayout layout_one;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.layout_two)
    RelativeLayout layout_two;
    @BindView(R.id.et_two)
    EditText et_two;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.layout_three)
    RelativeLayout layout_three;
    @BindView(R.id.et_three)
    EditText et_three;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.rv_summary)
    RecyclerView rv_summary;
    /**
     * The adapter built in initData reads profitItems. Rows are cleared and re-added rather than
     * the list being replaced, so the adapter keeps seeing the same list instance.
     */
    TotalProfitSummaryAdapter summaryAdapter;
    List<TotalProfitEntity> profitItems;
    /**
     * Range bounds held as digit strings: today's compact date at first, then yyyyMMdd text from
     * applyDate. The search handler compares them with String.compareTo.
     */
    private String startDate;
    private String endDate;

    /**
     * Creates the fragment with an empty argument Bundle; no key is read from it.
     */
    public static TotalProfitSummaryFragment newInstance() {
        TotalProfitSummaryFragment fragment = new TotalProfitSummaryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each call builds and shows a new SingleTipDialog with the given text.
     */
    public void showMessage(String message) {
        SingleTipDialog tipDialog = new SingleTipDialog(context);
        tipDialog.setTipText(message);
        tipDialog.show();
    }

    /**
     * Resets the list to the four category rows, with ids 1 to 4 and their icons but no amounts.
     * An existing list is reused rather than replaced.
     */
    private void initItems() {
        if (profitItems != null) {
            profitItems.clear();
        } else {
            profitItems = new ArrayList<TotalProfitEntity>();
        }
        profitItems.add(new TotalProfitEntity("游戏合计", 1, R.mipmap.ic_mine_game_collect));
        profitItems.add(new TotalProfitEntity("红包大厅", 2, R.mipmap.ic_mine_game_hall));
        profitItems.add(new TotalProfitEntity("群游戏", 3, R.mipmap.ic_mine_game_team));
        profitItems.add(new TotalProfitEntity("小游戏", 4, R.mipmap.ic_mine_game_small));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_total_profit_summary;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initData() {
        getArguments();
        // The first row is hidden, leaving only the start and end date rows.
        layout_one.setVisibility(View.GONE);
        // Both date fields show today as a hint until a date is picked.
        et_two.setHint(DateUtils.todaySlashDate());
        et_three.setHint(DateUtils.todaySlashDate());
        rv_summary.setLayoutManager(new LinearLayoutManager(context));
        profitItems = new ArrayList<>();
        initItems();
        summaryAdapter = new TotalProfitSummaryAdapter(profitItems);
        rv_summary.setAdapter(summaryAdapter);
        // Both bounds default to today, so the first load covers a single day.
        startDate = DateUtils.todayCompact();
        endDate = DateUtils.todayCompact();
        if (presenter != null) {
            presenter.loadProfitLoss(String.valueOf(startDate), String.valueOf(endDate));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onLazyInitView();
    }
    @Override
    public void showProfitError(String s) {
        showToast(s);
    }

    /**
     * Rebuilds the four rows from the response in the same order as initItems: overall totals from
     * getResult, then getRoomGame, getGroupGame and getXGame. Profit, expenses and revenue are
     * copied into each row.
     */
    @Override
    public void showProfitLoss(ProfitAndLossEntity entity) {
        if (profitItems != null) {
            profitItems.clear();
        } else {
            profitItems = new ArrayList<TotalProfitEntity>();
        }
        TotalProfitEntity entity1 = new TotalProfitEntity("游戏合计", 1, R.mipmap.ic_mine_game_collect);
        entity1.setProfitAndLoss(entity.getResult().getProfitAndLoss());
        entity1.setTotalExpenses(entity.getResult().getTotalExpenses());
        entity1.setTotalRevenue(entity.getResult().getTotalRevenue());
        profitItems.add(entity1);
        TotalProfitEntity entity2 = new TotalProfitEntity("红包大厅", 2, R.mipmap.ic_mine_game_hall);
        entity2.setProfitAndLoss(entity.getRoomGame().getProfitAndLoss());
        entity2.setTotalExpenses(entity.getRoomGame().getTotalExpenses());
        entity2.setTotalRevenue(entity.getRoomGame().getTotalRevenue());
        profitItems.add(entity2);
        TotalProfitEntity entity3 = new TotalProfitEntity("群游戏", 3, R.mipmap.ic_mine_game_team);
        entity3.setProfitAndLoss(entity.getGroupGame().getProfitAndLoss());
        entity3.setTotalExpenses(entity.getGroupGame().getTotalExpenses());
        entity3.setTotalRevenue(entity.getGroupGame().getTotalRevenue());
        profitItems.add(entity3);
        TotalProfitEntity entity4 = new TotalProfitEntity("小游戏", 4, R.mipmap.ic_mine_game_small);
        entity4.setProfitAndLoss(entity.getXGame().getProfitAndLoss());
        entity4.setTotalExpenses(entity.getXGame().getTotalExpenses());
        entity4.setTotalRevenue(entity.getXGame().getTotalRevenue());
        profitItems.add(entity4);
        // A single notify after all four rows are added redraws the list once.
        summaryAdapter.notifyDataSetChanged();
    }

    @Override
    protected ProfitLossPresenter createPresenter() {
        return new ProfitLossPresenter(this, this);
    }

    /**
     * layout_two opens the picker for the start date (type 1) and layout_three for the end date
     * (type 2). Search is throttled first, then rejects an end date that sorts before the start.
     * After picking, both are eight-digit yyyyMMdd strings, so string order matches date order,
     * and equal dates pass.
     */
    @OnClick({R.id.layout_two, R.id.layout_three, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_two:
                showDatePicker(1);
                break;
            case R.id.layout_three:
                showDatePicker(2);
                break;
            case R.id.tv_search:
                if (!ClickThrottle.getInstance().isDoubleClick()) {
                    if (!TextUtils.isEmpty(endDate) && endDate.compareTo(startDate) < 0) {
                        showMessage("结束时间不能小于开始时间");
                        return;
                    }
                    // Empty bounds fall back to today only after the order check has run.
                    if (TextUtils.isEmpty(startDate)) {
                        startDate = DateUtils.todayCompact();
                    }
                    if (TextUtils.isEmpty(endDate)) {
                        endDate = DateUtils.todayCompact();
                    }
                    presenter.loadProfitLoss(String.valueOf(startDate), String.valueOf(endDate));
                }
                break;
        }
    }

    //日期选择器
    private void showDatePicker(int type) {
        // A new dialog is created for each tap. The callback below dismisses it and applies the
        // type reported with the confirmed date.
        final DatePickDialog picker = new DatePickDialog(context, type);
        // The confirm callback is registered through setOnDismissListener, which takes a
        // DateConfirmListener.
        picker.setOnDismissListener(new DatePickDialog.DateConfirmListener() {
            @Override
            public void onConfirm(String textDate, int type, long timeMillis) {
                picker.dismiss();
                applyDate(type, textDate, timeMillis);
            }
        });
        picker.show();
    }

    /**
     * Type 1 stores the start date and type 2 the end date; any other type changes nothing. The
     * field shows the dialog's text, while the stored value is re-derived from timeMillis as
     * yyyyMMdd in the default time zone.
     */
    private void applyDate(int type, String text, long timeMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        switch (type) {
            case 1://开始时间
                et_two.setText(text);
                startDate = sdf.format(new Date(timeMillis)) + "";
                break;
            case 2://结束时间
                et_three.setText(text);
                endDate = sdf.format(new Date(timeMillis)) + "";
                break;
        }
    }
}
