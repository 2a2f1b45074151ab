/*
 * Gson type token that captures the generic type List<Integer>, so a pattern stored as a JSON
 * array can be read back despite type erasure.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PatternListTypeToken extends TypeToken<List<Integer>> {
    final PatternLockActivity activity;

    PatternListTypeToken(PatternLockActivity activity) {
        this.activity = activity;
    }
}
