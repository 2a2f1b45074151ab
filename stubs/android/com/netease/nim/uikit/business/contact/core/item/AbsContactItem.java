// Stands in for NIM UIKit's AbsContactItem: one row of a contact list.
package com.netease.nim.uikit.business.contact.core.item;

public abstract class AbsContactItem {

    /**
     * One of {@link ItemTypes}.
     */
    public abstract int getItemType();

    /**
     * The group (e.g. a leading letter) the row falls under.
     */
    public abstract String belongsGroup();

    /**
     * The text rows of one group are sorted by.
     */
    public String getSortKey() {
        return "";
    }
}
