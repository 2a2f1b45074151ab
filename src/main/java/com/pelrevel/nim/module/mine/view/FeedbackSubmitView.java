/*
 * View callbacks for submitting feedback; they add hideProgress to BaseView.
 */
package com.pelrevel.nim.module.mine.view;

import app.ui.base.BaseView;

public interface FeedbackSubmitView extends BaseView {

    void hideProgress();
}
