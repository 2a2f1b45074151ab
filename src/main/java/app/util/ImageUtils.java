package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves pictures to the phone's camera folder and adds them to its gallery.
 */
public class ImageUtils {

    private ImageUtils() {
    }

    static File galleryDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Downloads the picture and saves it under fileName (a name of the time when null).
     */
    public static void saveImageFromUrl(Context context, String url, String fileName) {
        String name = fileName != null ? fileName : System.currentTimeMillis() + ".jpg";
        Flowable.create(new GlideImageSource(context, url), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .subscribe(new ImageSaveConsumer(name, context));
    }

    public static void saveQrCodeToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(galleryDir(), "qrcode_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The media store takes no file paths (_data) from apps since Android 10: the scanner adds the file.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
    }
}
