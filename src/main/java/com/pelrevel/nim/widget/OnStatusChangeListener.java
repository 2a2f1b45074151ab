/*
 * Single-method callback that receives a status as an int.
 */
package com.pelrevel.nim.widget;

public interface OnStatusChangeListener {
    void onStatusChanged(int status);
}
