/*
 * Pull-to-refresh handler for TeamRedPackGameMineClearanceDetailFragment that reloads the red pack
 * detail through the presenter, cast to MineClearancePresenter. The fragment's gameType decides
 * which attachment class supplies the id: "SL" uses RedPackMineClearanceAttachment, "JQ" uses
 * RedPackGunControlAttachment and "JL" uses RedPackSolitaireAttachment.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import com.pelrevel.nim.nim.session.extension.RedPackGunControlAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackMineClearanceAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackSolitaireAttachment;
import com.pelrevel.nim.redpack.presenter.MineClearancePresenter;

class MineClearanceDetailCallback extends in.srain.cube.views.ptr.PtrDefaultHandler {
    final TeamRedPackGameMineClearanceDetailFragment fragment;
    MineClearanceDetailCallback(TeamRedPackGameMineClearanceDetailFragment fragment) { this.fragment = fragment; }
    @Override
    public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout p0) {
                // No request is made when gameType or presenter is null. A gameType other than the
                // three codes below also loads nothing.
                if (fragment.gameType != null && fragment.presenter != null) {
                    // prefer the red pack id carried by the message attachment
                    if ("SL".equals(fragment.gameType)) {
                        // When the message's attachment has the expected class, its getRpId is
                        // used; otherwise the fragment's redPackId is used. For example, a "JQ"
                        // fragment whose message carries a RedPackMineClearanceAttachment falls
                        // back to redPackId.
                        if (fragment.message != null && fragment.message.getAttachment() instanceof RedPackMineClearanceAttachment) {
                            ((MineClearancePresenter) fragment.presenter).loadMineClearanceDetail(((RedPackMineClearanceAttachment) fragment.message.getAttachment()).getRpId());
                        } else {
                            ((MineClearancePresenter) fragment.presenter).loadMineClearanceDetail(fragment.redPackId);
                        }
                    } else if ("JQ".equals(fragment.gameType)) {
                        if (fragment.message != null && fragment.message.getAttachment() instanceof RedPackGunControlAttachment) {
                            ((MineClearancePresenter) fragment.presenter).loadMineClearanceDetail(((RedPackGunControlAttachment) fragment.message.getAttachment()).getRpId());
                        } else {
                            ((MineClearancePresenter) fragment.presenter).loadMineClearanceDetail(fragment.redPackId);
                        }
                    } else if ("JL".equals(fragment.gameType)) {
                        if (fragment.message != null && fragment.message.getAttachment() instanceof RedPackSolitaireAttachment) {
                            ((MineClearancePresenter) fragment.presenter).loadMineClearanceDetail(((RedPackSolitaireAttachment) fragment.message.getAttachment()).getRpId());
                        } else {
                            ((MineClearancePresenter) fragment.presenter).loadMineClearanceDetail(fragment.redPackId);
                        }
                    }
                }
            }}
