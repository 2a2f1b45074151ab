package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.NoticeInfo;
import app.ui.base.d_2;

public interface NoticeView extends d_2 {

    void onNoticeEmpty();

    void showNotice(NoticeInfo noticeInfo);

    void onNoticeRead();
}
