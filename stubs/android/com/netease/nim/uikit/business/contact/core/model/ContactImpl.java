// Stands in for NIM UIKit's contact classes (friend, team, team member): one entry with its display name.
package com.netease.nim.uikit.business.contact.core.model;

import java.io.Serializable;

public class ContactImpl implements IContact, Serializable {
    private final String contactId;
    private final int contactType;
    private final String displayName;
    private final String keyword;

    public ContactImpl(String contactId, int contactType, String displayName, String keyword) {
        this.contactId = contactId;
        this.contactType = contactType;
        this.displayName = displayName;
        this.keyword = keyword == null ? "" : keyword;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public int getContactType() {
        return contactType;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContactImpl && ((ContactImpl) o).contactType == contactType
                && ((ContactImpl) o).contactId.equals(contactId);
    }

    @Override
    public int hashCode() {
        return contactId.hashCode() * 31 + contactType;
    }
}
