/*
 * Captures List<T> as a reflectable Type through subclassing, for Gson calls needing a list type.
 */
package com.pelrevel.nim.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ListTypeToken<T>  extends TypeToken<List<T>> {
    ListTypeToken(){

    }
}
