/*
 * Extends BaseView with three callbacks: an argument-free showDetailLoading, one receiving a
 * QNYInfo, and one receiving a TaksDetailEntity.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.api.result.entity.TaksDetailEntity;
import app.ui.base.BaseView;

public interface TaskDetailView extends BaseView {

    void showDetailLoading();

    void showQnyInfo(QNYInfo qnyInfo);

    void showTaskDetail(TaksDetailEntity taskDetailEntity);
}
