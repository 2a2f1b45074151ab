/*
 * Pops SetFragment from the back stack when its back control is tapped.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class SetBackClickListener implements View.OnClickListener {
    final SetFragment setFragment;

    SetBackClickListener(SetFragment setFragment) {
        this.setFragment = setFragment;
    }

    @Override
    public void onClick(View v) {
        setFragment.popBack();
    }
}
