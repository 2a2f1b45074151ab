// Stands in for the kit's video controller: a layer over a WxPlayer; a tap plays or pauses, a long press goes
// to the app (e.g. to offer saving the video).
package com.netease.nim.uikit.wxplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WxMediaController extends FrameLayout {
    private WxPlayer player;
    private LongClickListener longClickListener;

    public WxMediaController(Context context) {
        this(context, null);
    }

    public WxMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        WxControllerTouchListener touch = new WxControllerTouchListener(this);
        setOnClickListener(touch);
        setOnLongClickListener(touch);
    }

    void attach(WxPlayer player) {
        this.player = player;
    }

    public void setLongClickListener(LongClickListener listener) {
        this.longClickListener = listener;
    }

    void onTap() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    boolean onLongPress() {
        if (longClickListener == null) {
            return false;
        }
        longClickListener.OnLongClick();
        return true;
    }

    public interface LongClickListener {
        void OnLongClick();
    }
}
