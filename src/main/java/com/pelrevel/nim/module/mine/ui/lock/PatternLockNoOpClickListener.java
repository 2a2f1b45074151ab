/*
 * Click listener whose onClick does nothing, so a view it is set on handles the click with no
 * effect; the activity reference is only stored.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.view.View;

class PatternLockNoOpClickListener implements View.OnClickListener {
    final PatternLockActivity activity;

    PatternLockNoOpClickListener(PatternLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p0) {
    }
}
