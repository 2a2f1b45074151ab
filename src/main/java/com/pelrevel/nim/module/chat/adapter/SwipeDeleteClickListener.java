/*
 * Two-step delete for a conversation row's swipe menu. The first tap runs a 200 ms animation that
 * widens the delete button and sets its confirmation label. A tap while that label shows closes
 * the menu and sends action code 0 to the adapter's menu callback. SwipeMenuCloseListener restores
 * the original label and widths.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.widget.swipemenu.SwipeMenuLayout;

class SwipeDeleteClickListener implements View.OnClickListener {
    final ConversationAdapter adapter;
    final Button deleteButton;
    /**
     * The delete button's width before expansion. It is the animation's starting point.
     */
    final float deleteStartWidth;
    final BaseViewHolder holder;
    final Button swipeButton;
    /**
     * The amount the delete button grows. It is also the neighbour's width when the animation
     * starts.
     */
    final float widthDelta;

    SwipeDeleteClickListener(ConversationAdapter adapter, Button deleteButton, BaseViewHolder holder, Button swipeButton, float deleteStartWidth, float widthDelta) {
        this.adapter = adapter;
        this.deleteButton = deleteButton;
        this.holder = holder;
        this.swipeButton = swipeButton;
        this.deleteStartWidth = deleteStartWidth;
        this.widthDelta = widthDelta;
    }

    // first click expands the delete button to ask for confirmation, the second one deletes
    @Override
    public void onClick(View view) {
        // The current label is the only state. Both strings must match the one set by
        // SwipeDeleteAnimatorListener, or a tap never confirms.
        if (deleteButton.getText().toString().equals("确认删除")) {
            ((SwipeMenuLayout) holder.getConvertView()).close();
            if (adapter.listener != null) {
                // Code 0 marks delete, and codes 1 to 3 mark the other menu buttons. The index is
                // the layout position minus the header count.
                adapter.listener.onMenuItemClick(holder.getLayoutPosition() - adapter.getHeaderLayoutCount(), 0);
                return;
            }
            return;
        }
        // The same LayoutParams objects are changed on every frame, then reapplied.
        ViewGroup.LayoutParams layoutParams = deleteButton.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = swipeButton.getLayoutParams();
        // The view animator changes no property of its own. It only drives the update listener's
        // width changes over 200 ms, linearly.
        deleteButton.animate().setInterpolator(new LinearInterpolator()).setDuration(200).setUpdateListener(new SwipeDeleteAnimatorListener(this, layoutParams, layoutParams2)).start();
    }
}
