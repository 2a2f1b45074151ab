/*
 * Debounced click action for the invite screen's bindings: the ButterKnife base class drops clicks
 * that come too close together, and doClick hands the clicked view to
 * InviteFragment.onViewClicked.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteClickAction extends DebouncingOnClickListener {
    final InviteFragment_ViewBinding binding;

    final InviteFragment inviteFragment;

    InviteClickAction(final InviteFragment_ViewBinding inviteFragmentViewBinding, final InviteFragment inviteFragment) {
        this.binding = inviteFragmentViewBinding;

        this.inviteFragment = inviteFragment;
    }

    @Override
    public void doClick(final View view) {
        inviteFragment.onViewClicked(view);
    }
}
