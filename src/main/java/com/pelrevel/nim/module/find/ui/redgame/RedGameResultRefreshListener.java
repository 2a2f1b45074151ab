package com.pelrevel.nim.module.find.ui.redgame;

/**
 * Reloads rewards for redPackId on each callback. Nothing happens when there is no presenter.
 */
class RedGameResultRefreshListener extends f.a.a.a.a.e_2 {
    final RedGameResultListFragment fragment;

    RedGameResultRefreshListener(RedGameResultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(f.a.a.a.a.h_2 layout) {
        if (fragment.presenter == null) return;
        fragment.presenter.loadRedPackReward(fragment.redPackId);
    }
}
