/*
 * Runnable built from the fragment's InvalidCountDown. When run, it reaches the fragment through
 * the wrapper and reloads the red pack detail for redId through the presenter, cast to
 * MineClearancePresenter.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import com.pelrevel.nim.redpack.presenter.MineClearancePresenter;

class BullfightRedPackDetailRunnable implements java.lang.Runnable {
    final com.pelrevel.nim.module.chat.ui.packgame.TeamBullfightRedPackDetailFragment.InvalidCountDown wrapper;
    BullfightRedPackDetailRunnable(com.pelrevel.nim.module.chat.ui.packgame.TeamBullfightRedPackDetailFragment.InvalidCountDown wrapper) { this.wrapper = wrapper; }
    @Override
    public void run() {
                // This is the same reload that pull-to-refresh performs; with no presenter the run
                // does nothing.
                if (wrapper.fragment.presenter != null) {
                    ((MineClearancePresenter) wrapper.fragment.presenter).loadMineClearanceDetail(wrapper.fragment.redId);
                }
            }}
