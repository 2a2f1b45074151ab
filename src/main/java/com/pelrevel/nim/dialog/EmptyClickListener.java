/*
 * Does nothing on tap; attaching it makes a view clickable, so taps on that view are consumed.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final OpenRedPacketDialog dialog;

    EmptyClickListener(OpenRedPacketDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
    }
}
