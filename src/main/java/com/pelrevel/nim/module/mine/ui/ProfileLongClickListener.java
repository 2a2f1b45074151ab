package com.pelrevel.nim.module.mine.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.nim.dialog.CopyPopup;

/**
 * A long press on the profile's id offers to copy it and tints the id.
 */
class ProfileLongClickListener implements View.OnLongClickListener {
    final ProfileFragment fragment;
    final TextView tvId;

    ProfileLongClickListener(ProfileFragment fragment, TextView tvId) {
        this.fragment = fragment;
        this.tvId = tvId;
    }

    @Override
    public boolean onLongClick(View view) {
        new CopyPopup(fragment.activity, fragment, tvId).showOnAnchor(tvId, 1, 0);
        tvId.setBackgroundColor(Color.parseColor("#1E000000"));
        return true;
    }
}
