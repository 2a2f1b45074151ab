/*
 * Plays short notification sounds from raw resources with one MediaPlayer held by a lazily created
 * singleton. playRaw drops any request within three seconds of the last accepted one, releases the
 * old player and plays the new resource. stopPlaying stops and frees the current player.
 */
package com.pelrevel.nim.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 消息提示音
 */

public class SoundPlayer {
    private static volatile SoundPlayer instance;
    /**
     * Time of the last accepted playRaw call, shared by all callers; it is set before playback is
     * tried, so a failed play still starts the three-second quiet window.
     */
    private static long lastPlayTime;
    MediaPlayer player = null;

    private SoundPlayer() {
    }

    public static SoundPlayer getInstance() {
        if (instance == null) {
            synchronized (SoundPlayer.class) {
                if (instance == null) {
                    instance = new SoundPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing when no player exists; the next playRaw makes a fresh one.
     */
    public void stopPlaying() {
        if (this.player != null) {
            this.player.stop();
            this.player.release();
            this.player = null;
        }
    }

    public void checkRingerMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = audioManager.getRingerMode();
        if (ringerMode != AudioManager.RINGER_MODE_VIBRATE) {

        }
    }

    public void playRaw(Context context, int rawId) {
        // Requests at 0, 2000 and 3500 ms play only the first and the third.
        if (System.currentTimeMillis() - lastPlayTime < 3000) {
            return;
        }
        lastPlayTime = System.currentTimeMillis();
        // The previous player is released, without stop first, before it is replaced.
        if (this.player != null) {
            this.player.release();
        }
        this.player = new MediaPlayer();
        try {
            AssetFileDescriptor assetFileDescriptor = context.getResources().openRawResourceFd(rawId);
            try {
                this.player.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                // The descriptor is closed once its data is handed over; prepare then runs
                // synchronously on the calling thread.
                assetFileDescriptor.close();
                if (!this.player.isPlaying()) {
                    this.player.prepare();
                    this.player.start();
                }
            } catch (IOException e) {
                // On an I/O failure the player is dropped, so stopPlaying later finds none; other
                // exceptions are only printed and leave the player set.
                this.player.release();
                this.player = null;
                assetFileDescriptor.close();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

    }
}
