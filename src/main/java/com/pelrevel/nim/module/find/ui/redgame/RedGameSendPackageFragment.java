/*
 * Hosts the two send pages in a tab pager and gives both the same room id and config from its own
 * arguments. A page that has sent its packet calls close with itself. close finds this screen as
 * that page's parent and goes back. A back icon tap also goes back.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.pelrevel.nim.api.result.entity.GameRedPackageConfigEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BasePresenter;
import app.ui.base.FragmentHost;

/**
 * Sending a packet into a game room, as two pages: one mine or several mines.
 */
public class RedGameSendPackageFragment extends FragmentHost<BasePresenter> {

    private static final String KEY_ROOM_ID = "KEY_ROOM_ID";
    private static final String KEY_CONFIG = "KEY_CONFIG";

    TabLayout mTabLayout;
    ViewPager mViewpager;

    public static RedGameSendPackageFragment newInstance(int roomId, GameRedPackageConfigEntity config) {
        RedGameSendPackageFragment fragment = new RedGameSendPackageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ROOM_ID, roomId);
        bundle.putSerializable(KEY_CONFIG, config);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A page that sent its packet closes this screen.
     */
    static void close(Fragment page) {
        // For a page whose parent is not this screen, close does nothing and the page stays open.
        if (page.getParentFragment() instanceof RedGameSendPackageFragment) {
            ((RedGameSendPackageFragment) page.getParentFragment()).goBack();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_game_send_package;
    }

    @Override
    protected void initView() {
        // Missing arguments give both pages room 0 and a null config.
        int roomId = getArguments() != null ? getArguments().getInt(KEY_ROOM_ID) : 0;
        GameRedPackageConfigEntity config = getArguments() != null
                ? (GameRedPackageConfigEntity) getArguments().getSerializable(KEY_CONFIG) : null;
        List<Fragment> pages = new ArrayList<>();
        // Order matters: index 0 is the single-mine page and index 1 the several-mine page, which
        // the tab titles below rely on.
        pages.add(RedGameSendChanLeiFragment.newInstance(roomId, config));
        pages.add(RedGameSendDoreFragment.newInstance(roomId, config));
        // Child fragment manager, so the pages' getParentFragment returns this screen, which close
        // depends on.
        mViewpager.setAdapter(new FragmentListPagerAdapter(pages, getChildFragmentManager()));
        mTabLayout.setupWithViewPager(mViewpager);
        // Titles are set after setupWithViewPager, which builds one tab per page from the adapter,
        // so a title set earlier would be replaced.
        mTabLayout.getTabAt(0).setText("单雷");
        mTabLayout.getTabAt(1).setText("多雷");
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            goBack();
        }
    }
}
