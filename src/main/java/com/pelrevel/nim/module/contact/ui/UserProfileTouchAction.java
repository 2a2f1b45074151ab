/*
 * Debounced listener whose doClick forwards the clicked view to the fragment's onViewClicked;
 * rapid repeat clicks are filtered out first by the ButterKnife DebouncingOnClickListener base.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserProfileTouchAction extends DebouncingOnClickListener {

    final UserProfileFragment_ViewBinding binding;

    final UserProfileFragment fragment;

    UserProfileTouchAction(UserProfileFragment_ViewBinding binding, UserProfileFragment fragment) {
        super();

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
