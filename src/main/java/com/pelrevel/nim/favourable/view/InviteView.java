package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.InviteInfo;
import com.pelrevel.nim.api.result.entity.UserPosterEntity;
import app.ui.base.d_2;

public interface InviteView extends d_2 {

    void showInviteInfo(InviteInfo inviteInfo);

    void showPoster(UserPosterEntity userPosterEntity);

    void showInviteError(String string);
}
