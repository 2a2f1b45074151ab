/*
 * Event-bus callback that makes MainFragment select tab 1 for any string payload it receives.
 */
package com.pelrevel.nim.module.main.ui;

import common.library.event.bus.EventDispatcher;

class MainTabCallback extends EventDispatcher.EventCallback<String> {
    final MainFragment fragment;

    MainTabCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(String params) {
        fragment.selectTab(1);
    }
}
