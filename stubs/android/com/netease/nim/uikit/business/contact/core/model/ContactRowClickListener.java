// Part of the NIM UIKit stand-in's ContactDataAdapter: reports taps and long presses on a row by position.
package com.netease.nim.uikit.business.contact.core.model;

import android.view.View;

class ContactRowClickListener implements View.OnClickListener, View.OnLongClickListener {
    private final ContactDataAdapter.OnItemContentClickListener listener;
    private final int position;

    ContactRowClickListener(ContactDataAdapter.OnItemContentClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.OnItemContentClick(position);
    }

    @Override
    public boolean onLongClick(View v) {
        listener.OnItemContentLongClick(position);
        return true;
    }
}
