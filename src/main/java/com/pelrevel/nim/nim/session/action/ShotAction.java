/*
 * Opens ShotActivity and sends what it returns to the current session. A returned picture path
 * becomes an image message. A returned clip path becomes a video message whose length and size are
 * read from the file with MediaMetadataRetriever. When the metadata cannot be read, the clip is
 * still sent with zeros for those values.
 */
package com.pelrevel.nim.nim.session.action;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.nim.ui.ShotActivity;

import java.io.File;

/**
 * Opens the camera screen; a photo comes back as "IMAGE_URL_KEY" and is sent as an image, a clip
 * comes back as "VIDEO_URL_KEY" and is sent as a video.
 */
public class ShotAction extends BaseAction {

    /**
     * onClick passes this code through makeRequestCode, and onActivityResult compares the result
     * against the plain value.
     */
    static final int REQUEST_SHOT = 1;

    public ShotAction() {
        super(R.drawable.ic_chat_action, R.string.action_shot);
    }

    @Override
    public void onClick() {
        getContainer().fragment.startActivityForResult(new Intent(getActivity(), ShotActivity.class), makeRequestCode(REQUEST_SHOT));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or foreign results, or results without an Intent, send nothing.
        if (requestCode != REQUEST_SHOT || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String imagePath = data.getStringExtra("IMAGE_URL_KEY");
        String videoPath = data.getStringExtra("VIDEO_URL_KEY");
        // When both extras are present, the picture wins and the clip is ignored.
        if (imagePath != null) {
            File file = new File(imagePath);
            sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName()));
        } else if (videoPath != null) {
            sendVideo(new File(videoPath));
        }
    }

    private void sendVideo(File file) {
        // These zeros are what the message carries if the metadata read fails part way.
        long duration = 0;
        int width = 0;
        int height = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            // A duration string of "15320" gives 15320; a missing or non-numeric value gives 0.
            duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Width and height are parsed as long and narrowed to int.
            width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            // unreadable metadata: the clip is still sent, without its size and length
        } finally {
            // Release failures are swallowed so that the message below is always sent.
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
        sendMessage(MessageBuilder.createVideoMessage(getAccount(), getSessionType(), file, duration, width, height, file.getName()));
    }

    /**
     * Turns a metadata string into a number, giving 0 for null or for text that is not a plain
     * integer.
     */
    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
