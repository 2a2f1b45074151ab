/*
 * Hands a tap on the retry button to the fragment's shared click method; the debouncing base class
 * swallows repeated taps that arrive together.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced click on the retry button to NoSettlementFragment.onViewClicked.
 */
class NoSettlementRetryClickHandler extends DebouncingOnClickListener {
    final NoSettlementFragment_ViewBinding binding;
    final NoSettlementFragment fragment;

    NoSettlementRetryClickHandler(NoSettlementFragment_ViewBinding binding, NoSettlementFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passing the clicked view lets the fragment pick the branch by id.
        fragment.onViewClicked(view);
    }
}
