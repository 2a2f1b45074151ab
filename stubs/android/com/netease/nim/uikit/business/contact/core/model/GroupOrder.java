// Part of the NIM UIKit stand-in's ContactDataAdapter: orders groups as the strategy says.
package com.netease.nim.uikit.business.contact.core.model;

import java.util.Comparator;

class GroupOrder implements Comparator<String> {
    private final ContactGroupStrategy strategy;

    GroupOrder(ContactGroupStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public int compare(String lhs, String rhs) {
        return strategy.compare(lhs, rhs);
    }
}
