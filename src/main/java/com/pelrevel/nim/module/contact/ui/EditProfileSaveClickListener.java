/*
 * Save-button handler that calls onLazyInitView, then dispatches on the fragment's editType to one
 * save method per profile field.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

class EditProfileSaveClickListener implements View.OnClickListener {

    final EditProfileFragment fragment;

    EditProfileSaveClickListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onLazyInitView();
        // Types 1 to 6 map, in that order, to nickname, gender, birthday, mobile, email and
        // signature; any other value, such as 0, saves nothing.
        switch (fragment.editType) {
            case 1:
                fragment.saveNickname();
                break;
            case 2:
                fragment.saveGender();
                break;
            case 3:
                fragment.saveBirthday();
                break;
            case 4:
                fragment.saveMobile();
                break;
            case 5:
                fragment.saveEmail();
                break;
            case 6:
                fragment.saveSignature();
                break;
            default:
                break;
        }

    }
}
