/*
 * Butter Knife click handler for CustomerSelectFragment: after the debouncing base class filters
 * out rapid repeat clicks, each accepted click forwards the clicked view to onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerSelectClickListener2 extends DebouncingOnClickListener {
    final CustomerSelectFragment_ViewBinding binding;
    final CustomerSelectFragment target;

    CustomerSelectClickListener2(CustomerSelectFragment_ViewBinding binding, CustomerSelectFragment customerSelectFragment) {
        this.binding = binding;
        this.target = customerSelectFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
