/*
 * Debounced click handler that calls SubscriptionDetailFragment's no-argument onViewClicked,
 * discarding the clicked view. ButterKnife's base class first drops clicks that follow too soon
 * after an earlier one.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscriptionDetailClickListener extends DebouncingOnClickListener {
    final SubscriptionDetailFragment_ViewBinding binding;
    final SubscriptionDetailFragment fragment;

    SubscriptionDetailClickListener(SubscriptionDetailFragment_ViewBinding subscriptionDetailFragment_ViewBinding, SubscriptionDetailFragment subscriptionDetailFragment) {
        this.binding = subscriptionDetailFragment_ViewBinding;
        this.fragment = subscriptionDetailFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked();
    }
}
