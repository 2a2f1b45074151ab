// Stands in for NIM UIKit's MessageAudioControl: routes audio-message playback to the earpiece or the speaker
// through Android's AudioManager.
package com.netease.nim.uikit.business.session.audio;

import android.content.Context;
import android.media.AudioManager;

/**
 * Unlike the UIKit class, which also plays audio messages, this stub only switches output between
 * earpiece and speaker.
 */
public class MessageAudioControl {
    private static MessageAudioControl instance;
    private final AudioManager audioManager;
    private boolean earPhoneMode;

    private MessageAudioControl(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized MessageAudioControl getInstance(Context context) {
        if (instance == null) {
            instance = new MessageAudioControl(context);
        }
        return instance;
    }

    public void setEarPhoneModeEnable(boolean enable) {
        if (enable == earPhoneMode || audioManager == null) {
            earPhoneMode = enable;
            return;
        }
        earPhoneMode = enable;
        audioManager.setMode(enable ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(!enable);
    }
}
