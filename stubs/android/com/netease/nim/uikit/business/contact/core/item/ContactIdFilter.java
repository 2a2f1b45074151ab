// Stands in for NIM UIKit's ContactIdFilter: leaves out (or keeps only) contacts with the given ids.
package com.netease.nim.uikit.business.contact.core.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ContactIdFilter implements ContactItemFilter {
    private final List<String> ids;
    private final boolean exclude;

    /**
     * @param exclude true: leave these ids out; false: keep only these ids
     */
    public ContactIdFilter(Collection<String> ids, boolean exclude) {
        this.ids = new ArrayList<>(ids);
        this.exclude = exclude;
    }

    @Override
    public boolean filter(AbsContactItem item) {
        if (!(item instanceof ContactItem)) {
            return false;
        }
        boolean listed = ids.contains(((ContactItem) item).getContact().getContactId());
        return exclude == listed;
    }
}
