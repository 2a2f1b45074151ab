/*
 * Task that makes a CheckableView redraw; postInvalidate lets it run off the UI thread.
 */
package com.pelrevel.library.widget;

class InvalidateRunnable implements Runnable{
    final CheckableView view;

    InvalidateRunnable(CheckableView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.postInvalidate();
    }
}
