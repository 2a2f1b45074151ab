/*
 * Debounced click listener that forwards each accepted click to UserProfileFragment.onViewClicked;
 * ButterKnife's DebouncingOnClickListener base ignores rapid repeat clicks.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserProfileActionClickAction extends DebouncingOnClickListener {

    final UserProfileFragment_ViewBinding binding;

    final UserProfileFragment fragment;

    UserProfileActionClickAction(UserProfileFragment_ViewBinding binding, UserProfileFragment fragment) {
        super();

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
