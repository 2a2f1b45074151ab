/*
 * Shows one subscription number and a count; showErrorMessage defaults to doing nothing, so
 * implementers override it only when they need it.
 */
package com.pelrevel.nim.contact.view;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.SubNumInfo;

public interface SubNumView extends BaseView {

    void showSubNum(SubNumInfo info);

    void showCount(int count);

    default void showErrorMessage(String message) {
    }
}
