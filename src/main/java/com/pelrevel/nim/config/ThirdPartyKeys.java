/*
 * Identifiers, keys and aliases used to register with each vendor push service and with the
 * analytics SDK, grouped as the existing comments mark, plus six numbered extra keys.
 */
package com.pelrevel.nim.config;

public class ThirdPartyKeys {
    //小米推送
    public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
    public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";
    public static final String XIAOMI_PUSH_ALIAS = "kqltxm";

    //华为推送
    public static final String HUAWEI_PUSH_ALIAS = "kqlthw";

    //魅族推送
    public static final String MEIZU_APP_ID = "YOUR_MEIZU_APP_ID";
    public static final String MEIZU_APP_KEY = "YOUR_MEIZU_APP_KEY";
    public static final String MEIZU_PUSH_ALIAS = "kqltmz";

    //umeng key值
    public static final String UMENG_APP_ID = "YOUR_UMENG_APP_ID";
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    public static final String EXTRA_KEY_1 = "";
    public static final String EXTRA_KEY_2 = "";
    public static final String EXTRA_KEY_3 = "";
    public static final String EXTRA_KEY_4 = "";
    public static final String EXTRA_KEY_5 = "";
    public static final String EXTRA_KEY_6 = "";
}
