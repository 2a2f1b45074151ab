package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.UnreadInfo;
import app.ui.base.d_2;

public interface UnreadView extends d_2 {

    void showUnread(UnreadInfo unreadInfo);
}
