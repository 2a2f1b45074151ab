/*
 * Screen with a top bar and three tabs of betting records, all built in initData. The id from the
 * arguments goes to NoSettlementFragment, TodaySettledFragment and HistoryOrderFragment, which
 * become ViewPager pages linked to the TabLayout. Tab texts are set after that link is made. No
 * presenter is created.
 */
package com.pelrevel.nim.module.find.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.adapter.FragmentListPagerAdapter;

import app.ui.base.BasePresenter;
import app.ui.base.MvpFragment;

import java.util.ArrayList;

public class MyBettingFragment extends MvpFragment {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    @BindView(R.id.top_bar)
    TopBar topBar;
    /**
     * Index i titles tab i, so this order must match the order in which initData adds the pages.
     */
    private String[] tabTitles = {"今日未结算", "今日已结算", "历史结算"};

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Stays empty when there are no arguments; otherwise it takes whatever was stored under
     * KEY_ID_ARG.
     */
    private String bettingId = "";
    private static final String KEY_ID_ARG = "KEY_ID";
    public static MyBettingFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        MyBettingFragment fragment = new MyBettingFragment();
        bundle.putString(KEY_ID_ARG, id);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    protected int getLayoutId() {
        
        return R.layout.fragment_my_betting;
    }

    @Override
    protected void clearResources() {

    }

    @Override
    protected void initData() {
        topBar.setTitle("历史投注记录");
        topBar.getLeftButton().setOnClickListener(new MyBettingClickListener(this));
        if (getArguments() != null) {
            bettingId = getArguments().getString(KEY_ID_ARG);
        }
        fragments.add(NoSettlementFragment.newInstance(bettingId));
        mTabLayout.addTab(mTabLayout.newTab());
        fragments.add(TodaySettledFragment.newInstance(bettingId));
        mTabLayout.addTab(mTabLayout.newTab());

        fragments.add(HistoryOrderFragment.newInstance(bettingId));
        mTabLayout.addTab(mTabLayout.newTab());
        // With three pages and a limit of 3, every page stays in range of whichever page is
        // current, so switching tabs destroys none of them.
        mViewpager.setOffscreenPageLimit(3);
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        mViewpager.setAdapter(new FragmentListPagerAdapter(fragments, getChildFragmentManager()));
        // setupWithViewPager fills the tabs from the pager adapter, so the titles are applied
        // afterwards in the loop below.
        mTabLayout.setupWithViewPager(mViewpager);
        // getTabAt returns null for an index past the last tab, so tabTitles may not be longer
        // than the page count.
        for (int i = 0; i < tabTitles.length; i++) {
            mTabLayout.getTabAt(i).setText(tabTitles[i]);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
