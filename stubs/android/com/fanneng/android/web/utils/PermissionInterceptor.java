// Stand-in for SuperWebX5's PermissionInterceptor (com.fanneng.android.web.utils), not served by any registry.
package com.fanneng.android.web.utils;

/** Asked before a page is given a permission; true refuses it (the stand-in gives pages no permissions). */
public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
