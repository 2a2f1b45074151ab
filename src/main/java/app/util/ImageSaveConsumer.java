/*
 * Consumer that copies a downloaded file into a Camera folder under the public pictures directory,
 * records the copy in MediaStore as a JPEG, and reports the outcome with a toast.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;

import io.reactivex.functions.Consumer;

final class ImageSaveConsumer implements Consumer<File>  {
    final String fileName;
    final Context context;

    ImageSaveConsumer(String fileName, Context context) {
        this.fileName = fileName;
        this.context = context;
    }

    @Override
    public void accept(File file) {
        try {
            // The path is Pictures/DCIM/Camera/, and mkdirs creates any missing levels.
            File aimFloder =
                    new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera"  + File.separator);
            if (!aimFloder.exists()) {
                aimFloder.mkdirs();
            }
            File aimFile = new File(aimFloder,fileName);
            // A false result from FileCopyUtils.copyFile is reported as the file already existing,
            // and no MediaStore row is added then.
            if (FileCopyUtils.copyFile(file, aimFile)) {
                ContentValues contentValues = new ContentValues(2);
                contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                // The row holds only the MIME type and the file path; the type is image/jpeg
                // whatever the copied file contains.
                contentValues.put(MediaStore.Images.ImageColumns.DATA,
                        aimFile.getAbsolutePath());

                context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues);
                // Toasts are posted to the main looper because accept may run on a worker thread.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show());
            } else {
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "当前文件已存在", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception, the insert's included, ends in the failure toast.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show());
        }
    }
}
