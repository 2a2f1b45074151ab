/*
 * Extends BaseView with two callbacks: one receives an AmountLimit, the other a List of PayPassage
 * values.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.AmountLimit;
import com.pelrevel.nim.api.result.entity.PayPassage;
import app.ui.base.BaseView;

import java.util.List;

public interface AmountLimitView extends BaseView {

    void showAmountLimit(AmountLimit amountLimit);

    void showPayPassages(List<PayPassage> bankList);
}
