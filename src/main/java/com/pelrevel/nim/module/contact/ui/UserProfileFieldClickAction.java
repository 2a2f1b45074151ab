/*
 * Debounced listener for profile field clicks; each click that the DebouncingOnClickListener base
 * lets through goes to the fragment's onViewClicked, and rapid repeats are ignored.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserProfileFieldClickAction extends DebouncingOnClickListener {

    final UserProfileFragment_ViewBinding binding;

    final UserProfileFragment fragment;

    UserProfileFieldClickAction(UserProfileFragment_ViewBinding binding, UserProfileFragment fragment) {
        super();

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
