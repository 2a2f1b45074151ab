/*
 * Click handler that only dismisses the DatePickDialog passed in; it keeps no other state.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    final DatePickDialog host;

    DismissClickListener2(DatePickDialog dialog) {
        host = dialog;
    }

    @Override
    public void onClick(View view) {
        host.dismiss();
    }
}
