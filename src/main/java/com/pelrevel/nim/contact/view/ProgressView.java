/*
 * View contract that adds a single showProgress call to BaseView.
 */
package com.pelrevel.nim.contact.view;

import app.ui.base.BaseView;

public interface ProgressView extends BaseView {

    void showProgress();
}
