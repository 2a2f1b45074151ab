package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.library.widget.UISwitchButton;

class P2PBlacklistSwitchListener implements UISwitchButton.OnSwitchClickListener {
    final P2PProfileDetailFragment fragment;

    P2PBlacklistSwitchListener(P2PProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchClick() {
        // Every click sets the switch back to off and shows the failure toast. No request is sent
        // from here.
        this.fragment.mSwitchBlack.setChecked(false, true);
        this.fragment.showToast("网络异常，拉入黑名单失败");
    }
}
