// Stands in for NIM UIKit's ContactItem: a list row holding one contact.
package com.netease.nim.uikit.business.contact.core.item;

import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.query.TextComparator;

public class ContactItem extends AbsContactItem {
    private final IContact contact;
    private final int dataItemType;

    public ContactItem(IContact contact, int dataItemType) {
        this.contact = contact;
        this.dataItemType = dataItemType;
    }

    public IContact getContact() {
        return contact;
    }

    @Override
    public int getItemType() {
        return dataItemType;
    }

    @Override
    public String belongsGroup() {
        return TextComparator.getLeadingUp(contact.getDisplayName());
    }

    @Override
    public String getSortKey() {
        return TextComparator.getPinyin(contact.getDisplayName());
    }
}
