/*
 * Static JSON helpers over one Gson built in the static initializer. No other code assigns that
 * private field, so every gson != null check passes, and a null result comes only from Gson
 * itself.
 */
package com.pelrevel.nim.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtils {
    private static Gson gson;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(object);
        }
        return gsonString;
    }


    public static <T> List<T>  parseList(String json,Class <T> cls) {
        List<T> beans=null;
        if(gson != null){
            // getParameterized builds List<cls> at runtime, so elements come back as cls instances
            // rather than maps.
            Type type = TypeToken.getParameterized(List.class, cls).getType();
            beans  =gson.fromJson(json,type);
        }
        return beans;
    }

    public static <T> ArrayList<T> parseArrayList(String json,Class<T> cls) {
        ArrayList<T> mList = new ArrayList<>();
        // This path has no gson check and throws when json is not an array. Each element is
        // converted separately with cls.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for(JsonElement elem : array){
            mList.add(gson.fromJson(elem, cls));
        }
        return mList;
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(json, cls);
        }
        return t;
    }

    public static <T> List<Map<String, T>> parseMapList(String json) {
        List<Map<String, T>> list = null;
        if (gson != null) {
            // Here and in parseMap, T is an unbound type variable, so values are read as plain
            // Object. Numbers become Double and nested objects become maps, so {"n":1} gives 1.0.
            Type listType = new ListMapTypeToken().getType();
            list = gson.fromJson(json, listType);
        }
        return list;
    }

    public static <T> Map<String, T> parseMap(String json) {
        Map<String, T> map = null;
        if (gson != null) {
            Type type = new MapTypeToken().getType();
            map = gson.fromJson(json, type);
        }
        return map;
    }
}
