package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.api.result.entity.QNYInfo;
import app.ui.base.d_2;

public interface EmptyDataView extends d_2 {

    void showEmptyData(EmptyData emptyData);

    void showQnyInfo(QNYInfo qnyInfo);
}
