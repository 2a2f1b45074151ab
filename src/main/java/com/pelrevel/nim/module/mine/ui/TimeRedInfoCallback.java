/*
 * Handles the TimeRedInfo reply and sets MineFragment's redState, canClaim and tip. A missing or
 * "0" state means the item can be claimed, and the red display is reset. Otherwise the status
 * string picks a case: 0 waits for the send time with a countdown, 1 shows an in-progress tip, 2
 * hides the tip, and any other value also counts as claimable. Loading is shown in initView and
 * hidden by success, failure, error and finish.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.pelrevel.nim.api.result.entity.TimeRedInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import app.util.StringUtils;

class TimeRedInfoCallback extends BaseResultSubscriber<TimeRedInfo> {
    final MineFragment mineFragment;

    TimeRedInfoCallback(final MineFragment mineFragment) {

        this.mineFragment = mineFragment;
    }

    @Override
    public void initView() {
        mineFragment.showLoading();
    }

    @Override
    public void onSuccess(final TimeRedInfo timeRedInfo) {
        mineFragment.hideLoading();
        // A null reply still hides loading but leaves redState, canClaim and the tip as they were.
        if (timeRedInfo == null) {
            return;
        }
        // An empty state defaults to "0", so it takes the claimable branch.
        mineFragment.redState = StringUtils.isEmpty(timeRedInfo.getState()) ? "0" : timeRedInfo.getState();
        if ("0".equals(mineFragment.redState)) {
            mineFragment.canClaim = true;
            mineFragment.tvRedTip.setVisibility(View.GONE);
            mineFragment.updateRedStatus(mineFragment.defaultRedState);
        } else {
            String status = StringUtils.isEmpty(timeRedInfo.getStatus()) ? "" : timeRedInfo.getStatus();
            // The string is mapped to an int first, so an unknown or empty status such as "5" or
            // "" stays -1 and falls to the default case.
            int state = -1;
            switch (status) {
                case "0":
                    state = 0;
                    break;
                case "1":
                    state = 1;
                    break;
                case "2":
                    state = 2;
                    break;
                case "3":
                    state = 3;
                    break;
            }
            switch (state) {
                case 0:
                    mineFragment.canClaim = false;
                    // The remaining wait is the send time minus the server's now time; for
                    // example, 90000 - 30000 gives 60000 for the timer. A gap of zero or less
                    // hides the tip instead.
                    if (timeRedInfo.getSendTimeLong() - timeRedInfo.getNowTime() > 0) {
                        mineFragment.tvRedTip.setVisibility(View.VISIBLE);
                        // Any running timer is cancelled before it is replaced, so the older
                        // countdown does not keep running alongside the new one.
                        if (mineFragment.countDownTimer != null) {
                            mineFragment.countDownTimer.cancel();
                        }
                        mineFragment.countDownTimer = mineFragment.new RedCountDownTimer(timeRedInfo.getSendTimeLong() - timeRedInfo.getNowTime());
                        mineFragment.countDownTimer.start();
                    } else {
                        mineFragment.tvRedTip.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    mineFragment.canClaim = false;
                    mineFragment.tvRedTip.setVisibility(View.VISIBLE);
                    mineFragment.tvRedTip.setText("火热领取中");
                    break;
                case 2:
                    mineFragment.canClaim = false;
                    mineFragment.tvRedTip.setVisibility(View.GONE);
                    break;
                // Status "3" and every unmapped value land here and allow claiming.
                default:
                    mineFragment.canClaim = true;
                    mineFragment.tvRedTip.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void onFailure(final String code, final String msg) {
        mineFragment.hideLoading();
        mineFragment.showToast(msg);
    }

    @Override
    public void onErrorMessage(final String msg) {
        mineFragment.hideLoading();
        mineFragment.showToast(msg);
    }

    @Override
    public void onFinished() {
        mineFragment.hideLoading();
    }
}
