/*
 * Watches the red pack count field of TeamRedGameSendChanLeiFragment. After each edit it removes a
 * leading zero and then asks the fragment to recompute its send state.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.text.TextUtils;

class ChanLeiRedNumWatcher extends app.util.EditTextWatcher {
    final TeamRedGameSendChanLeiFragment fragment;
    ChanLeiRedNumWatcher(TeamRedGameSendChanLeiFragment fragment, android.widget.EditText et_red_num) { super(et_red_num); this.fragment = fragment; }
    @Override
    public void afterTextChanged(android.text.Editable p0) {
            super.afterTextChanged(p0);
            String numStr = fragment.et_red_num.getText().toString();
            // strip a leading zero unless it is followed by a decimal point
            if (!TextUtils.isEmpty(numStr) && numStr.startsWith("0") && numStr.length() >= 2) {
                if (!".".equals(String.valueOf(numStr.charAt(1)))) {
                    // For "07" the field becomes "7" with the cursor at its end. The inputs "0",
                    // "0.5" and an empty field are left unchanged, and "007" loses one zero per
                    // pass.
                    String newNum = numStr.substring(1, numStr.length());
                    fragment.et_red_num.setText(newNum);
                    fragment.et_red_num.setSelection(newNum.length());
                }
            }
            fragment.updateSendState();
        }}
