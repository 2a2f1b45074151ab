/*
 * Click handler that calls createContentView on the SignDialog it was built with.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class SignInCloseListener implements View.OnClickListener {
    final SignDialog dialog;

    SignInCloseListener(SignDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.createContentView();
    }
}
