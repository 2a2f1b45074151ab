/*
 * Handles taps on rows of the team member list. In multi-select mode a tap toggles the row and
 * keeps fragment.selectedMembers in sync with the adapter's selection, up to options.maxCount. In
 * single-select mode it submits the tapped contact's id at once. Long clicks are ignored.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.IContact;

import java.util.ArrayList;

class TeamMemberSelectListener implements ContactDataAdapter.OnItemContentClickListener {
    final TeamMemberListFragment fragment;

    TeamMemberSelectListener(final TeamMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnItemContentClick(int position) {
        // The list view counts header rows, and the adapter does not. With one header, a tap at
        // list position 3 reads adapter item 2.
        position -= fragment.mList.getHeaderViewsCount();
        AbsContactItem item = (AbsContactItem) fragment.adapter.getItem(position);
        // A null item, for example from a tap that maps to no adapter row, is ignored.
        if (item == null) {
            return;
        }
        if (fragment.options.multiSelect) {
            // Disabled rows cannot be selected or deselected.
            if (!fragment.adapter.isEnabled(position)) {
                return;
            }

            // Only ContactItem rows carry a contact. For other item types the adapter selection
            // still toggles, but selectedMembers is not changed.
            IContact contact = null;
            if (item instanceof ContactItem) {
                contact = ((ContactItem) item).getContact();
            }

            if (fragment.adapter.isSelected(position)) {
                fragment.adapter.cancelItem(position);
                if (contact != null) {
                    fragment.selectedMembers.remove(contact);
                }
            } else {
                // 超过最大人数则不允许选择
                if (fragment.selectedMembers.size() < fragment.options.maxCount) {
                    fragment.adapter.selectItem(position);
                    if (contact != null) {
                        fragment.selectedMembers.add(contact);
                    }
                } else {
                    fragment.showMaxTip(fragment.options.maxTipResId);
                }
            }
        } else {
            // Single-select submits a one-element list of contact ids. Rows that are not
            // ContactItem are ignored.
            if (item instanceof ContactItem) {
                IContact c = ((ContactItem) item).getContact();
                ArrayList<String> membersArray = new ArrayList<>();
                membersArray.add(c.getContactId());
                fragment.submitMembers(membersArray);
            }
        }
    }

    @Override
    public void OnItemContentLongClick(int position) {

    }
}
