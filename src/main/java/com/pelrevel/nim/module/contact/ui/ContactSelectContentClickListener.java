/*
 * Handles taps on rows of ContactSelectFragment's contact list. In multi-select mode, a tap
 * toggles the row in contactAdapter and in selectedContacts, up to option.maxSelectNum. In single
 * mode, a tap on a contact returns its id at once through returnResult. Both paths end with
 * refreshSelectedView.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.IContact;

import java.util.ArrayList;

class ContactSelectContentClickListener implements ContactDataAdapter.OnItemContentClickListener {
    final ContactSelectFragment fragment;

    ContactSelectContentClickListener(ContactSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnItemContentClick(int position) {
        // Header views shift list positions, so the header count is subtracted to get an adapter
        // index; for example, with one header, list position 3 is adapter item 2.
        position -= fragment.mList.getHeaderViewsCount();
        AbsContactItem item = (AbsContactItem) fragment.contactAdapter.getItem(position);
        if (item == null) {
            return;
        }

        // 多选
        if (fragment.option.multi) {
            // Rows the adapter reports as disabled ignore taps in multi-select mode.
            if (!fragment.contactAdapter.isEnabled(position)) {
                return;
            }
            IContact contact = null;
            // Only ContactItem rows carry an IContact. Other items still toggle in the adapter but
            // leave selectedContacts unchanged.
            if (item instanceof ContactItem) {
                contact = ((ContactItem) item).getContact();
            }
            if (fragment.contactAdapter.isSelected(position)) {
                fragment.contactAdapter.cancelItem(position);
                if (contact != null) {
                    fragment.selectedContacts.remove(contact);
                }
            } else {
                // The cap counts selectedContacts, not adapter selections. For example, with
                // maxSelectNum 3 and three contacts chosen, a fourth tap shows maxSelectedTip and
                // selects nothing.
                if (fragment.selectedContacts.size() < fragment.option.maxSelectNum) {
                    fragment.contactAdapter.selectItem(position);
                    if (contact != null) {
                        fragment.selectedContacts.add(contact);
                    }
                } else {
                    fragment.showToast(fragment.option.maxSelectedTip);
                }
            }
            fragment.refreshSelectedView();
        } else {
            // 单选
            if (item instanceof ContactItem) {
                ContactItem contactItem = (ContactItem) item;
                IContact contact = contactItem.getContact();
                ArrayList<String> contactId = new ArrayList<>();
                contactId.add(contact.getContactId());
                fragment.returnResult(contactId);
            }
            fragment.refreshSelectedView();
        }
    }

    /**
     * Long clicks do nothing.
     */
    @Override
    public void OnItemContentLongClick(int position) {

    }
}
