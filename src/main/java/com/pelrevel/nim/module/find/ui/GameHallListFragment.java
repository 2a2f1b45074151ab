/*
 * Lists the game hall's games, each row with a countdown kept by GameHallAdapter. Every load
 * replaces the whole list and first cancels the adapter's running timers. When a countdown ends,
 * onTimerEnd loads the hall again, and onDestroyView2 cancels the timers when the view goes away.
 * showState keeps one of the loading, error, empty and list views visible at a time.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.base.MvpFragment;

import com.pelrevel.nim.api.result.entity.GameHallEntity;
import com.pelrevel.nim.game.activity.GameHallPresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.GameHallAdapter;
import com.pelrevel.nim.view.game.GameHallView;
import com.pelrevel.nim.widget.GameHallLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * The games of the game hall, each with the countdown to its close; a game opens its betting page.
 * When a countdown ends the list is loaded again for the next period.
 */
public class GameHallListFragment extends MvpFragment<GameHallPresenter> implements GameHallView, GameHallAdapter.GameHallListener {

    LinearLayout mLayoutLoading;
    LinearLayout mLayoutError;
    LinearLayout mLayoutEmpty;
    RecyclerView mList;

    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    List<GameHallEntity> gameList = new ArrayList<>();
    GameHallAdapter adapter;

    public static GameHallListFragment newInstance() {
        return new GameHallListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_hall_list;
    }

    @Override
    protected GameHallPresenter createPresenter() {
        return new GameHallPresenter(this, this);
    }

    @Override
    protected void initView() {
        mList.setLayoutManager(new LinearLayoutManager(context));
        // Listener callbacks come back through onTimerEnd and onFinish, and row clicks go to
        // GameHallItemClickListener.
        adapter = new GameHallAdapter(gameList);
        adapter.setListener(this);
        adapter.setLoadMoreView(new GameHallLoadMoreView());
        adapter.setOnLoadMoreListener(new GameHallLoadMoreListener(this), mList);
        adapter.setOnItemClickListener(new GameHallItemClickListener(this));
        mList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The first load runs at once, with no null check on the presenter.
        presenter.loadGameHall();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_retry:
            case R.id.btn_refresh:
                if (presenter != null) {
                    presenter.loadGameHall();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only the view that is passed in is shown; the other three are hidden.
     */
    private void showState(View shown) {
        mLayoutLoading.setVisibility(shown == mLayoutLoading ? View.VISIBLE : View.GONE);
        mLayoutError.setVisibility(shown == mLayoutError ? View.VISIBLE : View.GONE);
        mLayoutEmpty.setVisibility(shown == mLayoutEmpty ? View.VISIBLE : View.GONE);
        mList.setVisibility(shown == mList ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showGameHallList(List<GameHallEntity> list, int total, int page) {
        // Old countdowns are stopped before their rows are replaced, so no timer keeps ticking for
        // a row that is gone.
        adapter.cancelAllTimers();
        gameList.clear();
        if (list != null) {
            gameList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // The whole hall arrives in one load, so the load-more footer is ended and hidden right
        // away.
        adapter.loadMoreEnd(true);
        // An empty or null result shows the empty layout; otherwise the list is shown.
        showState(gameList.isEmpty() ? mLayoutEmpty : mList);
    }

    @Override
    public void onHallEmpty() {
        // With nothing listed yet the error layout is shown; otherwise a toast appears and the
        // current games stay on screen.
        if (gameList.isEmpty()) {
            showState(mLayoutError);
        } else {
            showToast("加载失败～");
        }
    }

    @Override
    public void onHallRetry() {
        // The loading layout appears only when there are no rows to keep on screen.
        if (gameList.isEmpty()) {
            showState(mLayoutLoading);
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTimerEnd() {
        // A countdown that ends loads the hall again, which brings the next period.
        if (presenter != null) {
            presenter.loadGameHall();
        }
    }

    @Override
    protected void onDestroyView2() {
        // The adapter may be null if the view was torn down before initView ran.
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
    }
}
