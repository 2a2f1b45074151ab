// Stands in for NIM UIKit's IContact: one entry of a contact list (friend, team or team member).
package com.netease.nim.uikit.business.contact.core.model;

public interface IContact {

    String getContactId();

    /**
     * One of {@link Type}.
     */
    int getContactType();

    String getDisplayName();

    /**
     * The search text the entry was found with ("" for a plain list).
     */
    String getKeyword();

    interface Type {
        int Friend = 0x1;
        int Team = 0x2;
        int TeamMember = 0x3;
    }
}
