/*
 * Callbacks for showing one announcement, closing the screen, or showing an error message.
 */
package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.AnnouncementInfo;

import app.ui.base.BaseView;

public interface AnnouncementView extends BaseView {
    void showAnnouncement(AnnouncementInfo entity);

    void close();

    void showErrorMessage(String message);
}
