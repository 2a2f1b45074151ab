// Stands in for the kit's camera view's ErrorListener: the camera or the microphone could not be used.
package com.netease.nim.uikit.shot.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
