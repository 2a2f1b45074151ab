package com.pelrevel.nim.module.chat.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Filters the member list as the search text changes; the clear button shows only with text.
 */
class TeamMemberSearchWatcher implements TextWatcher {
    final TeamMemberListFragment fragment;

    TeamMemberSearchWatcher(TeamMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        fragment.mIvClear.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        fragment.adapter.query(text);
    }
}
