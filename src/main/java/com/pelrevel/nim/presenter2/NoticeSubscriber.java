/*
 * Shows the NoticeInfo fetched by NoticePresenter2.loadNoticeByType. initView calls onNoticeRead,
 * success passes the notice to showNotice, and failure or error call onNoticeEmpty without the
 * message. onFinished is empty.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.NoticeInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.favourable.view.NoticeView;

class NoticeSubscriber extends BaseResultSubscriber<NoticeInfo> {
    final NoticePresenter2 presenter;

    NoticeSubscriber(NoticePresenter2 presenter){
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if(presenter.view != null) ((NoticeView) presenter.view).onNoticeRead();
    }


    @Override
    public void onSuccess(NoticeInfo noticeInfo) {
        if(presenter.view != null) ((NoticeView) presenter.view).showNotice(noticeInfo);
    }

    @Override
    public void onFailure(String errCode, String errMsg) {
        // errCode and errMsg are not used.
        if(presenter.view != null) ((NoticeView) presenter.view).onNoticeEmpty();
    }

    @Override
    public void onErrorMessage(String errMsg) {
        if(presenter.view != null) ((NoticeView) presenter.view).onNoticeEmpty();
    }

    @Override
    public void onFinished() {
    }
}
