/*
 * Callbacks for a mine-clearance game detail: the detail entity, an empty state, or an error
 * message.
 */
package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.TeamRedPackGameMineClearanceDetailEntity;

import app.ui.base.BaseView;

public interface TeamMineClearanceView extends BaseView {

    void showClearanceDetail(TeamRedPackGameMineClearanceDetailEntity info);

    void showEmptyDetail();

    void showClearanceError(String errorMessage);
}
