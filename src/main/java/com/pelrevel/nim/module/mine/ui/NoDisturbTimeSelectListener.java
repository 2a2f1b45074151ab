/*
 * Made per picker with a fixed flag saying which end of the period it edits, so one listener class
 * serves both the start-time and the end-time pickers.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

/**
 * The picked start (or end) time of the no-disturb period.
 */
class NoDisturbTimeSelectListener implements OnTimeSelectListener {
    final NoDisturbFragment fragment;
    final boolean start;

    NoDisturbTimeSelectListener(NoDisturbFragment fragment, boolean start) {
        this.fragment = fragment;
        this.start = start;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        fragment.onTimeSelected(date, start);
    }
}
