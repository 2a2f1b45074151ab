/*
 * Click handler that only dismisses the PosterShareDialog it was built with; it keeps no other
 * state.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final PosterShareDialog host;

    CloseClickListener(PosterShareDialog dialog) {
        host = dialog;
    }

    @Override
    public void onClick(View view) {
        host.dismiss();
    }
}
