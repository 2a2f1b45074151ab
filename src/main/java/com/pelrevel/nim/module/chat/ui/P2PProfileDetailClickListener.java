/*
 * Butter Knife click binding for the P2P profile detail screen: DebouncingOnClickListener calls
 * doClick for a click, which passes the clicked view to the target's onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class P2PProfileDetailClickListener extends DebouncingOnClickListener {
    final P2PProfileDetailFragment_ViewBinding binding;
    final P2PProfileDetailFragment target;

    P2PProfileDetailClickListener(P2PProfileDetailFragment_ViewBinding viewBinding, P2PProfileDetailFragment p2PProfileDetailFragment) {
        this.binding = viewBinding;
        this.target = p2PProfileDetailFragment;
    }

    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
