// Stands in for NIM UIKit's OnlineStateContentProvider: the online-state text shown for an account.
package com.netease.nim.uikit.api.model.main;

public interface OnlineStateContentProvider {
    /**
     * A short text such as "在线" or "离线"; "" when nothing is known.
     */
    String getSimpleDisplay(String account);
}
