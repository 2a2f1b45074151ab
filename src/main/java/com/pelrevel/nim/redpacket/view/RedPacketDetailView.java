/*
 * Callbacks for showing red packet details or a refund, a detail error message, and showing or
 * hiding a progress indicator.
 */
package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.RedPacketInfo;

import app.ui.base.BaseView;

public interface RedPacketDetailView extends BaseView{
    void showDetailError(String errorMessage);
    void showDetail(RedPacketInfo entity);
    void showRefund(RedPacketInfo entity);
    void showProgress();
    void hideProgress();
}
