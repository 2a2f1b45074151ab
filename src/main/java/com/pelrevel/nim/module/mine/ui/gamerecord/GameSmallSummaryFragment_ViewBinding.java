/*
 * Fills the fragment's only bound view, the tab row, from the inflated layout and clears it again
 * on unbind. The lookup throws if the id is missing or the view is not a LinearLayout. Unbinding
 * twice throws, because target is already null the second time.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

public class GameSmallSummaryFragment_ViewBinding implements Unbinder {
    private GameSmallSummaryFragment target;

    @UiThread
    public GameSmallSummaryFragment_ViewBinding(GameSmallSummaryFragment target, View source) {
        this.target = target;

        target.layoutTabs = Utils.findRequiredViewAsType(source, R.id.layout_tabs, "field 'layoutTabs'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GameSmallSummaryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layoutTabs = null;
    }
}
