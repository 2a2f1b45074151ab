/*
 * Calls the fragment's onEnterAnimationDone on each click.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class NoDisturbClickListener implements View.OnClickListener {
    final NoDisturbFragment fragment;

    NoDisturbClickListener(NoDisturbFragment noDisturbFragment) {
        this.fragment = noDisturbFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onEnterAnimationDone();
    }
}
