/*
 * Applies a tap on the mute-duration list of TeamMemberMuteFragment by either opening the custom
 * picker or selecting a preset minute count.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MuteDurationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TeamMemberMuteFragment fragment;

    MuteDurationItemClickListener(TeamMemberMuteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // the last item opens the custom duration picker
        if (position == this.fragment.durationLabels.length - 1) {
            this.fragment.showDurationPicker();
            return;
        }
        // The picker indexes are reset because a preset replaces any custom day and hour choice.
        this.fragment.dayIndex = 0;
        this.fragment.hourIndex = 0;
        // durationMinutes must line up with durationLabels by position, and the highlighted row
        // follows the same index.
        this.fragment.selectedMinutes = this.fragment.durationMinutes[position];
        this.fragment.adapter.setSelectPosition(position);
    }
}
