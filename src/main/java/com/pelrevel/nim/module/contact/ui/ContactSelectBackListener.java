/*
 * Closes the contact selector from the top bar's left view without setting a fragment result.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

class ContactSelectBackListener implements View.OnClickListener {
    final ContactSelectFragment fragment;

    ContactSelectBackListener(ContactSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }
}
