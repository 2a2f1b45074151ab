/*
 * Back action for SubscriptionDetailFragment that decides how to leave by checking the top
 * activity in ActivityStack.
 */
package com.pelrevel.nim.module.contact.ui;

import android.app.Activity;
import android.view.View;

import app.util.ActivityStack;
import com.pelrevel.nim.module.find.ui.SubscriptionActivity;

class SubscriptionDetailBackListener implements View.OnClickListener {
    final SubscriptionDetailFragment fragment;

    SubscriptionDetailBackListener(SubscriptionDetailFragment subscriptionDetailFragment) {
        this.fragment = subscriptionDetailFragment;
    }

    @Override
    public void onClick(View view) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        // If the top activity is a SubscriptionActivity, the host activity is finished; otherwise,
        // including when no top activity is returned, the fragment is popped.
        if (topActivity != null && topActivity instanceof SubscriptionActivity) {
            this.fragment.getActivity().finish();
        } else {
            this.fragment.pop();
        }

    }
}
