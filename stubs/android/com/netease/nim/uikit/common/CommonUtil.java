// Stands in for NIM UIKit's CommonUtil: tag bits on a recent contact (e.g. "pinned to top").
package com.netease.nim.uikit.common;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class CommonUtil {

    public static void addTag(RecentContact recent, long tag) {
        recent.setTag(recent.getTag() | tag);
    }

    public static void removeTag(RecentContact recent, long tag) {
        recent.setTag(recent.getTag() & ~tag);
    }
}
