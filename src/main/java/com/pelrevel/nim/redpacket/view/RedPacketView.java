/*
 * Callbacks for showing a red packet entity or an empty state.
 */
package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.RedPacketInfo;

import app.ui.base.BaseView;

public interface RedPacketView extends BaseView{
    void showRedPacket(RedPacketInfo entity);
    void showRedPacketEmpty();
}
