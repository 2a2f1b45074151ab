/*
 * On a long press, opens a copy popup on the fragment's anchorView and tints that view to mark it.
 */
package com.pelrevel.nim.module.mine.ui;

import android.graphics.Color;
import android.view.View;

import com.pelrevel.nim.dialog.CopyPopup;

import app.ui.base.FragmentHost;

class MineLongClickListener implements View.OnLongClickListener {
    final MineFragment fragment;

    MineLongClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        CopyPopup copyPopup = new CopyPopup(fragment.activity, (FragmentHost) fragment.getParentFragment(), fragment.anchorView);
        copyPopup.showOnAnchor(fragment.anchorView, 1, 0);
        // #1E000000 is black at alpha 0x1E, about 12% opacity.
        fragment.anchorView.setBackgroundColor(Color.parseColor("#1E000000"));
        // Returning false leaves the long click unconsumed by this listener.
        return false;
    }
}
