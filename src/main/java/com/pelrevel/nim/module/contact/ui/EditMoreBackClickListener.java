/*
 * Back-button handler for EditMoreProfileFragment; a click calls the fragment's
 * onEnterAnimationDone and nothing else.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

class EditMoreBackClickListener implements View.OnClickListener {

    final EditMoreProfileFragment fragment;

    EditMoreBackClickListener(EditMoreProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onEnterAnimationDone();
    }
}
