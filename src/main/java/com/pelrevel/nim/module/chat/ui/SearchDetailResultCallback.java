/*
 * Feeds the customer-and-subscription search response into a SearchDetailFragment: a success goes
 * to showResult, and both an error message and a failure end as a toast of the message, with the
 * failure code dropped.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.CustomerAndSubscribleEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * Hands the server's search result to the detail list.
 */
class SearchDetailResultCallback extends BaseResultSubscriber<CustomerAndSubscribleEntity> {
    final SearchDetailFragment fragment;

    SearchDetailResultCallback(SearchDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CustomerAndSubscribleEntity entity) {
        fragment.showResult(entity);
    }

    @Override
    public void onErrorMessage(String message) {
        fragment.showToast(message);
    }

    @Override
    public void onFailure(String code, String message) {
        fragment.showToast(message);
    }

    /**
     * No setup or completion work is needed, so both hooks are empty.
     */
    @Override
    public void initView() {
    }

    @Override
    public void onFinished() {
    }
}
