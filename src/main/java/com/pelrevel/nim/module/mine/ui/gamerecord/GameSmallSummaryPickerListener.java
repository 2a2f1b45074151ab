/*
 * Applies a status choice from the options picker. The picked label goes into the fragment's
 * status text view and is mapped to the status code the fragment keeps.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

class GameSmallSummaryPickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    final GameSmallSummaryDetailFragment fragment;

    GameSmallSummaryPickerListener(GameSmallSummaryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        // An index at or past the end of the list changes nothing.
        if (fragment.statusOptions.size() > options1) {
            fragment.tvStatus.setText(fragment.statusOptions.get(options1));
            // 已中奖 maps to "1", 未中奖 to "2" and 下注成功 to "0". Any other label still changes the text
            // but keeps the previous status code.
            if ("已中奖".equals(fragment.tvStatus.getText().toString())) {
                fragment.status = "1";
            } else if ("未中奖".equals(fragment.tvStatus.getText().toString())) {
                fragment.status = "2";
            } else if ("下注成功".equals(fragment.tvStatus.getText().toString())) {
                fragment.status = "0";
            }
        }
    }
}
