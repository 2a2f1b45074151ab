/*
 * Builds a row of tabs, one per small game, and swaps a detail fragment into R.id.fl_small_content
 * for the selected tab. initData asks the presenter for the game list. showXTypes then creates a
 * TextView tab and a GameSmallSummaryDetailFragment per entry, keeping tabs and fragments in the
 * same order so that a tab index is also a fragment index. The first usable list wins: once
 * tabAdapter exists, later lists are ignored.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.flyco.tablayout.utils.FragmentChangeManager;
import com.pelrevel.nim.api.result.entity.GameXTypeEntity;
import com.pelrevel.nim.favourable.view.GameXTypeView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.presenter2.TaskDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 小游戏 records: one tab per small game the server offers, each with its bets.
 */
public class GameSmallSummaryFragment extends MvpFragment<TaskDetailPresenter> implements GameXTypeView {

    LinearLayout layoutTabs;

    final List<TextView> tabs = new ArrayList<>();
    final ArrayList<Fragment> fragments = new ArrayList<>();
    FragmentChangeManager tabAdapter;

    public static GameSmallSummaryFragment newInstance() {
        return new GameSmallSummaryFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_small_summary;
    }

    @Override
    protected TaskDetailPresenter createPresenter() {
        return new TaskDetailPresenter(this, this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        presenter.loadXTypes();
    }

    @Override
    public void showXTypes(List<GameXTypeEntity> ts) {
        // A null or empty list leaves the screen without tabs; a non-null tabAdapter means the
        // tabs were already built.
        if (ts == null || ts.isEmpty() || tabAdapter != null) {
            return;
        }
        layoutTabs.removeAllViews();
        tabs.clear();
        fragments.clear();
        for (int i = 0; i < ts.size(); i++) {
            TextView tab = new TextView(activity);
            tab.setText(ts.get(i).getGameName());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 24, 24, 24);
            tab.setOnClickListener(new GameSmallSummaryTabClickListener(this, i));
            // Zero width with weight 1 splits the row equally among the tabs.
            layoutTabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
            fragments.add(GameSmallSummaryDetailFragment.newInstance(ts.get(i).getGameType()));
        }
        tabAdapter = new FragmentChangeManager(getChildFragmentManager(), R.id.fl_small_content, fragments);
        selectTab(0);
    }

    /**
     * Precondition: showXTypes has already created tabAdapter. The method colours the chosen tab
     * blue and the rest gray, then shows that tab's fragment.
     */
    void selectTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == position ? Color.parseColor("#108FEA") : Color.GRAY);
        }
        tabAdapter.setFragments(position);
    }

    @Override
    public void showXTypeError(String string) {
        showToast(string);
    }
}
