package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.QNYInfo;

import app.ui.base.BaseView;

/**
 * Callbacks for QNY info, with onPublishSuccess once an announcement is saved.
 */
public interface QnyInfoView extends BaseView {
    void showQnyInfo(QNYInfo entity);

    void onPublishSuccess();
}
