/*
 * Debounced click handler created by AitContactSelectorFragment_ViewBinding; each click that
 * passes ButterKnife's debounce is handed with its view to the fragment's onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AitSelectorClickListener extends DebouncingOnClickListener {
    final AitContactSelectorFragment_ViewBinding binding;
    final AitContactSelectorFragment target;

    AitSelectorClickListener(AitContactSelectorFragment_ViewBinding binding, AitContactSelectorFragment aitContactSelectorFragment) {
        this.binding = binding;
        this.target = aitContactSelectorFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
