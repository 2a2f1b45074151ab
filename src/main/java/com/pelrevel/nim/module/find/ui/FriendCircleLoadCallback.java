/*
 * Status-change listener created for a FriendCircleDetailFragment, which it keeps in outer; the
 * callback receives the new status as an int.
 */
package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.widget.OnStatusChangeListener;

class FriendCircleLoadCallback implements OnStatusChangeListener {
    final FriendCircleDetailFragment outer;

    FriendCircleLoadCallback(FriendCircleDetailFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onStatusChanged(int status) {
    }
}
