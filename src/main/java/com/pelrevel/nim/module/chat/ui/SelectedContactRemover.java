/*
 * Removes a contact from the selected strip of ChooseBusinessCardFragment when it is tapped, and
 * clears it in the contact adapter as well so both views agree.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.contact.core.model.IContact;

/**
 * 移除已选联系人
 */
class SelectedContactRemover implements BaseQuickAdapter.OnItemClickListener {
    final ChooseBusinessCardFragment fragment;

    SelectedContactRemover(ChooseBusinessCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The contact is read before remove(position) because cancelItem needs it; any
            // exception, such as a bad index, is only printed.
            IContact contact = fragment.selectedContacts.get(position);
            if (contact != null) {
                fragment.contactAdapter.cancelItem(contact);
            }
            fragment.selectedContacts.remove(position);
            fragment.updateSelectedView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
