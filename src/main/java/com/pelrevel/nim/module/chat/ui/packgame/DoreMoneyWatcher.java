/*
 * Watches the money field of TeamRedGameSendDoreFragment. After each edit it drops a leading zero
 * and asks the fragment to recompute its send state.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.text.TextUtils;

class DoreMoneyWatcher extends app.util.EditTextWatcher {
    final TeamRedGameSendDoreFragment fragment;
    DoreMoneyWatcher(TeamRedGameSendDoreFragment fragment, android.widget.EditText et_red_money) { super(et_red_money); this.fragment = fragment; }
    @Override
    public void afterTextChanged(android.text.Editable p0) {
            super.afterTextChanged(p0);
            String moneyStr = fragment.et_red_money.getText().toString();
            // strip a leading zero unless it is followed by a decimal point
            if (!TextUtils.isEmpty(moneyStr) && moneyStr.startsWith("0") && moneyStr.length() >= 2) {
                if (!".".equals(String.valueOf(moneyStr.charAt(1)))) {
                    // For example, "05.5" becomes "5.5" and "0.50" is kept because a dot follows
                    // the zero. The cursor moves to the end of the new text.
                    String newMoney = moneyStr.substring(1, moneyStr.length());
                    fragment.et_red_money.setText(newMoney);
                    fragment.et_red_money.setSelection(newMoney.length());
                }
            }
            fragment.updateSendState();
        }}
