/*
 * Sends taps on the selector's OK button to the fragment's onOkClicked, which checks the selection
 * and returns the ids.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

class ContactSelectOkListener implements View.OnClickListener {
    final ContactSelectFragment fragment;

    ContactSelectOkListener(ContactSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onOkClicked();
    }
}
