/*
 * Opens a chat for a row tapped in the contact search list, using the host to hide the keyboard
 * and push the chat fragment.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;
import android.widget.AdapterView;

import app.ui.base.FragmentHost;

import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.ItemTypes;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;

/**
 * A found friend opens the one-to-one chat, a found team the team chat.
 */
class SearchContactClickListener implements AdapterView.OnItemClickListener {
    final FragmentHost host;
    final ContactDataAdapter adapter;

    SearchContactClickListener(FragmentHost host, ContactDataAdapter adapter) {
        this.host = host;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A header row shifts the list's positions against the adapter's.
        Object item = parent.getItemAtPosition(position);
        // Rows whose item is not a ContactItem are ignored.
        if (!(item instanceof ContactItem)) {
            return;
        }
        ContactItem contactItem = (ContactItem) item;
        // The keyboard is hidden before the item type check, so a contact row of another type
        // still hides it without opening anything.
        host.hideKeyboard();
        if (contactItem.getItemType() == ItemTypes.FRIEND) {
            P2PChatFragment.start(host, contactItem.getContact().getContactId());
        } else if (contactItem.getItemType() == ItemTypes.TEAM) {
            TeamChatFragment.start(host, contactItem.getContact().getContactId());
        }
    }
}
