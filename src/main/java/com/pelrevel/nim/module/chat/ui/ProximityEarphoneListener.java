/*
 * Proximity sensor listener that switches voice playback to the earpiece while something is near
 * the phone, and restores the user's saved earphone preference otherwise.
 */
package com.pelrevel.nim.module.chat.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.netease.nim.uikit.business.preference.UserPreferences;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;

class ProximityEarphoneListener implements SensorEventListener {
    final BaseChatFragment fragment;

    ProximityEarphoneListener(BaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only a reading of exactly 0 counts as near; any other distance falls back to
        // UserPreferences.isEarPhoneModeEnable().
        if (0.0F == event.values[0]) {//判断靠近手机
            MessageAudioControl.getInstance(fragment.activity).setEarPhoneModeEnable(true);
        } else {
            MessageAudioControl.getInstance(fragment.activity).setEarPhoneModeEnable(UserPreferences.isEarPhoneModeEnable());
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
