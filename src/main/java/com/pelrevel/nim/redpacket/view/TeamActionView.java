/*
 * Callbacks that report a team action's result as EmptyData, or its failure message.
 */
package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.EmptyData;

import app.ui.base.BaseView;

public interface TeamActionView extends BaseView {
    void showEmptyResult(EmptyData data);

    void showFailure(String message);
}
