/*
 * Callbacks for a team red packet record screen: record detail with a page count, record contents,
 * page and list loading indicators, an error message and a plain message.
 */
package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.TeamRedPackRecordDetailEntity;

import java.util.List;

import app.ui.base.BaseView;

public interface TeamRedPackRecordView extends BaseView{
    void showRecordDetail(TeamRedPackRecordDetailEntity entity,int accountPages);
    void showRecordContents(List<TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean.TeamRedPackRecordDetailContentEntity> data);

    void showLoading();

    void showRecordError(String errorMessage);

    void hideLoading();
    void showListLoading();
    void hideListLoading();

    void showMessage(String message);
}
