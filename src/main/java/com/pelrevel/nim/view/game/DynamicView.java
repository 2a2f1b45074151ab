/*
 * Screen that receives DynamicEntity items with a total, or an error with or without a code.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.DynamicEntity;
import java.util.List;

public interface DynamicView extends BaseView {

    void showDynamicList(List<DynamicEntity> list, int total);

    void showErrorWithCode(int code, String message);

    void showError(String message);
}
