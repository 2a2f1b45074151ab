/*
 * Callbacks for sent red packet records: a page of RedOutInfo rows with a size and page count, a
 * summary header, and loading and error states.
 */
package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.RedOutInfo;
import com.pelrevel.nim.api.result.entity.RedPacketHeadInfo;

import java.util.List;

import app.ui.base.BaseView;

public interface RedPacketSentView extends BaseView {
    void showSentRecords(int size, List<RedOutInfo> list, int accountPages);

    void showSentHead(RedPacketHeadInfo entity);

    void showLoading();

    void showError();
}
