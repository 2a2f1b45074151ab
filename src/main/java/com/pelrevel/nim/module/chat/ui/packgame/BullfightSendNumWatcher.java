/*
 * Watches the red pack count field of TeamBullfightSendRedPackFragment. After each edit it drops a
 * redundant leading zero, mirrors the number into tv_send_money followed by the coin unit suffix,
 * and then asks the fragment to recompute its send state.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.text.TextUtils;

class BullfightSendNumWatcher extends app.util.EditTextWatcher {
    final TeamBullfightSendRedPackFragment fragment;
    BullfightSendNumWatcher(TeamBullfightSendRedPackFragment fragment, android.widget.EditText et_red_num) { super(et_red_num); this.fragment = fragment; }
    @Override
    public void afterTextChanged(android.text.Editable p0) {
            super.afterTextChanged( p0);
            String numStr = fragment.et_red_num.getText().toString();
            // strip a leading zero unless it is followed by a decimal point
            if (!TextUtils.isEmpty(numStr) && numStr.startsWith("0") && numStr.length() >= 2) {
                if (!".".equals(String.valueOf(numStr.charAt(1)))) {
                    // For example, "05" becomes "5" and "0.5" is kept. Only one zero goes per
                    // pass, so "007" turns into "07", and the cursor is moved to the end of the
                    // new text.
                    numStr = numStr.substring(1, numStr.length());
                    fragment.et_red_num.setText(numStr);
                    fragment.et_red_num.setSelection(numStr.length());
                }
            }
            // Empty input shows 0 with the suffix instead of a bare suffix. Otherwise the cleaned
            // numStr is used, so "05" displays as 5.
            if (TextUtils.isEmpty(numStr)) {
                fragment.tv_send_money.setText("0金币");
            } else {
                fragment.tv_send_money.setText(numStr + "金币");
            }
            // This runs on every edit, including when the field is empty.
            fragment.updateSendState();
        }}
