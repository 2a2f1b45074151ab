/*
 * A PopupWindow that measures its content view and works out x and y offsets from a vertical and a
 * horizontal position code. It then shows itself with showAsDropDown. With zero offsets the
 * popup's top-left sits at the anchor's bottom-left, so each case shifts from that point.
 */
package com.pelrevel.library.widget;

import android.content.Context;
import android.support.v4.widget.PopupWindowCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup window placed relative to an anchor view.
 * Vertical positions: 0 centre, 1 above, 2 below, 3 align top, 4 align bottom.
 * Horizontal positions: 0 centre, 1 left of, 2 right of, 3 align left, 4 align right.
 */
public class BasePopupWindow extends PopupWindow {

    public static final int CENTER = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;
    /**
     * The horizontal codes reuse the values 1 to 4 of the vertical ones, and they are told apart
     * only by the parameter they are passed in.
     */
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;

    public BasePopupWindow() {
        super();
    }

    public BasePopupWindow(Context context) {
        super(context);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos) {
        View contentView = getContentView();
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        // The content must be measured before showing, because the offsets depend on its size.
        contentView.measure(measureSpec(getWidth(), screenWidth), measureSpec(getHeight(), screenHeight));
        int measuredW = contentView.getMeasuredWidth();
        int measuredH = contentView.getMeasuredHeight();
        int x = 0;
        int y = 0;
        switch (vertPos) {
            case ABOVE:
                // An offset of -(popup height + anchor height) puts the popup's bottom on the
                // anchor's top. BELOW and any unknown code leave y at 0, directly under the
                // anchor.
                y -= measuredH + anchor.getHeight();
                break;
            case ALIGN_BOTTOM:
                y -= measuredH;
                break;
            case CENTER:
                // Centre example: an anchor 40 high and a popup 80 high give y = -(20 + 40) = -60,
                // so both centres line up.
                y -= anchor.getHeight() / 2 + measuredH / 2;
                break;
            case ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            default:
                break;
        }
        switch (horizPos) {
            case LEFT:
                // ALIGN_LEFT and any unknown code leave x at 0, so the left edges line up.
                x -= measuredW;
                break;
            case ALIGN_RIGHT:
                // x = anchor width - popup width, so the right edges line up. For a 100 wide
                // anchor and a 200 wide popup, x = -100.
                x -= measuredW - anchor.getWidth();
                break;
            case CENTER:
                x += anchor.getWidth() / 2 - measuredW / 2;
                break;
            case RIGHT:
                x += anchor.getWidth();
                break;
            default:
                break;
        }
        PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.NO_GRAVITY);
    }

    /**
     * WRAP_CONTENT measures with no limit. MATCH_PARENT takes the screen dimension exactly. A
     * fixed size is used exactly.
     */
    private static int measureSpec(int size, int screen) {
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }
}
