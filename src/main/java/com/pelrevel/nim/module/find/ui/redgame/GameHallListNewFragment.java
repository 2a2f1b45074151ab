package com.pelrevel.nim.module.find.ui.redgame;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.base.BasePresenter;
import app.ui.base.FragmentHost;

import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.ui.GameHallListFragment;

/**
 * 游戏大厅: a header that folds into the title bar over the list of games, which is a child screen.
 * The games open through this screen, or through the main screen when this one is a main tab.
 */
public class GameHallListNewFragment extends FragmentHost<BasePresenter> {

    AppBarLayout appBarLayout;
    RelativeLayout rl_toolbar;
    TextView tv_title;

    /**
     * True only while this screen is a tab of the main screen; opened from the find tab it is not.
     */
    public boolean inMainTab;

    public static GameHallListNewFragment newInstance() {
        return new GameHallListNewFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_hall_list_new;
    }

    @Override
    protected void initView() {
        tv_title.setText("游戏大厅");
        float density = getResources().getDisplayMetrics().density;
        appBarLayout.addOnOffsetChangedListener(new GameHallAppBarListener(this, (int) (180 * density), (int) (48 * density)));
        if (findChildFragment(GameHallListFragment.class) == null) {
            loadRootFragment(R.id.fl_container, GameHallListFragment.newInstance());
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            pop();
        }
    }
}
