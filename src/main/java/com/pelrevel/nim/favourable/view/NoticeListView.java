/*
 * Extends BaseView with five callbacks. Only showNotices takes arguments: a NoticeInfo list with
 * its page number and total.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.NoticeInfo;
import app.ui.base.BaseView;

import java.util.List;

public interface NoticeListView extends BaseView {

    void showNoticeEmpty();

    void onNoticeChanged();

    void onNoticeFailed();

    void showNotices(List<NoticeInfo> noticeList, int pageNumber, int total);

    void finishLoading();
}
