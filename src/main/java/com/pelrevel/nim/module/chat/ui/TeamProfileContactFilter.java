/*
 * Contact filter for TeamProfileDetailFragment that matches the signed-in account from GlobalState
 * and the fragment's excludedAccount.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItemFilter;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.pelrevel.nim.core.GlobalState;

class TeamProfileContactFilter implements ContactItemFilter {
    final TeamProfileDetailFragment fragment;

    TeamProfileContactFilter(TeamProfileDetailFragment teamProfileDetailFragment) {
        this.fragment = teamProfileDetailFragment;
    }

    @Override
    public boolean filter(AbsContactItem absContactItem) {
        IContact contact = ((ContactItem) absContactItem).getContact();
        // Returns true only for those two ids and false for any other contact. Every item must be
        // a ContactItem, or the cast above throws.
        return contact.getContactId().equals(GlobalState.getAccount()) || contact.getContactId().equals(this.fragment.excludedAccount);
    }
}
