/*
 * Back action for SubscriptionInfoFragment.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

class SubscriptionInfoClickListener implements View.OnClickListener {
    final SubscriptionInfoFragment fragment;

    SubscriptionInfoClickListener(SubscriptionInfoFragment subscriptionInfoFragment) {
        this.fragment = subscriptionInfoFragment;
    }

    @Override
    public void onClick(View view) {
        // With type 2 the host activity is finished, or nothing happens when getActivity returns
        // null because the fragment is detached; any other type pops the fragment.
        if (this.fragment.type == 2) {
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().finish();
            }
        } else {
            this.fragment.pop();
        }

    }
}
