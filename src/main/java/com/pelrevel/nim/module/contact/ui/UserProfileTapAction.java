/*
 * Debounced tap listener that hands each accepted click to UserProfileFragment.onViewClicked; the
 * DebouncingOnClickListener base drops quick repeat taps before they arrive there.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserProfileTapAction extends DebouncingOnClickListener {

    final UserProfileFragment_ViewBinding binding;

    final UserProfileFragment fragment;

    UserProfileTapAction(UserProfileFragment_ViewBinding binding, UserProfileFragment fragment) {
        super();

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
