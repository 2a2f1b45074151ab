/*
 * Click handler that launches UserHelpActivity from MainActivity with an explicit intent and no
 * extras.
 */
package com.pelrevel.nim.module.main.ui;

import android.content.Intent;
import android.view.View;

import com.pelrevel.nim.nim.ui.UserHelpActivity;

class StartUserHelpClickListener implements View.OnClickListener {

    final MainActivity activity;

    StartUserHelpClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // MainActivity is not finished, so it stays beneath the new screen.
        activity.startActivity(new Intent(activity, UserHelpActivity.class));
    }
}
