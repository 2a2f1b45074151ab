/*
 * Long-press task for a CheckableView: sets longPressed, requests a redraw from any thread, and
 * passes the checked state to any listener.
 */
package com.pelrevel.library.widget;

class CheckLongPressRunnable implements Runnable {
    final CheckableView view;

    CheckLongPressRunnable(CheckableView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.longPressed = true;
        view.postInvalidate();
        if (view.checkPressListener != null) {
            view.checkPressListener.onLongPress(view, view.checked);
        }
    }
}
