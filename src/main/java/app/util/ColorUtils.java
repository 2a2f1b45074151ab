package app.util;

import android.graphics.Color;

/**
 * Colour helpers.
 */
public class ColorUtils {

    private ColorUtils() {
    }

    /**
     * The colour ratio of the way from color2 to color1: 1 gives color1, 0 gives color2.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        float inverse = 1f - ratio;
        float a = Color.alpha(color1) * ratio + Color.alpha(color2) * inverse;
        float r = Color.red(color1) * ratio + Color.red(color2) * inverse;
        float g = Color.green(color1) * ratio + Color.green(color2) * inverse;
        float b = Color.blue(color1) * ratio + Color.blue(color2) * inverse;
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
