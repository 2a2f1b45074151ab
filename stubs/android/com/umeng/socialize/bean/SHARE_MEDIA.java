// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean), not served by any registry.
package com.umeng.socialize.bean;

import java.util.Locale;

/** The share platforms the app names, each with the package of the app that shares to it. */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    SINA("com.sina.weibo");

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    public String getName() {
        return name().toLowerCase(Locale.US);
    }

    public String getPackageName() {
        return packageName;
    }
}
