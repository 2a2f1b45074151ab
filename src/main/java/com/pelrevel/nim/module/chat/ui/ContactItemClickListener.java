/*
 * Handles taps on the contact list of ChooseBusinessCardFragment and keeps the adapter's selection
 * and the fragment's selectedContacts list in step. In multi-select mode a tap toggles a contact,
 * up to option.maxSelectNum. In single-select mode a tap hands that one contact id straight to
 * onContactsSelected.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.IContact;

import java.util.ArrayList;

/**
 * 联系人 item 事件
 */
class ContactItemClickListener implements ContactDataAdapter.OnItemContentClickListener {
    final ChooseBusinessCardFragment fragment;

    ContactItemClickListener(ChooseBusinessCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnItemContentClick(int position) {
        // Header views shift adapter positions: with one header, a tap at list position 3 reads
        // adapter item 2.
        int realPosition = position - fragment.mList.getHeaderViewsCount();
        AbsContactItem item = (AbsContactItem) fragment.contactAdapter.getItem(realPosition);
        if (item == null) {
            return;
        }
        if (fragment.option.multi) {
            // 多选
            if (!fragment.contactAdapter.isEnabled(realPosition)) {
                return;
            }
            // Only ContactItem entries carry a contact; for other items the adapter row is toggled
            // while selectedContacts stays as it is.
            IContact contact = null;
            if (item instanceof ContactItem) {
                contact = ((ContactItem) item).getContact();
            }
            // 选择或者反选
            if (fragment.contactAdapter.isSelected(realPosition)) {
                fragment.contactAdapter.cancelItem(realPosition);
                if (contact != null)
                    fragment.selectedContacts.remove(contact);
            } else {
                // The cap is checked before adding: with maxSelectNum 9 and 9 already chosen, a
                // tenth tap shows maxSelectedTip and selects nothing.
                if (fragment.selectedContacts.size() < fragment.option.maxSelectNum) {
                    fragment.contactAdapter.selectItem(realPosition);
                    if (contact != null)
                        fragment.selectedContacts.add(contact);
                } else {
                    // 超出选人上限
                    fragment.showToast(fragment.option.maxSelectedTip);
                }
            }
            fragment.updateSelectedView();
        } else {
            // 单选
            if (item instanceof ContactItem) {
                IContact contact = ((ContactItem) item).getContact();
                ArrayList<String> selectedList = new ArrayList<>();
                selectedList.add(contact.getContactId());
                fragment.onContactsSelected(selectedList);
            }
            fragment.updateSelectedView();
        }
    }

    @Override
    public void OnItemContentLongClick(int position) {
    }
}
