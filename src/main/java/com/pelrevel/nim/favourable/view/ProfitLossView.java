/*
 * Extends BaseView with two callbacks, one for an error String and one for a ProfitAndLossEntity.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.ProfitAndLossEntity;
import app.ui.base.BaseView;

public interface ProfitLossView extends BaseView {

    void showProfitError(String string);

    void showProfitLoss(ProfitAndLossEntity profitAndLossEntity);
}
