package com.pelrevel.nim.dialog;

import android.view.View;

/**
 * Closes the banner pop-up.
 */
class BannerCancelClickListener implements View.OnClickListener {

    final BannerDialog dialog;

    BannerCancelClickListener(BannerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
