/*
 * Sets a badge view's visibility and text from an unread count, and ignores a null view.
 */
package app.frame.lib.util;

import android.view.View;

import com.pelrevel.library.widget.MsgView;

/**
 * An unread badge: hidden at 0, the count up to 99, "99+" above.
 */
public class MsgViewUtils {

    private MsgViewUtils() {
    }

    public static void showUnread(MsgView msgView, int unread) {
        if (msgView == null) {
            return;
        }
        // Negative counts hide the badge as zero does; 99 shows "99" and 100 shows "99+".
        if (unread <= 0) {
            msgView.setVisibility(View.GONE);
            return;
        }
        msgView.setVisibility(View.VISIBLE);
        msgView.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }
}
