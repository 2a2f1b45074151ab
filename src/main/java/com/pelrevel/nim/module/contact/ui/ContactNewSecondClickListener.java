/*
 * Debounced click handler for ContactNewFragment. Rapid repeat clicks are filtered by
 * ButterKnife's base class before the view reaches the fragment.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactNewSecondClickListener extends DebouncingOnClickListener {
   final ContactNewFragment_ViewBinding binding;
   final ContactNewFragment fragment;

   ContactNewSecondClickListener(ContactNewFragment_ViewBinding contactNewFragment_ViewBinding, ContactNewFragment contactNewFragment) {
      this.binding = contactNewFragment_ViewBinding;
      this.fragment = contactNewFragment;
   }

   @Override
   public void doClick(View view) {
      // Goes to the same onViewClicked(view) as its sibling ContactNew listeners, so the passed
      // view separates the cases.
      this.fragment.onViewClicked(view);
   }
}
