// Stands in for NIM UIKit's ItemTypes: the item types of contact lists (also the view-holder keys).
package com.netease.nim.uikit.business.contact.core.item;

public interface ItemTypes {
    int LABEL = -1;
    int FRIEND = 1;
    int TEAM = 2;
    int TEAM_MEMBER = 3;

    interface TEAMS {
        int NORMAL_TEAM = TEAM | 0x10000;
        int ADVANCED_TEAM = TEAM | 0x20000;
    }
}
