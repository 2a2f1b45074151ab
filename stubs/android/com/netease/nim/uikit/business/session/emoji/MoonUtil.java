// Stands in for NIM UIKit's MoonUtil: sets a TextView's text with a keyword (or a range) highlighted. The kit's
// emoji art is not part of the stand-in, so emoji codes stay plain text.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public class MoonUtil {

    /**
     * Shows value with the characters start (inclusive) to end (exclusive) in color; an invalid range
     * highlights nothing.
     */
    public static void identifyFaceExpressionAndTagsAndKeyword(Context context, View textView, String value, int align,
                                                               float scale, int start, int end, int color) {
        if (!(textView instanceof TextView)) {
            return;
        }
        String text = value == null ? "" : value;
        SpannableString span = new SpannableString(text);
        if (start >= 0 && end > start && end <= text.length()) {
            span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) textView).setText(span);
    }

    /**
     * Shows value with every occurrence of keyword (ignoring case) in color.
     */
    public static void identifyFaceExpressionAndTagsAndKeyword(Context context, View textView, String value, int align,
                                                               float scale, String keyword, int color) {
        if (!(textView instanceof TextView)) {
            return;
        }
        String text = value == null ? "" : value;
        SpannableString span = new SpannableString(text);
        if (keyword != null && !keyword.isEmpty()) {
            String lower = text.toLowerCase(Locale.ROOT);
            String key = keyword.toLowerCase(Locale.ROOT);
            int from = lower.indexOf(key);
            while (from >= 0) {
                span.setSpan(new ForegroundColorSpan(color), from, from + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = lower.indexOf(key, from + key.length());
            }
        }
        ((TextView) textView).setText(span);
    }
}
