/*
 * Back-button handler for EditProfileFragment; a click only calls the fragment's
 * onEnterAnimationDone.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

class EditProfileBackClickListener implements View.OnClickListener {

    final EditProfileFragment fragment;

    EditProfileBackClickListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onEnterAnimationDone();
    }
}
