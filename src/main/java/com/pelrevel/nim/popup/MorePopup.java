package com.pelrevel.nim.popup;

import android.app.Activity;

import com.pelrevel.nim.dialog.AddMenuDialog;
import com.pelrevel.nim.module.main.ui.MainFragment;

/**
 * The contacts tab's "+" menu, opened from the main screen.
 */
public class MorePopup extends AddMenuDialog {

    public MorePopup(Activity activity, MainFragment host) {
        super(activity, host);
    }
}
