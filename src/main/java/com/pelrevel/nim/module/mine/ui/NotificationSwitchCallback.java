/*
 * Result callback for a request that changes whether status bar notifications hide their content.
 * On success it saves the new hideContent flag in AppConfig and applies it to the NIM client. On
 * failure it puts the switch back.
 */
package com.pelrevel.nim.module.mine.ui;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.pelrevel.nim.core.config.preference.AppConfig;

class NotificationSwitchCallback extends RequestCallbackWrapper<Void> {
    final SetFragment setFragment;
    final boolean hideContent;

    NotificationSwitchCallback(final SetFragment setFragment, final boolean hideContent) {

        this.setFragment = setFragment;
        this.hideContent = hideContent;
    }

    @Override
    public void onResult(int code, Void result, Throwable exception) {
        // All work is skipped when the fragment's view is null, because the failure branch touches
        // its switch and adapter.
        if (setFragment.view == null) {
            return;
        }
        if (code == ResponseCode.RES_SUCCESS) {
            StatusBarNotificationConfig config = AppConfig.getNotificationConfig();
            config.hideContent = hideContent;
            AppConfig.saveNotificationConfig(config);
            NIMClient.updateStatusBarNotificationConfig(config);
            setFragment.showToast("设置成功");
        } else {
            // The switch is set to !hideContent. For example, a failed request for hideContent
            // true leaves the switch unchecked. The list is then redrawn.
            setFragment.notificationSwitch.setChecked(!hideContent);
            setFragment.adapter.notifyDataSetChanged();
            setFragment.showToast("设置失败");
        }
    }
}
