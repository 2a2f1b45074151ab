package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.DeviceStatusEntity;
import app.ui.base.d_2;

public interface DeviceStatusView extends d_2 {

    void showDeviceStatus(DeviceStatusEntity suggestEntity);
}
