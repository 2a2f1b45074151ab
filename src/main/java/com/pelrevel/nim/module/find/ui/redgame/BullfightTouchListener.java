/*
 * Hides the fragment's ll_action panel on every touch event, then returns false for every action,
 * so the touched view still gets its normal scrolling and click handling.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.view.MotionEvent;
import android.view.View;

class BullfightTouchListener implements View.OnTouchListener {
    final BullfightRedPackFragment fragment;

    BullfightTouchListener(BullfightRedPackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fragment.ll_action.setVisibility(View.GONE);
        // The down and move branches return the same false as the default, so the switch does not
        // change the result.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                return false;
            }
        }
        return false;
    }
}
