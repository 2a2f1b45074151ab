/*
 * Extends BaseView with three callbacks, receiving an InviteInfo, a UserPosterEntity, and an error
 * String.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.InviteInfo;
import com.pelrevel.nim.api.result.entity.UserPosterEntity;
import app.ui.base.BaseView;

public interface InviteView extends BaseView {

    void showInviteInfo(InviteInfo inviteInfo);

    void showPoster(UserPosterEntity userPosterEntity);

    void showInviteError(String string);
}
