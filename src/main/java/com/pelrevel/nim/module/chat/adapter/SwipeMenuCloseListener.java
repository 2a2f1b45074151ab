/*
 * Resets a conversation row's two swipe-menu buttons to their stored widths and sets the delete
 * label back to the original text, undoing the confirmation step that SwipeDeleteClickListener
 * starts.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.ViewGroup;
import android.widget.Button;

import com.pelrevel.nim.widget.swipemenu.SwipeMenuLayout;

class SwipeMenuCloseListener implements SwipeMenuLayout.SwipeMenuStateListener {
    final ConversationAdapter adapter;
    final Button deleteButton;
    /**
     * These are the widths captured before any confirmation animation, which the reset restores.
     */
    final float deleteButtonWidth;
    final float swipeButtonWidth;
    final Button swipeButton;

    SwipeMenuCloseListener(ConversationAdapter adapter, Button deleteButton, Button swipeButton, float deleteButtonWidth, float swipeButtonWidth) {
        this.adapter = adapter;
        this.deleteButton = deleteButton;
        this.swipeButton = swipeButton;
        this.deleteButtonWidth = deleteButtonWidth;
        this.swipeButtonWidth = swipeButtonWidth;
    }

    // restores both buttons to their original widths and the delete button's label
    @Override
    public void onStateChanged(boolean isClose) {
        // The reset runs only when the menu-state callback reports false. A true value leaves the
        // buttons as they are.
        if (!isClose) {
            ViewGroup.LayoutParams layoutParams = deleteButton.getLayoutParams();
            ViewGroup.LayoutParams layoutParams2 = swipeButton.getLayoutParams();
            layoutParams.width = (int) deleteButtonWidth;
            layoutParams2.width = (int) swipeButtonWidth;
            deleteButton.setLayoutParams(layoutParams);
            swipeButton.setLayoutParams(layoutParams2);
            // Resetting the label also resets the confirm check, so the next delete tap expands
            // the button again instead of deleting.
            deleteButton.setText("删除");
        }
    }
}
