// Stands in for NIM UIKit's TextSearcher: case-insensitive matching of a search key inside a text, character by character.
package com.netease.nim.uikit.business.contact.core.query;

public class TextSearcher {
    private final boolean pinyin;
    private String text = "";
    private int index;

    private TextSearcher(boolean pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * @param pinyin also match the key against the text's pinyin
     */
    public static TextSearcher obtain(boolean pinyin) {
        return new TextSearcher(pinyin);
    }

    /**
     * Whether text holds key (ignoring case); false when either is empty.
     */
    public static boolean contains(boolean pinyin, String text, String key) {
        if (text == null || key == null || text.isEmpty() || key.isEmpty()) {
            return false;
        }
        String t = text.toLowerCase();
        String k = key.toLowerCase();
        if (t.contains(k)) {
            return true;
        }
        return pinyin && TextComparator.getPinyin(text).replace(" ", "").contains(k);
    }

    /**
     * Starts matching at position start of text.
     */
    public void initialize(String text, int start) {
        this.text = text == null ? "" : text;
        this.index = start;
    }

    /**
     * Matches c against the next character (ignoring case); on a match moves past it.
     */
    public boolean eat(char c) {
        if (index >= text.length()) {
            return false;
        }
        if (Character.toLowerCase(text.charAt(index)) != Character.toLowerCase(c)) {
            return false;
        }
        index++;
        return true;
    }

    /**
     * The position after the last matched character.
     */
    public int getIndex() {
        return index;
    }
}
