package com.pelrevel.nim.module.mine.ui;

import android.graphics.Color;
import android.view.View;

import app.ui.base.FragmentHost;
import com.pelrevel.nim.dialog.CopyPopup;

/**
 * On a long press of the ID text, shows a copy popup anchored to it and tints its background.
 * Returning true consumes the press, so no click follows.
 */
class MyQrCodeLongClickListener implements View.OnLongClickListener {
    final MyQrCodeFragment fragment;

    MyQrCodeLongClickListener(MyQrCodeFragment myQrCodeFragment) {
        this.fragment = myQrCodeFragment;
    }

    @Override
    public boolean onLongClick(View view) {
        // The parent fragment must be a FragmentHost, or this cast throws.
        new CopyPopup(this.fragment.activity, (FragmentHost) this.fragment.getParentFragment(), this.fragment.mTvId).showOnAnchor(this.fragment.mTvId, 1, 0);
        // ARGB colour: a mostly transparent black overlay marks the text while the popup is open.
        this.fragment.mTvId.setBackgroundColor(Color.parseColor("#1E000000"));
        return true;
    }
}
