package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.api.result.entity.TaksDetailEntity;
import app.ui.base.d_2;

public interface TaskDetailView extends d_2 {

    void showDetailLoading();

    void showQnyInfo(QNYInfo qnyInfo);

    void showTaskDetail(TaksDetailEntity taskDetailEntity);
}
