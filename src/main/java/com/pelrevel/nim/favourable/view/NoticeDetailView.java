/*
 * Extends BaseView with four callbacks: onRefreshDone, a NoticeInfo list with page and total,
 * onLoadError, and showNoticeEmpty.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.NoticeInfo;
import app.ui.base.BaseView;

import java.util.List;

public interface NoticeDetailView extends BaseView {

    void onRefreshDone();

    void showNotices(List<NoticeInfo> ts, int page, int total);

    void onLoadError();

    void showNoticeEmpty();
}
