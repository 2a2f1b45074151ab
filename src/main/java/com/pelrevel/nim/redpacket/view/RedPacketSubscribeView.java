/*
 * Callbacks for showing a subscriber entity together with a page count, plus loading, empty and
 * error states.
 */
package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.CustomerAndSubscribleEntity;

import app.ui.base.BaseView;

public interface RedPacketSubscribeView extends BaseView {
    void showSubscribers(CustomerAndSubscribleEntity entity, int accountPages);

    void showLoading();

    void showEmpty();

    void showError();
}
