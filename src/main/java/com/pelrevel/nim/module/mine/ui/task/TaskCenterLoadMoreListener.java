/*
 * When the quick adapter requests the next page, this calls the fragment's loadMore.
 */
package com.pelrevel.nim.module.mine.ui.task;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Loads the next page of tasks.
 */
class TaskCenterLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final TaskCenterFragment fragment;

    TaskCenterLoadMoreListener(TaskCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.loadMore();
    }
}
