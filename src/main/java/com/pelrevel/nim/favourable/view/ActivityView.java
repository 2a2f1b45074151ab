/*
 * Extends BaseView with six callbacks: three take a String or an ActivityNumAndChannelEntity, and
 * three take no arguments.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.ActivityNumAndChannelEntity;
import app.ui.base.BaseView;

public interface ActivityView extends BaseView {

    void showActivityError(String string);

    void showActivityInfo(ActivityNumAndChannelEntity activityNumAndChannelEntity);

    void showActivityTip(String string);

    void onLoadFinish();

    void onLoadError();

    void showActivityEmpty();
}
