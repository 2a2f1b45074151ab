package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import com.pelrevel.nim.dialog.RedRainDialog;

/**
 * Once this round's rain packet is claimed (1) or was claimed before (2), the rain starter is hidden.
 */
class RedGameRainReceiveCallback implements RedRainDialog.RedRainResultListener {
    final GameRedChatFragment fragment;

    RedGameRainReceiveCallback(GameRedChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int result) {
        if ((result == 1 || result == 2) && fragment.mStartView != null) {
            fragment.mStartView.setVisibility(View.GONE);
        }
    }
}
