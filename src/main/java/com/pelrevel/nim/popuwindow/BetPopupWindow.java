/*
 * Inflates pop_bet, labels its two rows and wires them to BetMenuClickListeners with index 0 and
 * 1. Those click listeners read the popup's OnMenuSelectListener when a row is tapped, so the
 * listener can be set or replaced after construction.
 */
package com.pelrevel.nim.popuwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrevel.library.widget.BasePopupWindow;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainFragment;

/**
 * Game menu of a screen inside the main tabs: 0 my bets, 1 draw history. A pick closes the menu and is reported by index.
 */
public class BetPopupWindow extends BasePopupWindow {

    /**
     * Package-visible so that BetMenuClickListener can read it; while it is null, a pick only
     * closes the menu.
     */
    OnMenuSelectListener listener;

    public BetPopupWindow(Activity activity, MainFragment host) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_bet, null);
        TextView first = view.findViewById(R.id.tv_first);
        TextView second = view.findViewById(R.id.tv_second);
        first.setText("我的投注记录");
        second.setText("历史开奖");
        first.setOnClickListener(new BetMenuClickListener(this, 0));
        second.setOnClickListener(new BetMenuClickListener(this, 1));
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background, along with focusable and outside-touchable, lets a touch outside
        // the menu close it.
        setBackgroundDrawable(new ColorDrawable());
    }

    public void setOnMenuSelectListener(OnMenuSelectListener listener) {
        this.listener = listener;
    }

    public interface OnMenuSelectListener {
        void onBetMenuSelected(int index);
    }
}
