/*
 * Click handler that launches UserTalkActivity from MainActivity with an explicit intent and no
 * extras.
 */
package com.pelrevel.nim.module.main.ui;

import android.content.Intent;
import android.view.View;

import com.pelrevel.nim.nim.ui.UserTalkActivity;

class StartUserTalkClickListener implements View.OnClickListener {

    final MainActivity activity;

    StartUserTalkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // MainActivity is not finished, so it stays beneath the new screen.
        activity.startActivity(new Intent(activity, UserTalkActivity.class));
    }
}
