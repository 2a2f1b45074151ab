/*
 * Runnable wrapper that calls refresh on the captured MainFragment each time it runs.
 */
package com.pelrevel.nim.module.main.ui;

class MainRefreshRunnable implements Runnable {
    final MainFragment fragment;

    MainRefreshRunnable(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refresh();
    }
}
