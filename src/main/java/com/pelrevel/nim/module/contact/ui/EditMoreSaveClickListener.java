/*
 * Save-button handler: it calls onLazyInitView first, then saves only when editType is 1, so any
 * other edit type makes the click do nothing further.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

class EditMoreSaveClickListener implements View.OnClickListener {

    final EditMoreProfileFragment fragment;

    EditMoreSaveClickListener(EditMoreProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onLazyInitView();
        switch (fragment.editType) {
            case 1:
                fragment.saveChanges();
                break;
            default:
                break;
        }

    }
}
