/*
 * Butter Knife click binding for the business-card chooser: DebouncingOnClickListener calls
 * doClick for a click, and doClick passes the clicked view to the target's onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseBusinessCardClickListener2 extends DebouncingOnClickListener {
    final ChooseBusinessCardFragment_ViewBinding binding;
    final ChooseBusinessCardFragment target;

    ChooseBusinessCardClickListener2(ChooseBusinessCardFragment_ViewBinding viewBinding, ChooseBusinessCardFragment chooseBusinessCardFragment) {
        this.binding = viewBinding;
        this.target = chooseBusinessCardFragment;
    }

    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
