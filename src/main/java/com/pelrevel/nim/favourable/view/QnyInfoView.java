package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.QNYInfo;
import app.ui.base.d_2;

public interface QnyInfoView extends d_2 {

    void showQnyInfo(QNYInfo qnyInfo);

    void finishRefresh();
}
