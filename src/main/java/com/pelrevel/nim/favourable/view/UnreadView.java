/*
 * Extends BaseView with one callback receiving an UnreadInfo.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.UnreadInfo;
import app.ui.base.BaseView;

public interface UnreadView extends BaseView {

    void showUnread(UnreadInfo unreadInfo);
}
