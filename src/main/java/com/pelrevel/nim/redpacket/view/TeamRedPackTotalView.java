/*
 * Callbacks for showing a team red packet total summary or an error message.
 */
package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.TeamRedPackTotalInfoEntity;

import app.ui.base.BaseView;

public interface TeamRedPackTotalView extends BaseView {
    void showTotalInfo(TeamRedPackTotalInfoEntity entity);
    void showTotalError(String errorMessage);
}
