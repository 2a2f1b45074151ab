/*
 * Handles a choice from the bet popup menu. It first stops the fragment's countdown timer if one
 * exists, then opens the fragment's betting records for index 0 or its lottery history for index
 * 1. Both screens use the fragment's current game id.
 */
package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.popuwindow.BetPopupWindow;

class BetMenuListener implements BetPopupWindow.OnMenuSelectListener {
    final BetPopupClickListener popupListener;

    BetMenuListener(BetPopupClickListener popupListener) {
        this.popupListener = popupListener;
    }

    @Override
    public void onBetMenuSelected(int index) {
        // The timer is cancelled before the switch, so any index stops it, including the ones that
        // open nothing.
        if (popupListener.fragment.countDownTimer != null) {
            popupListener.fragment.countDownTimer.cancel();
        }

        switch (index) {
            //我的投注记录
            case 0:
                popupListener.fragment.startFragment(MyBettingFragment.newInstance(popupListener.fragment.gameId));
                break;
            case 1:
                popupListener.fragment.startFragment(GameHistoryLotteryFragment.newInstance(popupListener.fragment.gameId));
                break;
            default:
                break;
        }
    }
}
