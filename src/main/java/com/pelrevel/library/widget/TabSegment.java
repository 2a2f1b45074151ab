/*
 * Builds a horizontal bar of equal-width tab views from a list of TabItem objects and moves a 2dp
 * indicator under the selected one. Items are added to TabAdapter, then notifyDataChanged turns
 * each one into a TabViewHolder tagged with its index, and taps on a holder reach the segment
 * through listener objects built with the segment. selectTab keeps the items' selected flags,
 * selectedIndex and the text colour and weight in step, either at once or by starting a 200 ms
 * ValueAnimator whose listeners get the holders and position deltas. onLayout caches each holder's
 * left and width into its item, and the indicator is placed from those cached values.
 */
package com.pelrevel.library.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of equal-width tabs (icon over text) with a sliding indicator. A tap selects a tab: the old
 * tab is reported as unselected, then the tab-selected listener is told of the new one.
 */
public class TabSegment extends FrameLayout {

    /**
     * State codes passed to applyTabColor and showIcon; STATE_TRANSITION matches neither branch in
     * showIcon, so it leaves the current icon in place.
     */
    static final int STATE_SELECTED = 0;
    static final int STATE_TRANSITION = 1;
    static final int STATE_NORMAL = 2;

    /**
     * Fills the frame; the indicator is added after it, so the indicator draws on top of the tabs.
     */
    private final LinearLayout container;
    private final TabAdapter adapter = new TabAdapter();
    /**
     * Parallel to adapter.items, so holders.get(i) shows item i, but only after notifyDataChanged,
     * because addTab creates no views.
     */
    private final List<TabViewHolder> holders = new ArrayList<>();

    View indicator;
    Drawable indicatorDrawable;
    boolean animating;
    /**
     * A value of -1 means no tab is selected.
     */
    int selectedIndex = -1;
    /**
     * Integer.MIN_VALUE marks that no request is waiting; selectTab stores an index here when it
     * is called while animating is true.
     */
    int pendingSelectedIndex = Integer.MIN_VALUE;
    /**
     * Tab the indicator sits under; at -1 layoutIndicator finds no item and leaves the indicator
     * where it is.
     */
    int currentIndex = -1;
    OnTabSelectedListener tabSelectedListener;
    OnTabSelectedListener doubleTapListener;
    OnTabClickListener tabClickListener;

    private int normalColor = Color.parseColor("#999999");
    private int selectedColor = Color.parseColor("#3E8EF7");
    private boolean hasIndicator;

    public TabSegment(Context context) {
        this(context, null);
    }

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new View(context);
        // The indicator is 2dp tall at the bottom; its left and right come from layoutIndicator,
        // not from these params.
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()), Gravity.BOTTOM));
        hasIndicator = true;
    }

    public TabAdapter getAdapter() {
        return adapter;
    }

    public void addTab(TabItem item) {
        // Only stores the item; no view appears until notifyDataChanged runs.
        adapter.items.add(item);
    }

    /**
     * Builds the tab views from the added tabs and selects the first one when none is selected.
     */
    public void notifyDataChanged() {
        // Views are rebuilt from scratch, so calling this twice does not duplicate tabs, while
        // item selected flags and selectedIndex survive the rebuild.
        container.removeAllViews();
        holders.clear();
        for (int i = 0; i < adapter.getSize(); i++) {
            TabItem item = adapter.getItem(i);
            TabViewHolder holder = new TabViewHolder(getContext(), this);
            // TabViewHolder.performClick reads this index back with an int cast, so every holder
            // must carry it.
            holder.setTag(i);
            holder.bind(item);
            holder.setOnClickListener(new TabClickListener(this));
            // Width 0 with weight 1 gives each tab an equal share, e.g. four tabs in a 400px row
            // get 100px each.
            container.addView(holder, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            holders.add(holder);
            applyTabColor(holder.getTextView(), item.isSelected() ? getSelectedColor(item) : getNormalColor(item),
                    item, item.isSelected() ? STATE_SELECTED : STATE_NORMAL);
            updateTabText(holder.getTextView(), !item.isSelected());
        }
        // On the first build tab 0 is selected without animation; with no previous tab selectTab
        // takes the immediate path, and no listener is called.
        if (selectedIndex < 0 && adapter.getSize() > 0) {
            selectTab(0, false);
        }
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    /**
     * The listener hears selections, unselections, reselections and double taps.
     */
    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // One object fills both slots, so it hears selection callbacks and double taps; a second
        // call replaces the listener rather than adding one.
        this.tabSelectedListener = listener;
        this.doubleTapListener = listener;
    }

    /**
     * Selects a tab from code; unlike a tap's selection, the tab-selected listener is told here.
     */
    public void selectTab(int index) {
        // Since animate is false the switch is immediate, so comparing selectedIndex before and
        // after skips the callback for an invalid index, a reselection or a request held during a
        // slide.
        int before = selectedIndex;
        selectTab(index, false);
        if (selectedIndex != before && tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(index);
        }
    }

    /**
     * Moves the selection to index, sliding the indicator when animate is true. While a slide runs
     * the request is kept and applied when it ends.
     */
    public void selectTab(int index, boolean animate) {
        // getItem gives null for a negative or too large index; the holders check covers items
        // added since the last notifyDataChanged.
        TabItem toItem = adapter.getItem(index);
        if (toItem == null || index >= holders.size()) {
            return;
        }
        if (animating) {
            // A request made during a slide is only remembered, the last one winning; nothing
            // changes and no listener is called.
            pendingSelectedIndex = index;
            return;
        }
        pendingSelectedIndex = Integer.MIN_VALUE;
        // Selecting the current tab only reports a reselection.
        if (index == selectedIndex) {
            if (tabSelectedListener != null) {
                tabSelectedListener.onTabReselected(index);
            }
            return;
        }
        int fromIndex = selectedIndex;
        // The unselected callback comes before any state change, on both the immediate and the
        // animated path.
        if (fromIndex >= 0 && tabSelectedListener != null) {
            tabSelectedListener.onTabUnselected(fromIndex);
        }
        TabItem fromItem = adapter.getItem(fromIndex);
        TabViewHolder toHolder = holders.get(index);
        // The switch is immediate when there is no previous tab, animation was not asked for, or
        // the segment has no width yet, so there are no positions to slide between.
        if (fromItem == null || !animate || getWidth() == 0) {
            if (fromItem != null) {
                TabViewHolder fromHolder = holders.get(fromIndex);
                fromItem.selected = false;
                applyTabColor(fromHolder.getTextView(), getNormalColor(fromItem), fromItem, STATE_NORMAL);
                updateTabText(fromHolder.getTextView(), true);
            }
            toItem.selected = true;
            applyTabColor(toHolder.getTextView(), getSelectedColor(toItem), toItem, STATE_SELECTED);
            updateTabText(toHolder.getTextView(), false);
            selectedIndex = index;
            // setCurrentIndex also moves the indicator straight under the new tab.
            setCurrentIndex(index);
            return;
        }
        TabViewHolder fromHolder = holders.get(fromIndex);
        // Here only the selected flags flip and the new tab's selected icon shows; selectedIndex,
        // currentIndex and the text styling are not changed on this path.
        fromItem.selected = false;
        toItem.selected = true;
        toHolder.showIcon(toItem, STATE_SELECTED);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        // Deltas come from positions cached in onLayout: with 100px tabs, going from tab 0 (left
        // 0) to tab 2 (left 200) gives a left delta of 200 and a width delta of 0.
        animator.addUpdateListener(new TabTransitionUpdateListener(this, adapter.items, fromItem,
                toItem.getLeft() - fromItem.getLeft(), toItem.getWidth() - fromItem.getWidth(), toItem, fromHolder, toHolder));
        animator.addListener(new TabTransitionAnimatorListener(this, fromHolder, fromItem, index, 0, toHolder));
        animator.start();
    }

    void handleDoubleTap(int index) {
        if (doubleTapListener != null) {
            doubleTapListener.onDoubleTap(index);
        }
    }

    void dispatchTabClick(int index) {
        if (tabClickListener != null) {
            // TabViewHolder.performClick calls this before super.performClick, so this listener
            // runs before the holder's own click listener.
            tabClickListener.onTabClick(index);
        }
    }

    int getSelectedColor(TabItem item) {
        // A colour of 0 on the item means unset, so 0 (fully transparent) always falls back to the
        // segment default.
        return item.selectedColor != 0 ? item.selectedColor : selectedColor;
    }

    int getNormalColor(TabItem item) {
        return item.normalColor != 0 ? item.normalColor : normalColor;
    }

    /**
     * Colours the tab text and picks the icon for the state; the normal state always takes the
     * tab's normal colour.
     */
    void applyTabColor(TextView textView, int color, TabItem item, int state) {
        // With STATE_NORMAL the passed colour is ignored; with STATE_TRANSITION the colour is used
        // but showIcon leaves the icon unchanged.
        updateTextColor(textView, state == STATE_NORMAL ? getNormalColor(item) : color, item, state);
    }

    void updateTextColor(TextView textView, int color, TabItem item, int state) {
        textView.setTextColor(color);
        Object parent = textView.getParent();
        // Any parent other than a TabViewHolder gets only the colour change, not an icon change.
        if (parent instanceof TabViewHolder) {
            ((TabViewHolder) parent).showIcon(item, state);
        }
    }

    void updateTabText(TextView textView, boolean normal) {
        // A null typeface with a style gives the default family in that style: bold for the
        // selected tab, normal otherwise.
        textView.setTypeface(null, normal ? Typeface.NORMAL : Typeface.BOLD);
    }

    void setCurrentIndex(int index) {
        currentIndex = index;
        layoutIndicator();
    }

    void setScrollOffset(int offset) {
        // Scrolling the frame moves the tab row and the indicator together.
        scrollTo(offset, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < holders.size(); i++) {
            TabItem item = adapter.getItem(i);
            View holder = holders.get(i);
            // layoutIndicator and the slide read these cached values, so they are 0 before the
            // first layout.
            item.left = holder.getLeft();
            item.width = holder.getWidth();
        }
        // super.onLayout has just put the indicator back to its full-width params, so it is placed
        // again here unless a slide is running.
        if (!animating) {
            layoutIndicator();
        }
    }

    private void layoutIndicator() {
        TabItem item = adapter.getItem(currentIndex);
        if (indicator == null || !hasIndicator || item == null) {
            return;
        }
        if (indicatorDrawable == null) {
            // Without a drawable the indicator takes the current tab's selected colour, so a tab
            // with its own colour recolours it.
            indicator.setBackgroundColor(getSelectedColor(item));
        }
        // Only left and right change: a tab at left 200 with width 100 puts the indicator at 200
        // to 300.
        indicator.layout(item.getLeft(), indicator.getTop(), item.getLeft() + item.getWidth(), indicator.getBottom());
    }

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }

    /**
     * The tabs in order; getItem answers null for an index outside the list.
     */
    public static class TabAdapter {

        final List<TabItem> items = new ArrayList<>();

        public TabItem getItem(int index) {
            if (index < 0 || index >= items.size()) {
                return null;
            }
            return items.get(index);
        }

        public int getSize() {
            return items.size();
        }
    }

    public static class TabItem {

        final CharSequence text;
        final Drawable normalIcon;
        final Drawable selectedIcon;
        /**
         * Both colours default to 0, which means the segment's own colours are used.
         */
        int normalColor;
        int selectedColor;
        boolean selected;
        /**
         * Position and width within the row, written by onLayout.
         */
        int left;
        int width;

        public TabItem(CharSequence text) {
            this(null, null, text);
        }

        public TabItem(Drawable normalIcon, Drawable selectedIcon, CharSequence text) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.text = text;
        }

        public void setTextColor(int normalColor, int selectedColor) {
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
        }

        public boolean isSelected() {
            return selected;
        }

        public int getLeft() {
            return left;
        }

        public int getWidth() {
            return width;
        }
    }

    /**
     * One tab's view: icon over text. Its tag holds the tab index.
     */
    public static class TabViewHolder extends LinearLayout {

        private final TabSegment segment;
        private final ImageView iconView;
        private final TextView textView;
        private final GestureDetector gestureDetector;

        TabViewHolder(Context context, TabSegment segment) {
            super(context);
            this.segment = segment;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            iconView = new ImageView(context);
            addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textView.setGravity(Gravity.CENTER);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Double taps are read from the raw touch stream, apart from the normal click.
            gestureDetector = new GestureDetector(context, new TabDoubleTapListener(this, segment));
        }

        void bind(TabItem item) {
            textView.setText(item.text);
            // With no normal icon the icon view leaves the layout, and showIcon returns early.
            iconView.setVisibility(item.normalIcon == null ? GONE : VISIBLE);
            showIcon(item, item.isSelected() ? STATE_SELECTED : STATE_NORMAL);
        }

        void showIcon(TabItem item, int state) {
            if (item.normalIcon == null) {
                return;
            }
            if (state == STATE_SELECTED) {
                // Falls back to the normal icon when the tab has no selected icon.
                iconView.setImageDrawable(item.selectedIcon != null ? item.selectedIcon : item.normalIcon);
            } else if (state == STATE_NORMAL) {
                iconView.setImageDrawable(item.normalIcon);
            }
        }

        public TextView getTextView() {
            return textView;
        }

        @Override
        public boolean performClick() {
            segment.dispatchTabClick((int) getTag());
            return super.performClick();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Each event goes to the detector first, and super still handles it, so ordinary
            // clicks keep working.
            gestureDetector.onTouchEvent(event);
            return super.onTouchEvent(event);
        }
    }
}
