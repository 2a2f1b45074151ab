/*
 * After a successful request with an empty result, opens the contact picker with a fixed title and
 * an id filter. The toast-showing base subscriber, built with the given Activity, handles the
 * other outcomes.
 */
package com.pelrevel.nim.module.contact.ui;

import android.app.Activity;

import com.netease.nim.uikit.business.contact.core.item.ContactIdFilter;
import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;
import com.pelrevel.nim.module.main.ui.MainFragment;

import java.util.ArrayList;

class ContactNewSelectCallback extends BaseToastResultSubscriber<EmptyData> {
   final ContactNewFragment fragment;

   ContactNewSelectCallback(ContactNewFragment contactNewFragment, Activity activity) {
      super(activity);
      this.fragment = contactNewFragment;
   }

   @Override
   public void onSuccess(EmptyData data) {
      ContactSelectFragment.SelectorOptions options = new ContactSelectFragment.SelectorOptions();
      options.title = "选择联系人";
      ArrayList<String> list = new ArrayList<>();
      // The filter is built from a new, empty id list with the flag set to true.
      options.itemFilter = new ContactIdFilter(list, true);
      // The picker is started from the parent MainFragment with request code 2184, so its result
      // is delivered there; when the fragment has no parent, nothing opens.
      if(this.fragment.getParentFragment() != null) {
         ((MainFragment)this.fragment.getParentFragment()).startForResult(ContactSelectFragment.newInstance(options), 2184);
      }

   }
}
