/*
 * Second Butter Knife click binding for the P2P profile detail screen, behaving like the first: a
 * debounced click reaches doClick, which hands the clicked view to the target's onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class P2PProfileDetailSecondClickListener extends DebouncingOnClickListener {
    final P2PProfileDetailFragment_ViewBinding binding;
    final P2PProfileDetailFragment target;

    P2PProfileDetailSecondClickListener(P2PProfileDetailFragment_ViewBinding viewBinding, P2PProfileDetailFragment p2PProfileDetailFragment) {
        this.binding = viewBinding;
        this.target = p2PProfileDetailFragment;
    }

    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
