/*
 * Hosts the game summary screen: a top bar, a status-bar spacer, and a four-tab layout whose tabs
 * swap child pages in a content container. initData reads whether the screen was opened from the
 * home page and sets up back navigation to match. It then builds the child pages in the same order
 * as tabTitles and gives the tab layout its tab entities and a selection listener.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import app.ui.base.BasePresenter;
import app.ui.base.MvpFragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.utils.FragmentChangeManager;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

import java.util.ArrayList;

public class GameRecordFragment extends MvpFragment {
    private static final String KEY_IS_HOME_PAGE = "KEY_IS_HOME_PAGE"; //是否从首页发起

    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.status_bar_view)
    View mStatusBar;

    public boolean isHomePage; //是否从首页发起
    /**
     * This order must match the pages added in initData, because tab i and child i share an index.
     * GameRecordTabEntity is given only that index.
     */
    String[] tabTitles = new String[]{"总盈亏", "红包大厅", "群游戏", "小游戏"};
    FragmentChangeManager pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static GameRecordFragment newInstance() {
        GameRecordFragment fragment = new GameRecordFragment();
        // With empty arguments getBoolean returns false, so this instance is not treated as the
        // home page.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public static GameRecordFragment newInstanceForHomePage(boolean isHomePage) {
        Bundle extras = new Bundle();
        GameRecordFragment fragment = new GameRecordFragment();
        extras.putBoolean(KEY_IS_HOME_PAGE, isHomePage);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_game_summary_record;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            isHomePage = getArguments().getBoolean(KEY_IS_HOME_PAGE);
        }
        topBar.setTitle("游戏汇总");
        if (isHomePage) {//来自首页
            // As a home-page tab, swipe-back is turned off and no back click handler is set.
            // Otherwise the top bar's back view gets a click listener.
            setSwipeBackEnabled(false);
        } else {
            topBar.getBackView().setOnClickListener(new GameRecordClickListener(this));
        }

        // From KitKat on, the spacer is shown and sized to the status bar height, so the content
        // below it starts under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mStatusBar.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = mStatusBar.getLayoutParams();
            params.height = ScreenUtil.getStatusBarHeight(context);
            mStatusBar.setLayoutParams(params);
        }

        // Positions 0 to 3 here line up with tabTitles. The second and third pages are the same
        // class, given "room" and "group".
        fragments.add(TotalProfitSummaryFragment.newInstance());
        fragments.add(GameHallSummaryFragment.newInstance("room"));
        fragments.add(GameHallSummaryFragment.newInstance("group"));
        fragments.add(GameSmallSummaryFragment.newInstance());

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new GameRecordTabEntity(this, i));
        }
        // pagerAdapter is created before the selection listener is set, so it already exists when
        // a tab selection arrives.
        pagerAdapter = new FragmentChangeManager(
            getChildFragmentManager(), R.id.fl_content, fragments);
        mTabLayout.setTabData(tabEntities);
        mTabLayout.setOnTabSelectListener(new GameRecordTabListener(this));
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
