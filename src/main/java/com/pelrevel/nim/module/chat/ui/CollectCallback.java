/*
 * Reacts to a successful collect request, which carries no data, by showing a toast on the owning
 * chat fragment; the activity only goes to the superclass constructor.
 */
package com.pelrevel.nim.module.chat.ui;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

class CollectCallback extends BaseToastResultSubscriber<EmptyData> {
    final BaseChatFragment fragment;

    CollectCallback(BaseChatFragment baseChatFragment, Activity activity) {
        super(activity);
        fragment = baseChatFragment;
    }

    @Override
    public void onSuccess(EmptyData emptyData) {
        fragment.showToast("已收藏");
    }
}
