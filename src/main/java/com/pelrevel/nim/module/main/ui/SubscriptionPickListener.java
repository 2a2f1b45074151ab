/*
 * Receives the category chosen in SubscriptionDialog and opens SubscriptionActivity for it, using
 * the activity held by the ArticleSubscribeSource that showed the dialog.
 */
package com.pelrevel.nim.module.main.ui;

import com.pelrevel.nim.dialog.SubscriptionDialog;
import com.pelrevel.nim.module.find.ui.SubscriptionActivity;

class SubscriptionPickListener implements SubscriptionDialog.SelectionCallback {
    final ArticleSubscribeSource owner;
    SubscriptionPickListener(ArticleSubscribeSource owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(String cateName, String cateId) {
        SubscriptionActivity.start(owner.activity, cateName, cateId);
    }
}
