/*
 * Lets the user pick a gallery picture and sends it to the current session as an image message.
 * onClick opens the system picker, and onActivityResult accepts only a successful pick result that
 * carries a Uri. copyToCache copies the picked content into a new file in the app cache, because
 * the image message is built from a File. If the copy fails, a short toast is shown instead of
 * sending.
 */
package com.pelrevel.nim.nim.session.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.pelrevel.nim.kqlt1.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a picture from the gallery and sends it into this session as an image message.
 */
public class ImageAction extends BaseAction {

    /**
     * The action's own request code. onClick passes it through makeRequestCode before launching,
     * and onActivityResult compares the result against it.
     */
    static final int REQUEST_PICK = 1;

    public ImageAction() {
        super(R.drawable.ic_chat_action, R.string.action_image);
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Limits the picker to image MIME types.
        intent.setType("image/*");
        getContainer().fragment.startActivityForResult(intent, makeRequestCode(REQUEST_PICK));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, another action's request or a result without a Uri ends here silently.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File file = copyToCache(data.getData());
        if (file != null) {
            sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName()));
        } else {
            android.widget.Toast.makeText(getActivity(), "图片读取失败", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The picked picture may live behind a content provider; the message needs a file of its own.
     */
    private File copyToCache(Uri uri) {
        // The name is "pick_" plus the current millisecond count, so picks made at different
        // milliseconds get different files; the name always ends in ".jpg".
        File file = new File(getActivity().getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // try-with-resources does not close a null resource, so returning here does not throw
            // when the provider gives no stream.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read reports the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
