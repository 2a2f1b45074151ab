package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.HelpInfo;
import app.ui.base.d_2;

import java.util.List;

public interface HelpView extends d_2 {

    void onLoadFinish();

    void showHelps(List<HelpInfo> helpInfoList);
}
