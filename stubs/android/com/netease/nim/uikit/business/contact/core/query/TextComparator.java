// Stands in for NIM UIKit's TextComparator: pinyin of names (through Android's ICU transliterator) for grouping and sorting.
package com.netease.nim.uikit.business.contact.core.query;

import android.icu.text.Transliterator;

import java.util.Locale;

public class TextComparator {
    private static Transliterator transliterator;

    private static synchronized Transliterator transliterator() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator;
    }

    /**
     * The name spelled in latin letters, lower case ("" for null).
     */
    public static String getPinyin(String name) {
        if (name == null) {
            return "";
        }
        return transliterator().transliterate(name).toLowerCase(Locale.ROOT);
    }

    /**
     * The upper-case leading letter of the name's pinyin, or "#" when it does not start with a letter.
     */
    public static String getLeadingUp(String name) {
        String pinyin = getPinyin(name).trim();
        if (pinyin.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
