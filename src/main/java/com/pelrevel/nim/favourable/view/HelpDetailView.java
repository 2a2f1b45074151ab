/*
 * Extends BaseView with a HelpInfo callback and an argument-free onLoadFinish.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.HelpInfo;
import app.ui.base.BaseView;

public interface HelpDetailView extends BaseView {

    void showHelpDetail(HelpInfo helpInfo);

    void onLoadFinish();
}
