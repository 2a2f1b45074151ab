/*
 * Captures Map<String, T> as a reflectable Type through subclassing, for GsonUtils.parseMap.
 */
package com.pelrevel.nim.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class MapTypeToken<T> extends TypeToken<Map<String, T>> {
    MapTypeToken() {
    }
}
