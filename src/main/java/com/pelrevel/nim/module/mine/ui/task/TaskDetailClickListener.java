/*
 * Debounced click handler for the task detail screen. ButterKnife's base class drops rapid repeat
 * clicks, and each accepted click goes to the fragment's no-argument onViewClicked.
 */
package com.pelrevel.nim.module.mine.ui.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskDetailClickListener extends DebouncingOnClickListener {
    final TaskDetailFragment_ViewBinding binding;
    final TaskDetailFragment fragment;

    TaskDetailClickListener(TaskDetailFragment_ViewBinding binding, TaskDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, because this onViewClicked takes no arguments.
        this.fragment.onViewClicked();
    }
}
