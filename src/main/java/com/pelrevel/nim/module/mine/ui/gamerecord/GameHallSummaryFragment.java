/*
 * Shows one of four summary pages inside a sub-container, switched by four text tabs. The type
 * given to newInstance decides which detail fragment fills the four slots: "room" builds
 * red-summary details and "group" builds team-summary details, each for the codes SL, JQ, NN and
 * JL in that order. initData builds the list and the FragmentChangeManager before selecting tab 0.
 * Tab clicks arrive in onViewClicked, which calls selectTab to restyle the tabs and swap the shown
 * child.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.base.BasePresenter;
import app.ui.base.FragmentHost;

import com.flyco.tablayout.utils.FragmentChangeManager;
import com.pelrevel.nim.kqlt1.R;

import java.util.ArrayList;

/**
 * 游戏汇总 -> 游戏厅
 */
public class GameHallSummaryFragment extends FragmentHost {
    /**
     * Argument key under which newInstance stores the team type that initData reads back.
     */
    private static final String KEY_TEAM_TYPE = "KEY_TEAM_TYPE";

    @BindView(R.id.tv_red_sl)
    TextView tv_red_sl;
    @BindView(R.id.tv_red_nn)
    TextView tv_red_nn;
    @BindView(R.id.tv_red_jq)
    TextView tv_red_jq;
    @BindView(R.id.tv_red_jl)
    TextView tv_red_jl;

    /**
     * Read from the arguments. Only "room" and "group" put pages into the list.
     */
    private String teamType;
    private FragmentChangeManager tabAdapter;
    /**
     * Child pages in tab order. An index in this list is the position that selectTab and the tab
     * manager use.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * The type travels in the arguments Bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static GameHallSummaryFragment newInstance(String teamType) {
        GameHallSummaryFragment fragment = new GameHallSummaryFragment();
        Bundle extras = new Bundle();
        extras.putString(KEY_TEAM_TYPE,teamType);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_game_hall_summary;
    }

    @Override
    protected void initData() {
        // Without arguments teamType stays null, neither branch below adds a page, and the list
        // stays empty.
        if (getArguments()!=null){
            teamType = getArguments().getString(KEY_TEAM_TYPE);
        }
        // List order is SL, JQ, NN, JL, which matches positions 0 to 3 in onViewClicked: the JQ
        // tab selects 1 and the NN tab selects 2, even though NN's view is bound before JQ's.
        if ("room".equals(teamType)){
            fragments.add(GameRedSummaryDetailFragment.newInstance("SL"));
            fragments.add(GameRedSummaryDetailFragment.newInstance("JQ"));
            fragments.add(GameRedSummaryDetailFragment.newInstance("NN"));
            fragments.add(GameRedSummaryDetailFragment.newInstance("JL"));
        }else if ("group".equals(teamType)){
            fragments.add(GameTeamSummaryDetailFragment.newInstance("SL"));
            fragments.add(GameTeamSummaryDetailFragment.newInstance("JQ"));
            fragments.add(GameTeamSummaryDetailFragment.newInstance("NN"));
            fragments.add(GameTeamSummaryDetailFragment.newInstance("JL"));
        }
        // The manager has to exist before selectTab, which calls setFragments on it. Pages are
        // shown in the detail container.
        tabAdapter = new FragmentChangeManager(getChildFragmentManager(), R.id.fl_detail_content, fragments);
        selectTab(0);
    }

    /**
     * No presenter, since this page only hosts child fragments.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.tv_red_sl, R.id.tv_red_jq, R.id.tv_red_nn, R.id.tv_red_jl})
    public void onViewClicked(View view) {

        // Maps each tab view to its list position. Any other id matches no case and changes
        // nothing.
        switch (view.getId()) {

            case R.id.tv_red_sl:
                selectTab(0);
                break;
            case R.id.tv_red_jq:
                selectTab(1);
                break;
            case R.id.tv_red_nn:
                selectTab(2);
                break;
            case R.id.tv_red_jl:
                selectTab(3);
                break;
        }
    }

    /**
     * Gives the chosen tab the selected background and white text, and gives the other three the
     * unselected background and blue text, then shows the matching child. A position outside 0 to
     * 3 skips the styling but still reaches setFragments.
     */
    private void selectTab(int position) {

        if (position == 0) {

            tv_red_sl.setBackgroundResource(R.drawable.shape_red_summary_select);
            tv_red_jq.setBackgroundResource(R.drawable.shape_red_summary_un_select);
            tv_red_nn.setBackgroundResource(R.drawable.shape_red_summary_un_select);
            tv_red_jl.setBackgroundResource(R.drawable.shape_red_summary_un_select);

            tv_red_sl.setTextColor(Color.parseColor("#FFFFFF"));
            tv_red_jq.setTextColor(Color.parseColor("#108FEA"));
            tv_red_nn.setTextColor(Color.parseColor("#108FEA"));
            tv_red_jl.setTextColor(Color.parseColor("#108FEA"));
            // Each branch calls the base class's onLazyInitView after restyling, so it runs on
            // every tab switch, including the first one from initData.
            onLazyInitView();

        } else if (position == 1) {


            tv_red_jq.setBackgroundResource(R.drawable.shape_red_summary_select);
            tv_red_sl.setBackgroundResource(R.drawable.shape_red_summary_un_select);
            tv_red_nn.setBackgroundResource(R.drawable.shape_red_summary_un_select);
            tv_red_jl.setBackgroundResource(R.drawable.shape_red_summary_un_select);

            tv_red_jq.setTextColor(Color.parseColor("#FFFFFF"));
            tv_red_sl.setTextColor(Color.parseColor("#108FEA"));
            tv_red_nn.setTextColor(Color.parseColor("#108FEA"));
            tv_red_jl.setTextColor(Color.parseColor("#108FEA"));
            onLazyInitView();


        } else if (position == 2) {

            tv_red_nn.setBackgroundResource(R.drawable.shape_red_summary_select);
            tv_red_sl.setBackgroundResource(R.drawable.shape_red_summary_un_select);
            tv_red_jq.setBackgroundResource(R.drawable.shape_red_summary_un_select);
            tv_red_jl.setBackgroundResource(R.drawable.shape_red_summary_un_select);

            tv_red_nn.setTextColor(Color.parseColor("#FFFFFF"));
            tv_red_jq.setTextColor(Color.parseColor("#108FEA"));
            tv_red_sl.setTextColor(Color.parseColor("#108FEA"));
            tv_red_jl.setTextColor(Color.parseColor("#108FEA"));
            onLazyInitView();


        } else if (position == 3) {
            tv_red_jl.setBackgroundResource(R.drawable.shape_red_summary_select);
            tv_red_sl.setBackgroundResource(R.drawable.shape_red_summary_un_select);
            tv_red_nn.setBackgroundResource(R.drawable.shape_red_summary_un_select);
            tv_red_jq.setBackgroundResource(R.drawable.shape_red_summary_un_select);

            tv_red_jl.setTextColor(Color.parseColor("#FFFFFF"));
            tv_red_sl.setTextColor(Color.parseColor("#108FEA"));
            tv_red_nn.setTextColor(Color.parseColor("#108FEA"));
            tv_red_jq.setTextColor(Color.parseColor("#108FEA"));
            onLazyInitView();


        }

        // Shows the child at this index in the list built in initData.
        tabAdapter.setFragments(position);

    }

    @Override
    protected void onLazyLoad() {

    }
}
