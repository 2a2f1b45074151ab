/*
 * Marks which contacts the @-mention contact selector filters: filter returns true only for the
 * item whose contact id equals the account held in GlobalState.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItemFilter;
import com.pelrevel.nim.core.GlobalState;

class AitContactFilter implements ContactItemFilter {
    final AitContactSelectorFragment fragment;

    AitContactFilter(final AitContactSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean filter(AbsContactItem item) {
        // The cast assumes every item passed in is a ContactItem; any other AbsContactItem subtype
        // throws ClassCastException here.
        return ((ContactItem) item).getContact().getContactId().equals(GlobalState.getAccount());
    }
}
