/*
 * Callbacks for a team settings screen: cancel, a toast message, hiding loading, and a timeout.
 */
package com.pelrevel.nim.redpacket.view;

import app.ui.base.BaseView;

public interface TeamSettingsView extends BaseView {
    void onCancel();

    void showToast(String message);

    void hideLoading();

    void onTimeout();
}
