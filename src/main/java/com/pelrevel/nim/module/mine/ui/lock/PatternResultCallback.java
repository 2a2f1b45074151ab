/*
 * TypeToken subclass that captures the List of Integer type, so Gson can read a JSON array into
 * that list. It holds the fragment reference only.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PatternResultCallback extends TypeToken<List<Integer>> {

    final VerifyPatternFragment fragment;

    PatternResultCallback(VerifyPatternFragment fragment) {
        this.fragment = fragment;
    }

}
