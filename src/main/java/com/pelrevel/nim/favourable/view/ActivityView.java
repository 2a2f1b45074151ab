package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.ActivityNumAndChannelEntity;
import app.ui.base.d_2;

public interface ActivityView extends d_2 {

    void showActivityError(String string);

    void showActivityInfo(ActivityNumAndChannelEntity activityNumAndChannelEntity);

    void showActivityTip(String string);

    void onLoadFinish();

    void onLoadError();

    void showActivityEmpty();
}
