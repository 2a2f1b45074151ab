/*
 * Extends BaseView with three callbacks, receiving a QNYInfo, nothing, and a List of FeedBackInfo
 * entries respectively.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.FeedBackInfo;
import com.pelrevel.nim.api.result.entity.QNYInfo;
import app.ui.base.BaseView;

import java.util.List;

public interface FeedbackView extends BaseView {

    void showQnyInfo(QNYInfo qnyInfo);

    void onFeedbackSent();

    void showFeedbacks(List<FeedBackInfo> feedBackInfoList);
}
