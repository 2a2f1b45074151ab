/*
 * Builds a SpannableString that colours each keyword match inside a text with its own
 * ForegroundColorSpan.
 */
package app.lib.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Styled text.
 */
public class SpanUtils {

    private SpanUtils() {
    }

    /**
     * The text with every occurrence of each keyword in the colour.
     */
    public static SpannableString highlight(int color, String text, String... keywords) {
        SpannableString span = new SpannableString(text);
        for (String keyword : keywords) {
            // Empty or null keywords are skipped; an empty one would match at index 0 and the loop
            // would never advance.
            if (TextUtils.isEmpty(keyword)) {
                continue;
            }
            int index = text.indexOf(keyword);
            while (index >= 0) {
                span.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the whole match, so "aa" in "aaa" gets one span, from 0
                // to 2.
                index = text.indexOf(keyword, index + keyword.length());
            }
        }
        return span;
    }
}
