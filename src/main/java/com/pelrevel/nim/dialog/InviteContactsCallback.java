package com.pelrevel.nim.dialog;

import android.app.Activity;

import com.netease.nim.uikit.business.contact.core.item.ContactIdFilter;
import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;
import com.pelrevel.nim.module.contact.ui.ContactSelectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs when the invite request succeeds. It opens ContactSelectFragment titled for choosing
 * contacts, with a ContactIdFilter built over an id list, and the menu's host gets the result
 * under request code 2184.
 */
class InviteContactsCallback extends BaseToastResultSubscriber<EmptyData> {

        final AddMenuDialog menu;

        InviteContactsCallback(AddMenuDialog menu, Activity activity) {
            super(activity);
            this.menu = menu;
        }

        @Override
        public void onSuccess(EmptyData result) {
            ContactSelectFragment.SelectorOptions options = new ContactSelectFragment.SelectorOptions();
            options.title = "选择联系人";
            // The list starts empty, and nothing here adds ids to it.
            List<String> disableAccids = new ArrayList<>();
            options.itemFilter = new ContactIdFilter(disableAccids, true);
            menu.host.startForResult(ContactSelectFragment.newInstance(options), 2184);
        }
}
