/*
 * Click handler that replaces the activity's fl_container content with a new LoginFragment, then
 * dismisses the dialog holding the button.
 */
package com.pelrevel.nim.module.main.ui;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.login.ui.LoginFragment;

class ShowLoginClickListener implements View.OnClickListener {

    final Dialog dialog;

    final MainActivity activity;

    ShowLoginClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Writes an error-level log line with a fixed tag on every click.
        Log.e("5555555", "ok");
        activity.replaceFragment(R.id.fl_container, LoginFragment.newInstance());
        dialog.dismiss();
    }
}
