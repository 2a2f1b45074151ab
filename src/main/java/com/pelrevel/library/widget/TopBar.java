/*
 * Builds a title bar as a RelativeLayout with a row of buttons pinned to each side and an optional
 * title centred over the whole bar. Buttons are appended to the left or right row in call order,
 * and the title view is created by the first setTitle call and reused after that. The back button
 * is created on demand and remembered; getBackView and its two aliases add it on first use. When
 * the parent does not fix the height, the bar measures itself at 48dp.
 */
package com.pelrevel.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrevel.library.widget.aplhawidget.AlphaImageButton;
import com.pelrevel.nim.kqlt1.R;

/**
 * Title bar: buttons on the left, a centred title and buttons on the right.
 */
public class TopBar extends RelativeLayout {

    private LinearLayout leftLayout;
    private LinearLayout rightLayout;
    private TextView titleView;
    private View backView;

    public TopBar(Context context) {
        super(context);
        init(context);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Each row wraps its buttons' width, fills the bar's height and centres them vertically,
        // one against the left edge and one against the right.
        leftLayout = new LinearLayout(context);
        leftLayout.setOrientation(LinearLayout.HORIZONTAL);
        leftLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftLayout, leftParams);

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightLayout, rightParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A bar of its own height: its match-parent children would otherwise stretch a wrap-content bar over the screen.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(int value) {
        // Converts dp to whole pixels by truncation, e.g. 12dp at density 2.75 is 33px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public TextView setTitle(String title) {
        // Only the first call creates and adds the view; later calls change its text and return
        // the same instance.
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setGravity(Gravity.CENTER);
            titleView.setSingleLine(true);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTextColor(Color.BLACK);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            // Centred in the whole bar rather than between the rows, so button widths do not shift
            // the title.
            params.addRule(CENTER_IN_PARENT);
            addView(titleView, params);
        }
        titleView.setText(title);
        return titleView;
    }

    public AlphaImageButton addLeftImageButton(int drawableRes, int id) {
        AlphaImageButton button = new AlphaImageButton(getContext());
        button.setId(id);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setImageDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
        button.setPadding(dp(12), 0, dp(12), 0);
        // Each call adds another button at the right end of the left row.
        leftLayout.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return button;
    }

    public AlphaImageButton addLeftBackImageButton() {
        AlphaImageButton button = addLeftImageButton(R.drawable.ic_back_white, R.id.topbar_item_left_back);
        // Remembered for getBackView; calling this again adds a second back button, and the field
        // then points to the newer one.
        backView = button;
        return button;
    }

    public Button addRightTextButton(String text, int id) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Both minimums are zeroed, TextView's and View's, so a short label is not widened to the
        // Button style's minimum.
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setPadding(dp(12), 0, dp(12), 0);
        // Buttons go in call order, so the first one added sits furthest left within the
        // right-hand row.
        rightLayout.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return button;
    }

    /**
     * The back button on the left; it is added the first time it is asked for.
     */
    public View getBackView() {
        if (backView == null) {
            addLeftBackImageButton();
        }
        return backView;
    }

    public View getLeftView() {
        // Same as getBackView, so it also adds the back button when none exists.
        return getBackView();
    }

    public View getLeftButton() {
        return getBackView();
    }
}
