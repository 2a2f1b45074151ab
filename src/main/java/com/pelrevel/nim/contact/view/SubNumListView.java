/*
 * Receives subscription numbers with a total count, or a call for the empty state.
 */
package com.pelrevel.nim.contact.view;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.SubNumInfo;
import java.util.List;

public interface SubNumListView extends BaseView {

    void showSubNums(List<SubNumInfo> subNums, int total);

    void showEmpty();
}
