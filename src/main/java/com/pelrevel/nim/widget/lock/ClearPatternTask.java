package com.pelrevel.nim.widget.lock;

/**
 * Clears a finished pattern from the pad a moment after it was drawn.
 */
class ClearPatternTask implements Runnable {

    final GestureLockLayout layout;

    ClearPatternTask(GestureLockLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.clearPattern();
    }
}
