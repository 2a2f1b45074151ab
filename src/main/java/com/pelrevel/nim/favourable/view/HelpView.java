/*
 * Extends BaseView with onLoadFinish and a callback for a List of HelpInfo.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.HelpInfo;
import app.ui.base.BaseView;

import java.util.List;

public interface HelpView extends BaseView {

    void onLoadFinish();

    void showHelps(List<HelpInfo> helpInfoList);
}
