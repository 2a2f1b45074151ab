/*
 * Handles the result of the team verify-type update sent by VerifyTypeItemClickListener, reading
 * its fragment and type labels through owner. All three outcomes hide loading, and failure and
 * exception show the same retry toast.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.RequestCallback;

class VerifyTypeCallback implements RequestCallback<Void> {
    final VerifyTypeItemClickListener owner;
    final int position;

    VerifyTypeCallback(VerifyTypeItemClickListener viewOnclickImp, int i) {
        this.owner = viewOnclickImp;
        this.position = i;
    }

    @Override
    public void onSuccess(Void void_) {
        this.owner.fragment.hideLoading();
        // The verify type is derived again from the label at the stored position and passed to the
        // fragment's static updateVerifyType.
        TeamManageInfoFragment.updateVerifyType(this.owner.fragment, TeamHelper.getVerifyTypeEnum((String) this.owner.types.get(this.position)));
    }

    @Override
    public void onFailed(int i) {
        this.owner.fragment.hideLoading();
        this.owner.fragment.showToast("修改失败，请稍后再试～");
    }

    @Override
    public void onException(Throwable throwable) {
        this.owner.fragment.hideLoading();
        this.owner.fragment.showToast("修改失败，请稍后再试～");
    }
}
