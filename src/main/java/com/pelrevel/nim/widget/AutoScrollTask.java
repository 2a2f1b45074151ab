package com.pelrevel.nim.widget;

/**
 * One scroll step of AutoRecyclerView; it posts itself again while the view is running.
 */
class AutoScrollTask implements Runnable {

    final AutoRecyclerView view;

    AutoScrollTask(AutoRecyclerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (!view.running) {
            return;
        }
        view.scrollBy(0, AutoRecyclerView.STEP);
        view.postDelayed(this, AutoRecyclerView.FRAME_DELAY);
    }
}
