/*
 * Extends BaseView with one callback that receives a List of CheckUpdateInfo entries.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.CheckUpdateInfo;
import app.ui.base.BaseView;

import java.util.List;

public interface CheckUpdateView extends BaseView {

    void showUpdateInfo(List<CheckUpdateInfo> checkUpdateInfoList);
}
