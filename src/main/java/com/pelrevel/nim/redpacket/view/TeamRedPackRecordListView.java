/*
 * Callbacks for a paged team red packet record screen. They deliver a detail entity with its page
 * count and a list of record content entries, drive separate loading indicators for the page and
 * the list, and show error and plain messages.
 */
package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.TeamRedPackRecordDetailEntity;

import java.util.List;

import app.ui.base.BaseView;

public interface TeamRedPackRecordListView extends BaseView{

    void showRecordDetailPage(TeamRedPackRecordDetailEntity entity,int accountPages);
    void showRecordList(List<TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean.TeamRedPackRecordDetailContentEntity> data);

    void showLoading();

    void showRecordError(String errorMessage);

    void hideLoading();
    void showListLoading();
    void hideListLoading();

    void showRecordMessage(String errorMessage);
}
