/*
 * Routes taps on the subscription page's operation control to
 * SubscriptionInfoFragment.onViewClicked; the debouncing base class keeps a burst of taps from
 * starting the same action twice.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarding the view to SubscriptionInfoFragment.onViewClicked.
 */
class SubscriptionOperationClickListener extends DebouncingOnClickListener {
    final SubscriptionInfoFragment_ViewBinding binding;
    final SubscriptionInfoFragment fragment;

    SubscriptionOperationClickListener(SubscriptionInfoFragment_ViewBinding binding, SubscriptionInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The same handler serves several controls, so the tapped view is what tells them apart.
        fragment.onViewClicked(view);
    }
}
