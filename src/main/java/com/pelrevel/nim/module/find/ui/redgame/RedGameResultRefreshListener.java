package com.pelrevel.nim.module.find.ui.redgame;

/**
 * Pull-to-refresh handler for the result list. Each pull reloads the rewards for the fragment's
 * redPackId through the presenter, and does nothing when no presenter is set.
 */
class RedGameResultRefreshListener extends in.srain.cube.views.ptr.PtrDefaultHandler {
    final RedGameResultListFragment fragment;

    RedGameResultRefreshListener(RedGameResultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout layout) {
        if (fragment.presenter == null) return;
        fragment.presenter.loadRedPackReward(fragment.redPackId);
    }
}
