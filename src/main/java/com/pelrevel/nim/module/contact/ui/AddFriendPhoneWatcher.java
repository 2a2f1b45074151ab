/*
 * Relays each edit of a text field to AddFriendFragment.onPhoneChanged, firing on every keystroke
 * from onTextChanged, while the before and after callbacks do nothing.
 */
package com.pelrevel.nim.module.contact.ui;

import android.text.Editable;
import android.text.TextWatcher;

class AddFriendPhoneWatcher implements TextWatcher {
    final AddFriendFragment_ViewBinding binding;
    final AddFriendFragment fragment;

    AddFriendPhoneWatcher(AddFriendFragment_ViewBinding addFriendFragment_ViewBinding, AddFriendFragment addFriendFragment) {
        this.binding = addFriendFragment_ViewBinding;
        this.fragment = addFriendFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The whole current text is passed, not the changed range, so the fragment always sees the
        // complete value.
        this.fragment.onPhoneChanged(charSequence);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
