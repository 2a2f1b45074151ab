/*
 * Glide bitmap transformation that crops the centered square of an image into a circle and strokes
 * a border ring of the given width and color around its edge. equals, hashCode and the disk cache
 * key all include width and color, so Glide caches results separately for each border style. The
 * result is a square as wide as the source's shorter side, whatever output size is requested.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public class CircleBorderTransformation extends BitmapTransformation {

  /**
   * Cache identity includes width and color: instances compare equal and share a disk key only when
   * their border style matches.
   */
  private final String ID = CircleBorderTransformation.class.getName();
  private Paint borderPaint;
  private float borderWidth;
  private int borderColor;

  /**
   * The stroke paint is built once and reused for every transform.
   */
  public CircleBorderTransformation(float width, int color) {
    borderWidth = width;
    borderColor = color;
    borderPaint = new Paint();
    borderPaint.setColor(color);
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setAntiAlias(true);
    borderPaint.setStrokeWidth(width);
    borderPaint.setDither(true);
  }

  @Override protected Bitmap transform(Context context, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform,
                                         int outWidth, int outHeight) {
    return cropCircle(pool, toTransform);
  }

  @Override public boolean equals(Object o) {
    if (!(o instanceof CircleBorderTransformation)) {
      return false;
    }
    CircleBorderTransformation other = (CircleBorderTransformation) o;
    return Float.compare(borderWidth, other.borderWidth) == 0 && borderColor == other.borderColor;
  }

  @Override public int hashCode() {
    int result = ID.hashCode();
    // floatToIntBits agrees with the Float.compare test in equals, so equal instances hash alike.
    result = 31 * result + Float.floatToIntBits(borderWidth);
    result = 31 * result + borderColor;
    return result;
  }

  @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update((ID + "(width=" + borderWidth + ",color=" + borderColor + ")").getBytes(Key.CHARSET));
  }

  private Bitmap cropCircle(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap source) {
    // E.g. a 400x300 source gives size 300 with x = 50 and y = 0, cutting the middle 300x300.
    int size = Math.min(source.getWidth(), source.getHeight());

    int x = (source.getWidth() - size) / 2;
    int y = (source.getHeight() - size) / 2;

    Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

    // Reuses a pooled bitmap of the right size when one exists; otherwise a new one is allocated.
    Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
    if (result == null) {
      result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    // The shader maps the square bitmap from the canvas origin, so a circle of radius size/2
    // centered on the canvas shows exactly that square's inscribed circle.
    paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
    paint.setAntiAlias(true);
    float r = size / 2f;
    canvas.drawCircle(r, r, r, paint);
    // A stroke is centered on its path, so radius r - width/2 keeps the whole ring inside the
    // bitmap; e.g. size 300 and width 10 draw the ring from radius 140 to 150.
    canvas.drawCircle(r, r, r - borderWidth / 2f, borderPaint);
    return result;
  }
}
