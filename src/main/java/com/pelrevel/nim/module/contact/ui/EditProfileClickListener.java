/*
 * Click listener, bound through the edit-profile view binding, that forwards taps to the
 * edit-profile fragment.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditProfileClickListener extends DebouncingOnClickListener {
  final EditProfileFragment_ViewBinding binding;

  final EditProfileFragment fragment;

  EditProfileClickListener(EditProfileFragment_ViewBinding binding,
      EditProfileFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * DebouncingOnClickListener calls doClick only for the first click in its debounce window, so
   * rapid repeat taps reach the fragment once.
   */
  @Override
  public void doClick(View v) {
    fragment.onViewClicked();
  }
}
