package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.ProfitAndLossEntity;
import app.ui.base.d_2;

public interface ProfitLossView extends d_2 {

    void showProfitError(String string);

    void showProfitLoss(ProfitAndLossEntity profitAndLossEntity);
}
