/*
 * Set on the top bar's left view in UserProfileFragment.initView, so that tap leaves the card
 * through finish.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

/**
 * Closes the user's card.
 */
class UserProfileBackListener implements View.OnClickListener {
    final UserProfileFragment fragment;

    UserProfileBackListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.finish();
    }
}
