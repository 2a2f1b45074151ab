/*
 * Extends BaseView with one callback receiving a DeviceStatusEntity.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.DeviceStatusEntity;
import app.ui.base.BaseView;

public interface DeviceStatusView extends BaseView {

    void showDeviceStatus(DeviceStatusEntity suggestEntity);
}
