/*
 * Callbacks for showing an announcement list, an empty state, or a load failure.
 */
package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.AnnouncementInfo;

import java.util.List;

import app.ui.base.BaseView;

public interface AnnouncementListView extends BaseView {
    void showEmpty();

    void showAnnouncements(List<AnnouncementInfo> list);

    void showError();
}
