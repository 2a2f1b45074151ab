/*
 * On click, asks FriendCircleDetailFragment to delete the circle entry it currently holds, reading
 * the id from circleEntity at tap time.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

class FriendCircleDeleteClickListener implements View.OnClickListener {
    final FriendCircleDetailFragment outer;

    FriendCircleDeleteClickListener(FriendCircleDetailFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.deleteFriendCircle(outer.circleEntity.getId());
    }
}
