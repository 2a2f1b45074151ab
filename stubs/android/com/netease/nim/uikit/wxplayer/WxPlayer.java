// Stands in for the kit's video player view: Android's VideoView with a close and a menu button on top; a
// WxMediaController laid over it takes taps (play/pause) and long presses.
package com.netease.nim.uikit.wxplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

public class WxPlayer extends FrameLayout {
    private final VideoView videoView;
    private final ImageView closeButton;
    private final ImageView menuButton;
    private OnBtnClickListener btnClickListener;

    public WxPlayer(Context context) {
        this(context, null);
    }

    public WxPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        WxPlayerButtonListener buttons = new WxPlayerButtonListener(this);
        closeButton = new ImageView(context);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setOnClickListener(buttons);
        addView(closeButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        menuButton = new ImageView(context);
        menuButton.setImageResource(android.R.drawable.ic_menu_more);
        menuButton.setOnClickListener(buttons);
        addView(menuButton, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.btnClickListener = listener;
    }

    /**
     * Lays the controller over the video (under the buttons).
     */
    public void setMediaController(WxMediaController controller) {
        controller.attach(this);
        addView(controller, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A local path or a web address.
     */
    public void setVideoPath(String path) {
        videoView.setVideoURI(Uri.parse(path));
    }

    public void start() {
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void release() {
        videoView.stopPlayback();
    }

    void onButtonClick(boolean close) {
        if (btnClickListener == null) {
            return;
        }
        if (close) {
            btnClickListener.OnCloseClick();
        } else {
            btnClickListener.OnMenuClick();
        }
    }

    boolean isCloseButton(Object view) {
        return view == closeButton;
    }

    public interface OnBtnClickListener {
        void OnMenuClick();

        void OnCloseClick();
    }
}
