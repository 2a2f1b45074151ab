/*
 * Tab entry for the record fragment's tab layout that reads its title from the fragment's titles
 * array by index.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import com.flyco.tablayout.listener.CustomTabEntity;

class RecordTabEntity implements CustomTabEntity {
    final TeamRedPackRecordFragment fragment;
    /**
     * Must be a valid index into fragment.titles, or getTabTitle throws.
     */
    final int index;

    RecordTabEntity(TeamRedPackRecordFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public String getTabTitle() {
        return fragment.titles[index];
    }

    /**
     * Zero is returned for both icon ids, so these tabs carry titles only.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
