/*
 * Handles a tap on an item of a BaseQuickAdapter, using the position as an index into
 * selectedContacts. The contact at that index is unchecked in contactAdapter, removed from the
 * list, and the selected view is refreshed.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.contact.core.model.IContact;

class ContactSelectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ContactSelectFragment fragment;

    ContactSelectItemClickListener(ContactSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any exception, such as a position outside selectedContacts, is printed and the tap is
        // ignored; an out-of-range index fails before anything changes.
        try {
            IContact contact = (IContact) fragment.selectedContacts.get(position);
            if (contact != null) {
                fragment.contactAdapter.cancelItem(contact);
            }
            fragment.selectedContacts.remove(position);
            fragment.refreshSelectedView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
