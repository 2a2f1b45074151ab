// Part of the NIM UIKit stand-in's ContactDataAdapter: orders the rows of one group by their sort key.
package com.netease.nim.uikit.business.contact.core.model;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;

import java.util.Comparator;

class ItemOrder implements Comparator<AbsContactItem> {
    @Override
    public int compare(AbsContactItem lhs, AbsContactItem rhs) {
        return lhs.getSortKey().compareToIgnoreCase(rhs.getSortKey());
    }
}
