/*
 * Extends BaseView with six callbacks: an error with an int code and a message, a
 * MyTaskDetailEntity, a UserStatisticMoneyEntity, a page of MyTaskEntity values with page and
 * total, and two argument-free load signals.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.MyTaskDetailEntity;
import com.pelrevel.nim.api.result.entity.MyTaskEntity;
import com.pelrevel.nim.api.result.entity.UserStatisticMoneyEntity;
import app.ui.base.BaseView;

import java.util.List;

public interface MyTaskView extends BaseView {

    void showError(int code, String msg);

    void showTaskDetail(MyTaskDetailEntity myTaskDetailEntity);

    void showStatistics(UserStatisticMoneyEntity userStatisticMoneyEntity);

    void showMyTasks(List<MyTaskEntity> ts, int page, int total);

    void onLoadFinish();

    void onLoadError();
}
