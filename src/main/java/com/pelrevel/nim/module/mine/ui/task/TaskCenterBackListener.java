/*
 * Handles the back button of the task center: a click calls pop on the TaskCenterFragment it was
 * built with.
 */
package com.pelrevel.nim.module.mine.ui.task;

import android.view.View;

/**
 * The back button of the task center.
 */
class TaskCenterBackListener implements View.OnClickListener {
    final TaskCenterFragment fragment;

    TaskCenterBackListener(TaskCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.pop();
    }
}
