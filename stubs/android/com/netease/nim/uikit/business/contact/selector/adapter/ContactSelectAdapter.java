// Stands in for NIM UIKit's ContactSelectAdapter: a contact list whose rows can be selected (by position) or disabled.
package com.netease.nim.uikit.business.contact.selector.adapter;

import android.content.Context;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItemFilter;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;

import java.util.HashSet;
import java.util.Set;

public class ContactSelectAdapter extends ContactDataAdapter {
    private final Set<Integer> selects = new HashSet<>();
    private ContactItemFilter disableFilter;

    public ContactSelectAdapter(Context context, ContactGroupStrategy groupStrategy, IContactDataProvider dataProvider) {
        super(context, groupStrategy, dataProvider);
    }

    /**
     * Rows this filter matches are shown but can't be selected.
     */
    public void setDisableFilter(ContactItemFilter disableFilter) {
        this.disableFilter = disableFilter;
    }

    @Override
    public boolean isEnabled(int position) {
        if (!super.isEnabled(position)) {
            return false;
        }
        return disableFilter == null || !disableFilter.filter((AbsContactItem) getItem(position));
    }

    public boolean isSelected(int position) {
        return selects.contains(position);
    }

    public void selectItem(int position) {
        selects.add(position);
        notifyDataSetChanged();
    }

    public void cancelItem(int position) {
        selects.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Unselects the rows holding this contact (same id and type).
     */
    public void cancelItem(IContact contact) {
        for (int position = 0; position < getCount(); position++) {
            Object item = getItem(position);
            if (item instanceof ContactItem) {
                IContact rowContact = ((ContactItem) item).getContact();
                if (rowContact.getContactType() == contact.getContactType()
                        && rowContact.getContactId().equals(contact.getContactId())) {
                    selects.remove(position);
                }
            }
        }
        notifyDataSetChanged();
    }
}
