/*
 * Drives RedPacketPresenter2's view through a single red packet lookup. It shows loading on
 * subscribe, then the packet or a message, and finally the empty red packet state when onFinished
 * runs.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.RedPacketInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * Handles a single red packet lookup. presenter.view is checked for null before each separate call.
 */
class RedPacketObserver extends BaseResultSubscriber<RedPacketInfo> {
    RedPacketPresenter2 presenter;

    RedPacketObserver(RedPacketPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (presenter.view != null)
            presenter.view.showLoading();
    }

    @Override
    public void onSuccess(RedPacketInfo info) {
        if (presenter.view != null)
            presenter.view.hideLoading();
        if (presenter.view != null)
            presenter.view.showRedPacket(info);
    }

    @Override
    public void onFailure(String code, String message) {
        // Failure and the message-only error path are handled the same way: hide loading, then
        // show the message text. The code argument is not used.
        if (presenter.view != null)
            presenter.view.hideLoading();
        if (presenter.view != null)
            presenter.view.showMessage(message);
    }

    @Override
    public void onErrorMessage(String message) {
        if (presenter.view != null)
            presenter.view.hideLoading();
        if (presenter.view != null)
            presenter.view.showMessage(message);
    }

    @Override
    public void onFinished() {
        // Hides loading and shows the empty red packet state every time onFinished is called, with
        // no check on whether onSuccess ran before it.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showRedPacketEmpty();
        }

    }
}
