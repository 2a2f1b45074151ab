// Stand-in for Umeng analytics' MobclickAgent (com.umeng.analytics), not served by any registry.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Page-time analytics with no analytics service: each call is written to the log and sent nowhere. */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getName());
    }
}
