/*
 * Receives camera error and audio-permission error callbacks for the shot activity. Both handlers
 * are empty, so these errors produce no response.
 */
package com.pelrevel.nim.nim.ui;

import com.netease.nim.uikit.shot.listener.ErrorListener;

class ShotErrorListener implements ErrorListener {
    final ShotActivity activity;

    ShotErrorListener(ShotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
    }

    @Override
    public void AudioPermissionError() {
    }
}
