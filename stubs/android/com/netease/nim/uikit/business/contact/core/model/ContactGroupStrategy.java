// Stands in for NIM UIKit's ContactGroupStrategy: which groups a contact list has, their order and heading labels.
package com.netease.nim.uikit.business.contact.core.model;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;

import java.util.HashMap;
import java.util.Map;

public class ContactGroupStrategy {
    /**
     * The group for rows whose own group is not registered.
     */
    public static final String GROUP_NULL = "?";

    private final Map<String, Integer> orders = new HashMap<>();
    private final Map<String, String> labels = new HashMap<>();

    /**
     * Registers a group; label is shown above its rows unless empty.
     */
    protected void add(String group, int order, String label) {
        orders.put(group, order);
        labels.put(group, label);
    }

    /**
     * Registers the groups "A" to "Z", labelled by their letter.
     */
    protected void addABC(int order) {
        for (char c = 'A'; c <= 'Z'; c++) {
            String letter = String.valueOf(c);
            add(letter, order, letter);
        }
    }

    /**
     * The group the row goes in, or null to leave it out; a strategy with no groups keeps every row in one unlabeled group.
     */
    public String belongs(AbsContactItem item) {
        if (orders.isEmpty()) {
            return GROUP_NULL;
        }
        String group = item.belongsGroup();
        if (group != null && orders.containsKey(group)) {
            return group;
        }
        return orders.containsKey(GROUP_NULL) ? GROUP_NULL : null;
    }

    public int compare(String lhs, String rhs) {
        Integer l = orders.get(lhs);
        Integer r = orders.get(rhs);
        int byOrder = Integer.compare(l == null ? Integer.MAX_VALUE : l, r == null ? Integer.MAX_VALUE : r);
        return byOrder != 0 ? byOrder : lhs.compareTo(rhs);
    }

    public String getLabel(String group) {
        return labels.get(group);
    }
}
