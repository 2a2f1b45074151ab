/*
 * A single callback that receives a QNYInfo entity to display as a result.
 */
package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.QNYInfo;

import app.ui.base.BaseView;

public interface QnyResultView extends BaseView {
    void showQnyResult(QNYInfo entity);

}
