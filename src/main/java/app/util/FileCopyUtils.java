package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copies and paths.
 */
public class FileCopyUtils {

    private FileCopyUtils() {
    }

    /**
     * Copies source to a target that does not exist yet.
     *
     * @return false when the target exists already or the copy failed
     */
    public static boolean copyFile(File source, File target) {
        if (target.exists()) {
            return false;
        }
        return copy(source, target);
    }

    /**
     * Copies source over target, making its folder when needed.
     */
    public static boolean copy(File source, File target) {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * True for a file that starts with a GIF header.
     */
    public static boolean isGif(File file) {
        byte[] header = new byte[3];
        try (InputStream in = new FileInputStream(file)) {
            return in.read(header) == 3 && header[0] == 'G' && header[1] == 'I' && header[2] == 'F';
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The file path of a file or media uri, or "" when it has none.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() == null ? "" : uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                return path == null ? "" : path;
            }
        } catch (RuntimeException e) {
            return "";
        }
        return "";
    }
}
