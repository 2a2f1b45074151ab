/*
 * Builds a horizontal strip of text actions in code and shows it beside an anchor. addAction
 * creates one TextView per ActionItem and ties it to its index in actions through an
 * ActionClickForwarder. A click comes back to onActionClick, which dismisses the popup and then
 * reports the item and position to the listener given to setItemOnClickListener.
 */
package com.pelrevel.nim.popuwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevel.library.widget.BasePopupWindow;
import com.pelrevel.nim.api.result.entity.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Dark strip of actions (such as "赞" and "评论") shown to the left of the view it opens from. A
 * tapped action closes the strip and is reported with its position.
 */
public class ActionPopupWindow extends BasePopupWindow {

    /**
     * actions and the container's children are added in the same order, so a list index is also
     * the view's place in the strip.
     */
    final List<ActionItem> actions = new ArrayList<>();
    final LinearLayout container;
    OnActionItemClickListener itemClickListener;

    public ActionPopupWindow(Context context) {
        super(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setBackgroundColor(Color.parseColor("#4C4C4C"));
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Together with focusable and outside-touchable, a non-null background lets a touch
        // outside the strip close it.
        setBackgroundDrawable(new ColorDrawable());
    }

    public void addAction(ActionItem action) {
        // 12dp converted to pixels for the current screen, e.g. 36px at a density of 3.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, container.getResources().getDisplayMetrics());
        TextView view = new TextView(container.getContext());
        view.setText(action.mTitle);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        if (action.mDrawable != null) {
            view.setCompoundDrawablesWithIntrinsicBounds(action.mDrawable, null, null, null);
        }
        // The index is read before actions.add, so the first action gets 0 and the second gets 1;
        // moving this below the add would shift every position by one.
        view.setOnClickListener(new ActionClickForwarder(this, actions.size()));
        actions.add(action);
        container.addView(view);
    }

    public ActionItem getAction(int position) {
        // A position outside the list gives null instead of throwing.
        return position >= 0 && position < actions.size() ? actions.get(position) : null;
    }

    public void setItemOnClickListener(OnActionItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Opens to the left of the anchor, centred on it.
     */
    public void show(View anchor) {
        showOnAnchor(anchor, CENTER, LEFT);
    }

    void onActionClick(int position) {
        // The strip closes even when no listener is set.
        dismiss();
        if (itemClickListener != null) {
            // The position comes only from addAction, so it always names an item that is already
            // in the list.
            itemClickListener.onPopupItemClick(actions.get(position), position);
        }
    }

    public interface OnActionItemClickListener {
        void onPopupItemClick(ActionItem item, int position);
    }
}
