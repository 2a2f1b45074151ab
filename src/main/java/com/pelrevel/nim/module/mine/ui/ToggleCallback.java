/*
 * Routes the two choices of an option dialog to the fragment held by the OptionItemClickListener
 * that created it. Each call passes the row position captured when the dialog was opened.
 */
package com.pelrevel.nim.module.mine.ui;

import com.pelrevel.nim.dialog.OptionDialog;

class ToggleCallback implements OptionDialog.OnOptionListener {
    final OptionItemClickListener listener;
    final int position;

    /**
     * position is fixed here, so both options act on the row tapped, even if the list changes
     * later.
     */
    ToggleCallback(OptionItemClickListener optionItemClickListener, int position) {
        this.listener = optionItemClickListener;
        this.position = position;
    }

    @Override
    public void onFirstOption() {
        this.listener.fragment.onFirstOptionSelected(this.position);
    }

    @Override
    public void onSecondOption() {
        this.listener.fragment.onSecondOptionSelected(this.position);
    }
}
