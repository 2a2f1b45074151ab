package com.pelrevel.nim.dialog;

import android.view.View;

/**
 * 不做任何处理的监听器。
 */

class NoOpClickListener implements View.OnClickListener {
    final RedPacketOpenDialog dialog;

    /**
     * Creates the listener.
     *
     * @param dialog the dialog.
     */
    NoOpClickListener(RedPacketOpenDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Setting a click listener makes the view clickable, so taps here are consumed and do not
     * reach its parent.
     */
    @Override
    public void onClick(View view) {
        // 不响应任何事件。
    }
}
