/*
 * Extends BaseView with seven callbacks: a TaskConfigEntity, two argument-free load signals, a
 * page of TaskCenterEntity values with page and total, a TaskCenterScrollEntity list, and
 * showSubmitError and showNoticeError, each taking a String.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.TaskCenterEntity;
import com.pelrevel.nim.api.result.entity.TaskCenterScrollEntity;
import com.pelrevel.nim.api.result.entity.TaskConfigEntity;
import app.ui.base.BaseView;

import java.util.List;

public interface TaskCenterView extends BaseView {

    void showTaskConfig(TaskConfigEntity configEntity);

    void onLoadFinish();

    void onLoadError();

    void showTaskCenters(List<TaskCenterEntity> ts, int page, int total);

    void showTaskScrolls(List<TaskCenterScrollEntity> taskCenterScrollEntityList);

    void showSubmitError(String string);

    void showNoticeError(String string);
}
