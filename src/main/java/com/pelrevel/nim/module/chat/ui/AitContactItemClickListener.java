/*
 * Turns a tap on a contact row of AitContactSelectorFragment into a selection change or a finished
 * pick. In multi-select mode it toggles the row in the fragment's adapter and keeps the fragment's
 * contacts list in step, up to options.maxSelectNum entries. In single mode it finishes the
 * fragment at once with the tapped contact's id. The adapter's selection state and the contacts
 * list are shared, so they must be changed together.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.IContact;

import java.util.ArrayList;

class AitContactItemClickListener implements ContactDataAdapter.OnItemContentClickListener {

    final AitContactSelectorFragment fragment;

    AitContactItemClickListener(AitContactSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnItemContentClick(int position) {
        // The list view counts its header rows in the click position but the adapter does not, so
        // they are subtracted first; e.g. with one header, a click at 3 maps to adapter item 2.
        position = position - this.fragment.mList.getHeaderViewsCount();
        AbsContactItem item = (AbsContactItem) this.fragment.adapter.getItem(position);
        if (item == null) {
            return;
        }
        IContact contact;
        if (this.fragment.options.multi) {
            // In multi mode, rows the adapter reports as disabled can't be toggled.
            if (!this.fragment.adapter.isEnabled(position)) {
                return;
            }
            contact = null;
            boolean isCancel = false;
            if (item instanceof ContactItem) {
                contact = ((ContactItem) item).getContact();
            }
            // A row that is already selected is deselected; an item that isn't a ContactItem
            // changes only the adapter's state, not the contacts list.
            if (this.fragment.adapter.isSelected(position)) {
                isCancel = true;
            }
            if (isCancel) {
                this.fragment.adapter.cancelItem(position);
                if (contact != null) {
                    this.fragment.contacts.remove(contact);
                    return;
                }
                return;
            }
            // A new selection is allowed only while fewer than maxSelectNum contacts are held;
            // e.g. with a limit of 3 and 3 already held, the tap shows options.maxSelectedTip
            // instead.
            if (this.fragment.contacts.size() < this.fragment.options.maxSelectNum) {
                this.fragment.adapter.selectItem(position);
                if (contact != null) {
                    this.fragment.contacts.add(contact);
                    return;
                }
                return;
            }
            AitContactSelectorFragment aitContactSelectorFragment = this.fragment;
            aitContactSelectorFragment.showToast(aitContactSelectorFragment.options.maxSelectedTip);
        } else if (item instanceof ContactItem) {
            // In single mode only ContactItem rows act; the id is wrapped in a one-element list
            // for finishWithAccount.
            contact = ((ContactItem) item).getContact();
            ArrayList<String> accounts = new ArrayList<>();
            accounts.add(contact.getContactId());
            this.fragment.finishWithAccount(accounts);
        }
    }

    @Override
    public void OnItemContentLongClick(int position) {
    }
}
