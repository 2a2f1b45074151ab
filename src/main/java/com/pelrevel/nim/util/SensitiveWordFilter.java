/*
 * Masks listed words in chat text. Each call reloads the word list from a JSON string kept in
 * shared preferences under special_word_filter and parses it with Gson. It then replaces each
 * listed word found in the content, in list order, and returns the new text.
 */
package com.pelrevel.nim.util;

import android.content.Context;

import app.util.SpUtils;

import com.netease.nim.uikit.entity.FilterWordsEntity;

import java.util.List;

/**
 * 敏感词过滤
 */

public class SensitiveWordFilter {

    private static volatile SensitiveWordFilter instance;

    private SensitiveWordFilter() {

    }

    /**
     * Lazily builds the one shared instance; it holds no state, so each filter call stands alone.
     */
    public static SensitiveWordFilter getInstance() {
        if (instance == null) {
            synchronized (SoundPlayer.class) {
                if (instance == null) {
                    instance = new SensitiveWordFilter();
                }
            }
        }
        return instance;
    }

    //对聊天内容进行敏感词过滤
    public String filter(String content, Context context) {
        // The list is read and parsed on every call, so a change to the stored JSON applies from
        // the next message.
        List<FilterWordsEntity.ReturnListBean> mFilterWords = loadFilterWords(context);
        // With no stored list or an empty one, content comes back unchanged. Order matters: with
        // words ab then abc, the text abc becomes **c, since the earlier word is replaced first.
        if (mFilterWords != null && mFilterWords.size() != 0) {
            if (mFilterWords != null && mFilterWords.size() > 0) {
                for (int i = 0; i < mFilterWords.size(); ++i) {
                    // An empty word is skipped and filtering goes on with the later words.
                    if ("".equals(mFilterWords.get(i).getWord())) {
                        continue;
                    }
                    // Every listed word found is replaced. Every occurrence becomes "**" whatever
                    // the word's length. The word is matched as literal text.
                    if (content.contains(mFilterWords.get(i).getWord())) {
                        // Once a non-empty word exists, content must not be null, or contains
                        // throws.
                        content = content.replace(mFilterWords.get(i).getWord(), "**");
                    }
                }
            }
        }
        return content;
    }

    //获取关键词集合
    private List<FilterWordsEntity.ReturnListBean> loadFilterWords(Context context) {
        // Returns the stored returnList, or null when the stored value parses to no entity or to
        // no list; malformed JSON makes Gson throw, and filter does not catch it.
        String simpleString = (String) SpUtils.getSimpleString(context, "special_word_filter", "");
        com.google.gson.Gson gson = new com.google.gson.Gson();
        FilterWordsEntity filterWordEntity = gson.fromJson(simpleString, FilterWordsEntity.class);
        if (filterWordEntity != null) {
            List<FilterWordsEntity.ReturnListBean> returnList = filterWordEntity.getReturnList();
            if (returnList != null) {
                return returnList;
            }
        }
        return null;
    }
}
