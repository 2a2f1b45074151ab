/*
 * Handles the result of an add-member request that returns no data: on success it shows a fixed
 * confirmation toast through TeamProfileDetailFragment.
 */
package com.pelrevel.nim.module.chat.ui;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

class AddMemberSuccessCallback extends BaseToastResultSubscriber<EmptyData> {
    final TeamProfileDetailFragment fragment;

    AddMemberSuccessCallback(TeamProfileDetailFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(EmptyData emptyData) {
        this.fragment.showToast("添加群成员成功");
    }
}
