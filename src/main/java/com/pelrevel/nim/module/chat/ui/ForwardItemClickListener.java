/*
 * Handles taps on contact rows in the forward screen. The raw list position is shifted past header
 * rows before the adapter is read. In multi-select mode a tap toggles the row's selection, keeping
 * the fragment's selectedContacts in step and capped at the option's maximum. In single mode a tap
 * on a contact forwards the fragment's forwardData to that one account at once. Both paths end by
 * asking the fragment to rearrange its selection display.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.IContact;

import java.util.ArrayList;

class ForwardItemClickListener implements ContactDataAdapter.OnItemContentClickListener {
    final ForwardFragment fragment;

    ForwardItemClickListener(ForwardFragment contactSelectFragment) {
        this.fragment = contactSelectFragment;
    }

    @Override
    public void OnItemContentClick(int rawPosition) {
        // Example: with one header view, raw position 3 becomes adapter position 2.
        int position = rawPosition - fragment.mList.getHeaderViewsCount();
        AbsContactItem item = (AbsContactItem) fragment.adapter.getItem(position);
        if (item == null) {
            return;
        }

        // 多选模式（联系人选择）
        if (fragment.option.multi) {
            // Disabled rows are ignored, but only in multi-select mode.
            if (!fragment.adapter.isEnabled(position)) {
                return;
            }

            IContact contact = null;
            if (item instanceof ContactItem) {
                contact = ((ContactItem) item).getContact();
            }

            if (fragment.adapter.isSelected(position)) {
                fragment.adapter.cancelItem(position);
                if (contact != null) {
                    fragment.selectedContacts.remove(contact);
                }
            } else if (fragment.selectedContacts.size() < fragment.option.maxSelectNum) {
                fragment.adapter.selectItem(position);
                if (contact != null) {
                    fragment.selectedContacts.add(contact);
                }
            } else {
                fragment.showToast(fragment.option.maxSelectedTip);
            }
            fragment.arrangeSelected();

        } else {
            // Non-contact rows such as group headers forward nothing but still trigger the
            // rearrange below.
            if (item instanceof ContactItem) {
                IContact contact = ((ContactItem) item).getContact();
                ArrayList<String> accounts = new ArrayList<>();
                accounts.add(contact.getContactId());

                fragment.onContactsSelected(accounts, fragment.forwardData);
            }
            fragment.arrangeSelected();
        }
    }

    @Override
    public void OnItemContentLongClick(int position) {

    }
}
