/*
 * Callbacks for received red packet records: a page of RedInInfo rows with a size and page count,
 * a summary header, and loading and error states.
 */
package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.RedInInfo;
import com.pelrevel.nim.api.result.entity.RedPacketHeadInfo;

import java.util.List;

import app.ui.base.BaseView;

public interface RedPacketReceivedView extends BaseView {
    void showReceivedRecords(int size, List<RedInInfo> list, int accountPages);

    void showReceivedHead(RedPacketHeadInfo entity);

    void showLoading();

    void showError();
}
