// Stands in for the kit's camera view's ClickListener: a tap on one of its buttons.
package com.netease.nim.uikit.shot.listener;

public interface ClickListener {
    void onClick();
}
