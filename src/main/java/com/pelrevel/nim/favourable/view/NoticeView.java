/*
 * Extends BaseView with three callbacks. Only showNotice takes an argument, a single NoticeInfo.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.NoticeInfo;
import app.ui.base.BaseView;

public interface NoticeView extends BaseView {

    void onNoticeEmpty();

    void showNotice(NoticeInfo noticeInfo);

    void onNoticeRead();
}
