/*
 * Builds a QR code bitmap from text with the ZXing QRCodeWriter, copies its bit matrix into black
 * and white pixels, and, when a logo is given, draws the logo scaled over the centre. Empty text
 * or a failed encode gives null.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code pictures.
 */
public class QrCodeGenerator {

    private QrCodeGenerator() {
    }

    /**
     * The QR code of the text, width by height pixels, black on white, with the logo (when not
     * null) drawn in its middle fifth. Null for empty text.
     */
    public static Bitmap createQrCode(String text, int width, int height, Bitmap logo) {
        if (text == null || text.length() == 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // H keeps the code readable when its middle is hidden under the logo. Without a logo, the
        // lowest level L gives larger modules.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.L : ErrorCorrectionLevel.H);
        // A quiet zone of one module around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        // Pixels are stored row by row at index y * width + x. For width 300, the point (10, 2) is
        // at index 610.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // This createBitmap overload returns a mutable bitmap, which the Canvas below needs in
        // order to draw the logo onto it.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // The logo box is a fifth of each side, centred. For 500 by 500 this gives a 100 px
            // square at left 200, top 200.
            int logoWidth = width / 5;
            int logoHeight = height / 5;
            int left = (width - logoWidth) / 2;
            int top = (height - logoHeight) / 2;
            // A null source rect draws the whole logo, stretched to fit the box.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        }
        return bitmap;
    }
}
