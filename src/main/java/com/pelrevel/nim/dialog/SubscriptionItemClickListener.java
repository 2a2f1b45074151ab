/*
 * Handles a tapped subscription row. It always dismisses, then, if a callback is set and the ids
 * list reaches that position, passes the name and id at that index.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SubscriptionItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SubscriptionDialog dialog;

    SubscriptionItemClickListener(SubscriptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dialog.dismiss();
        // The bound check skips the callback for a row with no matching id; with three names and
        // two ids, the third row only closes.
        if (dialog.callback != null && position < dialog.ids.size()) {
            dialog.callback.onSelect(dialog.names.get(position), dialog.ids.get(position));
        }
    }
}
