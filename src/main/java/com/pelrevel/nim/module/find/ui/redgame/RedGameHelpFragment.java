/*
 * Builds the help screen from the categories the presenter loads. initData asks for them, and
 * showHelpTypes turns each category into a HelpListFragment page keyed by its id and names the
 * tabs after the categories. When there are none, tv_detail shows a fixed message in place of the
 * pages. onViewClicked leaves the screen for the back view's id.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.nim.api.result.entity.RedGameHelpTypeEntity;
import com.pelrevel.nim.game.activity.GameHelpTypePresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.adapter.FragmentListPagerAdapter;
import com.pelrevel.nim.view.game.RedGameHelpView;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.MvpFragment;

/**
 * Help for the red-packet games: one page of articles per help category.
 */
public class RedGameHelpFragment extends MvpFragment<GameHelpTypePresenter> implements RedGameHelpView {

    TabLayout mTabLayout;
    ViewPager mViewpager;
    TextView tv_detail;

    public static RedGameHelpFragment newInstance() {
        return new RedGameHelpFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_game_help;
    }

    @Override
    protected GameHelpTypePresenter createPresenter() {
        return new GameHelpTypePresenter(this, this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        if (presenter != null) {
            presenter.loadHelpTypes();
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            goBack();
        }
    }

    @Override
    public void showHelpTypes(List<RedGameHelpTypeEntity> list) {
        // A null or empty list shows the fixed no-content message instead of pages.
        if (list == null || list.isEmpty()) {
            showHelpDetail("暂无帮助内容");
            return;
        }
        tv_detail.setVisibility(View.GONE);
        List<Fragment> pages = new ArrayList<>();
        for (RedGameHelpTypeEntity type : list) {
            pages.add(HelpListFragment.newInstance(type.getId()));
        }
        // The child fragment manager makes the pages children of this fragment.
        mViewpager.setAdapter(new FragmentListPagerAdapter(pages, getChildFragmentManager()));
        // setupWithViewPager creates one tab per page. The loop below then names tab i after
        // category i, so tabs and pages keep the list's order.
        mTabLayout.setupWithViewPager(mViewpager);
        for (int i = 0; i < list.size(); i++) {
            mTabLayout.getTabAt(i).setText(list.get(i).getClassifyName());
        }
    }

    @Override
    public void showHelpDetail(String detail) {
        tv_detail.setText(detail);
        tv_detail.setVisibility(View.VISIBLE);
    }
}
