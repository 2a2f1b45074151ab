/*
 * Pull-to-refresh handler for TeamBullfightRedPackDetailFragment. When a refresh starts, it asks
 * the fragment's presenter, cast to MineClearancePresenter, to reload the detail for the
 * fragment's redId.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import com.pelrevel.nim.redpack.presenter.MineClearancePresenter;

class BullfightRedPackDetailCallback extends in.srain.cube.views.ptr.PtrDefaultHandler {
    final TeamBullfightRedPackDetailFragment fragment;
    BullfightRedPackDetailCallback(TeamBullfightRedPackDetailFragment fragment) { this.fragment = fragment; }
    @Override
    public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout p0) {
                // A null presenter skips the reload and sends no request.
                if (fragment.presenter != null) {
                    ((MineClearancePresenter) fragment.presenter).loadMineClearanceDetail(fragment.redId);
                }
            }}
