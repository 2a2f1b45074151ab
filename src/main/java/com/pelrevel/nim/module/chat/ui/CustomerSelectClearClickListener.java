/*
 * Debounced click handler that passes each click that gets through to
 * CustomerSelectFragment.onViewClicked with the clicked view, keeping the binding that created it
 * alongside the fragment.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerSelectClearClickListener extends DebouncingOnClickListener {
    final CustomerSelectFragment_ViewBinding binding;
    final CustomerSelectFragment target;

    CustomerSelectClearClickListener(CustomerSelectFragment_ViewBinding binding, CustomerSelectFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
