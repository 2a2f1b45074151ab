/*
 * Turns the row picked in the subscription's more dialog into a call on SubscriptionInfoFragment.
 */
package com.pelrevel.nim.module.contact.ui;

import com.pelrevel.nim.dialog.ListDialog;
import com.pelrevel.nim.module.mine.ui.ComplaintsFragment;

/**
 * The subscription's more menu: 0 shares it to a chat, 1 stops following it, 2 files a complaint.
 */
class SubscriptionMoreCallback implements ListDialog.OnListItemClickListener {
    final SubscriptionInfoFragment fragment;

    SubscriptionMoreCallback(SubscriptionInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // The positions must follow the order of the dialog's items; any other position, such as 3
        // or -1, does nothing.
        switch (position) {
            case 0:
                fragment.forwardToChat();
                break;
            case 1:
                fragment.subscribe(0);
                break;
            case 2:
                // The complaint page is pushed through the fragment's own start, so it opens above
                // the subscription page.
                fragment.start(ComplaintsFragment.newInstance());
                break;
            default:
                break;
        }
    }
}
