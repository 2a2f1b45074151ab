/*
 * Click handler that flips a CheckableView's checked state, clears its pressed flag and zeroes its
 * progress, then starts the animation matching the new state.
 */
package com.pelrevel.library.widget;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final CheckableView checkable;

    ToggleClickListener(CheckableView view) {
        checkable = view;
    }

    @Override
    public void onClick(View v) {
        checkable.toggle();
        checkable.pressed = false;
        checkable.progress = 0f;

        if (checkable.isChecked()) {
            checkable.animateChecked();
        } else {
            checkable.animateUnchecked();
        }
    }
}
