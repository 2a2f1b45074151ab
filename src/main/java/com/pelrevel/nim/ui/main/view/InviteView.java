/*
 * Invite screen callbacks: the whole InviteInfoEntity or its pieces as single strings, a tip from
 * rewardTime, and a share dialog taking three strings.
 */
package com.pelrevel.nim.ui.main.view;

import com.pelrevel.nim.api.result.entity.InviteInfoEntity;

import app.ui.base.BaseView;

public interface InviteView extends BaseView {
    void showInviteInfo(InviteInfoEntity data);

    void showLoading();

    void showTip(String rewardTime);

    void showQrCode(String data);

    void showInviteCode(String data);

    void showInviteLink(String data);

    void showShareDialog(String drawPic, String inviteCode, String inviteAddress);
}
