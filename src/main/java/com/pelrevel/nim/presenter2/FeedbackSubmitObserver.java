/*
 * On a successful submit from FeedbackPresenter it hides the view's progress; other outcomes are
 * handled by BaseToastResultSubscriber with the activity given at construction.
 */
package com.pelrevel.nim.presenter2;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

class FeedbackSubmitObserver extends BaseToastResultSubscriber<EmptyData> {
    final FeedbackPresenter presenter;

    FeedbackSubmitObserver(FeedbackPresenter presenter, Activity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EmptyData paramEmptyData) {
        if (presenter.view != null) {
            presenter.view.hideProgress();
        }
    }
}
