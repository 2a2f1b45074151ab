package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.HelpInfo;
import app.ui.base.d_2;

public interface HelpDetailView extends d_2 {

    void showHelpDetail(HelpInfo helpInfo);

    void onLoadFinish();
}
