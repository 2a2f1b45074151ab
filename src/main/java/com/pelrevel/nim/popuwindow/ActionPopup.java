package com.pelrevel.nim.popuwindow;

import android.content.Context;

import com.pelrevel.nim.api.result.entity.ActionItem;

/**
 * The action strip of a friend-circle row; the listener hears the picked action and its position.
 */
public class ActionPopup extends ActionPopupWindow {

    public ActionPopup(Context context) {
        super(context);
    }

    public void setActionListener(ActionSelectListener listener) {
        setItemOnClickListener(new ActionSelectForwarder(listener));
    }

    public interface ActionSelectListener {
        void onActionSelected(ActionItem item, int groupId);
    }
}
