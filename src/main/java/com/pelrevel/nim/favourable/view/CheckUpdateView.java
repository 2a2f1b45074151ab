package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.CheckUpdateInfo;
import app.ui.base.d_2;

import java.util.List;

public interface CheckUpdateView extends d_2 {

    void showUpdateInfo(List<CheckUpdateInfo> checkUpdateInfoList);
}
