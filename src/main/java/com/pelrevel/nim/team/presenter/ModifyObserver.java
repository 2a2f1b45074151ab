/*
 * Drives a TeamSettingsView through a team info update. initView shows loading and calls onCancel,
 * and success hides loading and dismisses the dialog. Every failure path dismisses the dialog and
 * shows a toast.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.redpacket.view.TeamSettingsView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class ModifyObserver extends BaseResultSubscriber<EmptyData> {


    ModifyObserver(ModifyPresenter modifyPresenter) {
        this.presenter = modifyPresenter;
    }

    final ModifyPresenter presenter;

    @Override
    public void initView() {
        if (null != presenter.view) {
            ((TeamSettingsView) presenter.view).showLoading();
            ((TeamSettingsView) presenter.view).onCancel();
        }
    }

    @Override
    public void onSuccess(EmptyData emptyData) {
        if (null != presenter.view) {
            ((TeamSettingsView) presenter.view).hideLoading();
            ((TeamSettingsView) presenter.view).dismissDialog();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        // Here the toast comes before dismissDialog, while onErrorMessage makes the same two calls
        // in the reverse order.
        if (null != presenter.view) {
            ((TeamSettingsView) presenter.view).showToast(message);
            ((TeamSettingsView) presenter.view).dismissDialog();
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if (null != presenter.view) {
            ((TeamSettingsView) presenter.view).dismissDialog();
            ((TeamSettingsView) presenter.view).showToast(errorMessage);
        }
    }

    @Override
    public void onFinished() {
        // Dismisses the dialog, as the result callbacks also do, and then calls onTimeout on the
        // view.
        if (null != presenter.view) {
            ((TeamSettingsView) presenter.view).dismissDialog();
            ((TeamSettingsView) presenter.view).onTimeout();
        }
    }
}
