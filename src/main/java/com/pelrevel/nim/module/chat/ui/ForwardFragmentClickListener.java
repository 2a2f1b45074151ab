/*
 * Debounced click handler bound to a view of the forward screen; it leaves its stored binding
 * unused and passes the clicked view to the fragment's onViewClicked for dispatch.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class ForwardFragmentClickListener extends butterknife.internal.DebouncingOnClickListener {
    final ForwardFragment_ViewBinding binding;
    final ForwardFragment fragment;

    ForwardFragmentClickListener(ForwardFragment_ViewBinding forwardFragment_viewBinding, ForwardFragment forwardFragment) {
        this.binding = forwardFragment_viewBinding;
        this.fragment = forwardFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
