/*
 * Forwards a debounced click on a view bound in CustomerSelectFragment_ViewBinding to the
 * fragment's onViewClicked, which receives the clicked view. The debouncing base class filters out
 * rapid repeat clicks.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerSelectClickListener extends DebouncingOnClickListener {
    final CustomerSelectFragment_ViewBinding binding;
    final CustomerSelectFragment fragment;

    CustomerSelectClickListener(CustomerSelectFragment_ViewBinding viewBinding, CustomerSelectFragment fragment) {
        this.binding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onViewClicked(p0);
    }
}
