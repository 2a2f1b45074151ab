/*
 * Debounced click handler for ContactNewFragment. ButterKnife's base class drops clicks that come
 * too soon, and the rest go to the fragment.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactNewThirdClickListener extends DebouncingOnClickListener {
   final ContactNewFragment_ViewBinding binding;
   final ContactNewFragment fragment;

   ContactNewThirdClickListener(ContactNewFragment_ViewBinding contactNewFragment_ViewBinding, ContactNewFragment contactNewFragment) {
      this.binding = contactNewFragment_ViewBinding;
      this.fragment = contactNewFragment;
   }

   @Override
   public void doClick(View view) {
      // The same onViewClicked(view) handles the first and second ContactNew listeners, so the
      // view argument is what differs.
      this.fragment.onViewClicked(view);
   }
}
