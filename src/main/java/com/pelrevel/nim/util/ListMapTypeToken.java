/*
 * Captures List<Map<String, T>> as a reflectable Type through subclassing, for
 * GsonUtils.parseMapList.
 */
package com.pelrevel.nim.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

final class ListMapTypeToken<T> extends TypeToken<List<Map<String, T>>> {
    ListMapTypeToken() {
    }
}
