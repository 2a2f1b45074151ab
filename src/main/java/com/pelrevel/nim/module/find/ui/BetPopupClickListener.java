/*
 * Opens the bet popup menu on a click. Each click builds a new popup from the fragment's activity
 * and its parent fragment, which is cast to MainFragment. The popup is anchored to the top bar and
 * given a BetMenuListener that reaches the fragment through this listener.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.popuwindow.BetPopupWindow;

class BetPopupClickListener implements View.OnClickListener {
    final EntertainmentTwoGameFragment fragment;

    BetPopupClickListener(EntertainmentTwoGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BetPopupWindow popupWindow = new BetPopupWindow(fragment.activity, (MainFragment) fragment.getParentFragment());
        popupWindow.showOnAnchor(fragment.topBar, 2, 4);
        popupWindow.setOnMenuSelectListener(new BetMenuListener(this));
    }
}
