/*
 * Confirms the chosen mute duration. It returns the fragment's selectedMinutes under KEY_MINS with
 * RESULT_OK, then closes the screen.
 */
package com.pelrevel.nim.module.chat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

class TeamMemberMuteConfirmClickListener implements View.OnClickListener {
    final TeamMemberMuteFragment fragment;

    TeamMemberMuteConfirmClickListener(final TeamMemberMuteFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View it) {
        Bundle data = new Bundle();
        // The minutes are sent as they are held on the fragment, with no range check here.
        data.putInt("KEY_MINS", fragment.selectedMinutes);
        // The result is stored before finish(), so the caller gets the bundle when this screen
        // closes.
        fragment.setResult(Activity.RESULT_OK, data);
        fragment.finish();
    }
}
