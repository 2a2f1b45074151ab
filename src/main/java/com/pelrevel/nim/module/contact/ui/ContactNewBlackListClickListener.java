/*
 * Forwards a debounced click on the contacts screen to ContactNewFragment.onViewClicked, which
 * tells the views apart by the view it receives.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarding the view to ContactNewFragment.onViewClicked.
 */
class ContactNewBlackListClickListener extends DebouncingOnClickListener {
   /**
    * The binding that created this listener.
    */
   final ContactNewFragment_ViewBinding binding;
   final ContactNewFragment fragment;

   ContactNewBlackListClickListener(ContactNewFragment_ViewBinding contactNewFragment_ViewBinding, ContactNewFragment contactNewFragment) {
      this.binding = contactNewFragment_ViewBinding;
      this.fragment = contactNewFragment;
   }

   @Override
   public void doClick(View view) {
      // DebouncingOnClickListener runs doClick only for clicks it lets through, so rapid repeat
      // taps reach the fragment once.
      this.fragment.onViewClicked(view);
   }
}
