/*
 * Removes a tapped contact from ForwardFragment's selected list: it cancels the contact in the
 * main adapter, drops it from selectedContacts, then arranges the selection again.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.contact.core.model.IContact;

class ForwardDeleteItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ForwardFragment fragment;

    ForwardDeleteItemClickListener(ForwardFragment forwardFragment) {
        this.fragment = forwardFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Any exception, such as an index past the list's end, is printed and swallowed, and the
        // steps after the failing one do not run.
        try {
            IContact iContact = (IContact) this.fragment.selectedContacts.get(i);
            if (iContact != null) {
                this.fragment.adapter.cancelItem(iContact);
            }
            this.fragment.selectedContacts.remove(i);
            this.fragment.arrangeSelected();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
