/*
 * Keeps the preset amount list in step with the typed text. After each edit, it flags an amount as
 * selected only if its value equals the field's whole text, then redraws the list.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.text.Editable;
import android.text.TextWatcher;

class RechargeAmountTextWatcher implements TextWatcher {
    final RechargeFragment fragment;

    RechargeAmountTextWatcher(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null or empty list leaves nothing to sync, so the adapter is not touched.
        if (fragment.amountList != null && fragment.amountList.size() > 0) {
            String amount = fragment.mEtAmount.getText().toString();
            // Each pass first clears the flag and then may set it again, so after the loop only
            // matching entries stay selected.
            for (int j = 0; j < fragment.amountList.size(); j++) {
                fragment.amountList.get(j).setSelect(false);
                // Matching uses equals on the whole text, so a text that differs in form from a
                // preset, for example with a leading zero, selects no entry at all.
                if (amount.equals(fragment.amountList.get(j).getLimitValue())) {
                    fragment.amountList.get(j).setSelect(true);
                }
            }
            fragment.amountAdapter.notifyDataSetChanged();
        }
    }
}
