/*
 * Receives the custom mute time from the options picker. It stores the chosen indexes and total
 * minutes on TeamMemberMuteFragment and shows a day-and-hour label on the adapter's custom item.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class MuteTimeSelectListener implements OnOptionsSelectListener {
    final TeamMemberMuteFragment fragment;

    MuteTimeSelectListener(TeamMemberMuteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View v) {
        this.fragment.dayIndex = option1;
        // Storing option2 + 1 makes the hour count at least one.
        this.fragment.hourIndex = option2 + 1;
        // The minutes come from whole days and option2 + 1 hours. For example, option1=2 and option2=3
        // gives 2*24*60 + 4*60 = 3120 minutes.
        this.fragment.selectedMinutes = (option1 * 24) * 60;
        this.fragment.selectedMinutes = this.fragment.selectedMinutes + (this.fragment.hourIndex * 60);
        StringBuffer time = new StringBuffer();
        // The day part is left out when option1 is 0, so option1=0 and option2=1 give only "2小时".
        if (option1 > 0) {
            time.append(option1 + "天");
        }
        time.append(this.fragment.hourIndex + "小时");
        this.fragment.adapter.setCustomTime(time.toString());
    }
}
