/*
 * Plays a video full screen in a WxPlayer. The video comes either from a chat message, passed as a
 * serialized IMMessage, or from a collected item, passed as its content and type. initView picks
 * the playable path, sets up the media controller with a long-press listener and a button
 * listener, and starts playback. The long press leads to showVideoOptions, whose single save entry
 * hands the name and URL to VideoDownloadItemClickListener. isVideoDownloaded checks whether a
 * file list already holds that name. onPause pauses playback, and release frees the player.
 */
package com.pelrevel.nim.nim.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import app.ui.base.FragmentHost;
import app.util.StringUtils;

import com.netease.nim.uikit.wxplayer.WxMediaController;
import com.netease.nim.uikit.wxplayer.WxPlayer;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.api.result.entity.FavoriteInfo;
import com.pelrevel.nim.kqlt1.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays a chat's video (or a collected one) full screen; a long press offers to save it, the menu
 * button opens the chat's pictures and videos.
 */
public class PlayVideoFragment extends FragmentHost {
    /**
     * Argument keys shared by the newInstance overloads and initView.
     */
    private static final String MESSAGE_KEY = "KEY_MESSAGE";
    private static final String SHOW_MORE_KEY = "KEY_SHOW_MORE";
    private static final String FAVORITE_CONTENT_KEY = "KEY_FAVORITE_CONTENT";
    private static final String FAVORITE_TYPE_KEY = "KEY_FAVORITE_TYPE";

    WxPlayer mPlayer;

    IMMessage videoMessage;
    FavoriteInfo videoItem;
    String videoName = "";
    /**
     * The external storage root followed by "/NIM/", computed when the fragment is created.
     */
    final String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/NIM/";
    final VideoSaveCallback saveCallback = new VideoSaveCallback(this);

    public static PlayVideoFragment newInstance(IMMessage message) {
        return newInstance(message, true);
    }

    public static PlayVideoFragment newInstance(IMMessage message, boolean showMore) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(MESSAGE_KEY, message);
        bundle.putBoolean(SHOW_MORE_KEY, showMore);
        PlayVideoFragment fragment = new PlayVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies only the content and type into the arguments, not the favorite object itself.
     */
    public static PlayVideoFragment newInstance(FavoriteInfo favorite) {
        Bundle bundle = new Bundle();
        bundle.putString(FAVORITE_CONTENT_KEY, favorite.getContent());
        bundle.putInt(FAVORITE_TYPE_KEY, favorite.getType());
        PlayVideoFragment fragment = new PlayVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_play_video;
    }

    @Override
    protected void initView() {
        String path = null;
        Bundle args = getArguments();
        // A message argument takes priority over favorite arguments when both are present.
        if (args != null && args.containsKey(MESSAGE_KEY)) {
            videoMessage = (IMMessage) args.getSerializable(MESSAGE_KEY);
        } else if (args != null && args.containsKey(FAVORITE_CONTENT_KEY)) {
            videoItem = new FavoriteInfo();
            videoItem.setContent(args.getString(FAVORITE_CONTENT_KEY));
            videoItem.setType(args.getInt(FAVORITE_TYPE_KEY));
        }
        if (videoMessage != null && videoMessage.getAttachment() instanceof VideoAttachment) {
            VideoAttachment attachment = (VideoAttachment) videoMessage.getAttachment();
            // The local file is used only if its path is non-empty and the file exists; otherwise
            // the remote URL is used.
            path = !TextUtils.isEmpty(attachment.getPath()) && new File(attachment.getPath()).exists()
                    ? attachment.getPath() : attachment.getUrl();
            // Without a display name, the uuid plus ".mp4" is used as the file name.
            videoName = !TextUtils.isEmpty(attachment.getDisplayName()) ? attachment.getDisplayName()
                    : videoMessage.getUuid() + ".mp4";
        } else if (videoItem != null) {
            // Favorite content is a comma-separated list, and only the first entry is played; for
            // example, "a.mp4,b.jpg" plays "a.mp4".
            List<String> urls = StringUtils.split(videoItem.getContent(), ",");
            if (urls != null && urls.size() > 0) {
                path = urls.get(0);
            }
        }
        WxMediaController controller = new WxMediaController(context);
        controller.setLongClickListener(new PlayVideoLongClickListener(this));
        mPlayer.setMediaController(controller);
        mPlayer.setOnBtnClickListener(new PlayVideoBtnClickListener(this));
        // With no usable path, the controller is still attached but nothing plays.
        if (!TextUtils.isEmpty(path)) {
            mPlayer.setVideoPath(path);
            mPlayer.start();
        }
    }

    /**
     * The long-press menu: saving the video at url as name.
     */
    void showVideoOptions(Activity activity, String url, String name) {
        List<String> items = new ArrayList<>();
        items.add("保存视频");
        // The listener receives the name and URL that a save needs.
        MenuSheet.show(activity, items, new VideoDownloadItemClickListener(this, activity, name, url));
    }

    /**
     * Compares exact file names. For example, "x.mp4" matches only a file named "x.mp4", and an
     * empty list gives false.
     */
    boolean isVideoDownloaded(List<File> files, String name) {
        for (File file : files) {
            if (file.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // mPlayer is null after unbind, and playback is paused only while it is running.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    @Override
    public void release() {
        // The null check covers a release that comes after unbind has cleared the field.
        if (mPlayer != null) {
            mPlayer.release();
        }
    }
}
