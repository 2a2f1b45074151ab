/*
 * Hosts a team's three record screens under a tab bar. initView reads the team id and creates the
 * sent, taken and summary fragments with that id. It then builds one tab entry for each title and
 * hands the fragments to a FragmentChangeManager, which places them in fl_content through the
 * child fragment manager. Tab selection and the back view go through listener objects that call
 * back into this fragment.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.utils.FragmentChangeManager;
import com.pelrevel.nim.kqlt1.R;

import java.util.ArrayList;

import app.ui.base.BasePresenter;
import app.ui.base.MvpFragment;

/**
 * A team's game records in three tabs: packets sent, shares taken and the totals.
 */
public class TeamRedPackRecordFragment extends MvpFragment<BasePresenter> {

    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";

    CommonTabLayout mTabLayout;
    View mIvBack;

    /**
     * Titles line up with the tabs' screens made in initView.
     */
    String[] titles = new String[]{"发包记录", "抢包记录", "统计"};
    FragmentChangeManager fragmentSwitcher;
    String teamId = "";

    public static TeamRedPackRecordFragment newInstance(String teamId) {
        TeamRedPackRecordFragment fragment = new TeamRedPackRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_red_pack_record;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            teamId = getArguments().getString(KEY_TEAM_ID, "");
        }
        mIvBack.setOnClickListener(new RecordFragmentBackListener(this));
        // The fragment order must match titles, because tab i and fragment i are paired by index.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(TeamRedPackSendRecordDetailFragment.newInstance(teamId));
        fragments.add(TeamRedPackGetRecordDetailFragment.newInstance(teamId));
        fragments.add(TeamRedPackSummaryFragment.newInstance(teamId));
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Each entry is built from this fragment and its index, one for each title.
            tabEntities.add(new RecordTabEntity(this, i));
        }
        // The child fragment manager ties the three screens to this fragment's lifecycle.
        fragmentSwitcher = new FragmentChangeManager(getChildFragmentManager(), R.id.fl_content, fragments);
        mTabLayout.setTabData(tabEntities);
        mTabLayout.setOnTabSelectListener(new RecordTabSelectListener(this));
    }
}
