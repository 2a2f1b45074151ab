/*
 * Extends BaseView with six callbacks. Three take nothing (showRedEmpty, onLoadFinish,
 * onLoadError), and the others take a ReceiveRedInfo, a TimeRedInfo, or a List of RedInInfo.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.ReceiveRedInfo;
import com.pelrevel.nim.api.result.entity.RedInInfo;
import com.pelrevel.nim.api.result.entity.TimeRedInfo;
import app.ui.base.BaseView;

import java.util.List;

public interface RedPacketView extends BaseView {

    void showRedEmpty();

    void showReceiveResult(ReceiveRedInfo receiveRedInfo);

    void showTimeRed(TimeRedInfo timeRedInfo);

    void onLoadFinish();

    void onLoadError();

    void showRedList(List<RedInInfo> redInInfoList);
}
