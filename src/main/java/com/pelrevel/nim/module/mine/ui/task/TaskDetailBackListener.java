/*
 * Handles clicks on the top bar's back view, set up in TaskDetailFragment.initView, by calling the
 * fragment's pop.
 */
package com.pelrevel.nim.module.mine.ui.task;

import android.view.View;

/**
 * The back button of the task page.
 */
class TaskDetailBackListener implements View.OnClickListener {
    final TaskDetailFragment fragment;

    TaskDetailBackListener(TaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.pop();
    }
}
