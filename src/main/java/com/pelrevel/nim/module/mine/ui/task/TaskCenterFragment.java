/*
 * Shows the task center. initData makes three separate requests: the config whose text fills
 * tvTaskDesc, the ticker lines and the first page of tasks. Each answer comes back through its own
 * show method, in any order. Tasks are paged by number from 1: reload asks for page 1, loadMore
 * asks for the page after the last one shown, and showTaskCenters records the page it received.
 * openTask starts the detail screen for a listed task, and onDestroyView stops the ticker.
 */
package com.pelrevel.nim.module.mine.ui.task;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.TaskCenterEntity;
import com.pelrevel.nim.api.result.entity.TaskCenterScrollEntity;
import com.pelrevel.nim.api.result.entity.TaskConfigEntity;
import com.pelrevel.nim.favourable.view.TaskCenterView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.adapter.TaskCenterAdapter;
import com.pelrevel.nim.presenter2.TaskPresenter;
import com.pelrevel.nim.widget.ScrollTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务中心: how tasks work, a ticker of tasks others finished, and the tasks on offer; a tap opens
 * a task to hand in its proof.
 */
public class TaskCenterFragment extends MvpFragment<TaskPresenter> implements TaskCenterView {

    TopBar mTopBar;
    TextView tvTaskDesc;
    ScrollTextView scrollView;
    CommonRefreshLayout refreshLayout;
    RecyclerView mRecyclerView;
    TextView tvEmpty;

    final List<TaskCenterEntity> tasks = new ArrayList<>();
    TaskCenterAdapter adapter;
    /** Pages count from 1 on the server. */
    int page = 1;

    public static TaskCenterFragment newInstance() {
        return new TaskCenterFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_center;
    }

    @Override
    protected TaskPresenter createPresenter() {
        return new TaskPresenter(this, this);
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("任务中心");
        mTopBar.getBackView().setOnClickListener(new TaskCenterBackListener(this));
        adapter = new TaskCenterAdapter(tasks);
        adapter.setOnTaskClickListener(new TaskCenterItemClickListener(this));
        adapter.setOnLoadMoreListener(new TaskCenterLoadMoreListener(this), mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
        refreshLayout.setPtrHandler(new TaskCenterRefreshListener(this));
    }

    @Override
    protected void initData() {
        presenter.loadTaskConfig();
        presenter.loadTaskScroll();
        reload();
    }

    void reload() {
        page = 1;
        presenter.loadTasks(page);
    }

    void loadMore() {
        // This only sends the request; page moves forward when showTaskCenters receives the
        // answer, so a failed request leaves it unchanged.
        presenter.loadTasks(page + 1);
    }

    void openTask(int position) {
        // Positions outside the list are ignored instead of throwing.
        if (position >= 0 && position < tasks.size()) {
            start(TaskDetailFragment.newInstance(tasks.get(position)));
        }
    }

    @Override
    public void showTaskConfig(TaskConfigEntity configEntity) {
        if (configEntity != null) {
            tvTaskDesc.setText(configEntity.getTaskDesc());
        }
    }

    @Override
    public void onLoadFinish() {
    }

    @Override
    public void onLoadError() {
        refreshLayout.refreshComplete();
    }

    @Override
    public void showTaskCenters(List<TaskCenterEntity> ts, int page, int total) {
        // The page number is taken from the answer, so a reply to page 1 or lower clears the list
        // even if more pages were shown. With total 25 and 10 per page, page 2 leaves 20 rows and
        // the footer ready, and page 3 brings 25 and ends paging. An empty or null page also ends
        // paging.
        this.page = page;
        if (page <= 1) {
            tasks.clear();
        }
        if (ts != null) {
            tasks.addAll(ts);
        }
        adapter.notifyDataSetChanged();
        if (tasks.size() >= total || ts == null || ts.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        tvEmpty.setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTaskScrolls(List<TaskCenterScrollEntity> list) {
        List<String> lines = new ArrayList<>();
        if (list != null) {
            for (TaskCenterScrollEntity entity : list) {
                // Each line reads: user completed 「task」, earned the coin amount. A null list
                // gives an empty ticker.
                lines.add(entity.getUserName() + " 完成了「" + entity.getTaskName() + "」，获得 " + entity.getCoin());
            }
        }
        scrollView.setList(lines);
        scrollView.startScroll();
    }

    @Override
    public void showSubmitError(String string) {
        showToast(string);
    }

    @Override
    public void showNoticeError(String string) {
        showToast(string);
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view that was never bound; the ticker is stopped before
        // super.onDestroyView runs.
        if (scrollView != null) {
            scrollView.stopScroll();
        }
        super.onDestroyView();
    }
}
