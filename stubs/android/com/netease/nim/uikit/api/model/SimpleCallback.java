// Stands in for NIM UIKit's SimpleCallback: one result callback for the kit's asynchronous look-ups.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    /**
     * @param success whether the look-up worked
     * @param result  what was found (may be null)
     * @param code    200 on success, else the SDK's error code
     */
    void onResult(boolean success, T result, int code);
}
