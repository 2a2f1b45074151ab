/*
 * On any String event from the EventDispatcher, selects the tab at index 2 (the third tab) of
 * ContactNewFragment's tab layout, ignoring what the event says.
 */
package com.pelrevel.nim.module.contact.ui;

import common.library.event.bus.EventDispatcher;

class ContactNewTabCallback extends EventDispatcher.EventCallback<String> {
   final ContactNewFragment fragment;

   ContactNewTabCallback(ContactNewFragment contactNewFragment) {
      this.fragment = contactNewFragment;
   }

   @Override
   public void onEvent(String event) {
      this.fragment.mTabLayout.getTabAt(2).select();
   }
}
