/*
 * Receives the subscription the user picks in the dialog shown by ArticleSubscribeEmitter and
 * opens SubscriptionActivity for it, using the emitter's web view activity as the context.
 */
package com.pelrevel.nim.module.main.ui;

import com.pelrevel.nim.dialog.SubscriptionDialog;
import com.pelrevel.nim.module.find.ui.SubscriptionActivity;

class SubscriptionSelectCallback implements SubscriptionDialog.SelectionCallback {

    final ArticleSubscribeEmitter parent;

    SubscriptionSelectCallback(ArticleSubscribeEmitter parent) {
        this.parent = parent;
    }

    @Override
    public void onSelect(String subName, String subId) {
        SubscriptionActivity.start(parent.activity, subName, subId);
    }
}
