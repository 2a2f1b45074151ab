/*
 * A second debounced click action for TimeRedFragment that behaves the same way: the clicked view
 * goes to onViewClicked, so the view is the only thing that tells the two actions' clicks apart.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimeRedClickAction2 extends DebouncingOnClickListener {
    final TimeRedFragment_ViewBinding binding;

    final TimeRedFragment timeRedFragment;

    TimeRedClickAction2(final TimeRedFragment_ViewBinding timeRedFragmentViewBinding, final TimeRedFragment timeRedFragment) {
        this.binding = timeRedFragmentViewBinding;

        this.timeRedFragment = timeRedFragment;
    }

    @Override
    public void doClick(final View view) {
        timeRedFragment.onViewClicked(view);
    }
}
