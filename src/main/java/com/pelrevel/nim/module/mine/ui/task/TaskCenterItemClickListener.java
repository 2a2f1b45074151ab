/*
 * Passes a tapped task row's position straight from the adapter to the fragment's openTask.
 */
package com.pelrevel.nim.module.mine.ui.task;

import com.pelrevel.nim.module.mine.adapter.TaskCenterAdapter;

/**
 * A tap on a task opens it.
 */
class TaskCenterItemClickListener implements TaskCenterAdapter.OnTaskClickListener {
    /**
     * The owning fragment; every tap is forwarded to it.
     */
    final TaskCenterFragment fragment;

    TaskCenterItemClickListener(TaskCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskClick(int position) {
        fragment.openTask(position);
    }
}
