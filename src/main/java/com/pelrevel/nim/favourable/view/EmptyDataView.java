/*
 * Extends BaseView with two callbacks, receiving an EmptyData and a QNYInfo respectively.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.api.result.entity.QNYInfo;
import app.ui.base.BaseView;

public interface EmptyDataView extends BaseView {

    void showEmptyData(EmptyData emptyData);

    void showQnyInfo(QNYInfo qnyInfo);
}
