/*
 * Stores and reads app settings in the private preferences file FILE_NAME. put picks the typed
 * setter from the value's runtime class, and get picks the typed getter from the default's class.
 * Each write is committed with apply.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in one SharedPreferences file. get returns the stored value in the type of
 * the default (String, Integer, Boolean, Float or Long).
 */
public class SpUtils {

    /**
     * Every method here opens this same file, so renaming it loses all stored settings.
     */
    static final String FILE_NAME = "share_data";

    private SpUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // Integer, Boolean, Float and Long get typed storage. Anything else, such as a Double 1.5,
        // is stored as its toString, "1.5", and must be read back with a String default.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // A null value stores a null string.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background and returns at once; the new value is readable in
        // memory straight away.
        editor.apply();
    }

    /**
     * The stored value must have the same type as the default. SharedPreferences throws
     * ClassCastException if, say, an int was stored and a String default is passed.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // Any other default type, or a null default, reads the value as a String.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Same as get with a String default, but typed and without toString.
     */
    public static String getSimpleString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    /**
     * Removes the keys from the file.
     */
    public static void remove(Context context, String... keys) {
        // All removals go into one editor, so they are written together. An empty keys array
        // writes nothing.
        SharedPreferences.Editor editor = prefs(context).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
