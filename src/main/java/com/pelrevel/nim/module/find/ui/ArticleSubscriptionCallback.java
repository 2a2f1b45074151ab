/*
 * Opens SubscriptionActivity for the entry picked in SubscriptionDialog, passing both values in
 * the order the single-id path uses for name and id.
 */
package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.dialog.SubscriptionDialog;

final class ArticleSubscriptionCallback implements SubscriptionDialog.SelectionCallback {
    ArticleSubscriptionCallback(ArticleSubscribeSource o) {
        outer = o;
    }
    final ArticleSubscribeSource outer;
    @Override
    public void onSelect(String p1, String p2) {
        SubscriptionActivity.start(outer.fragment.activity, p1, p2);
    }
}
