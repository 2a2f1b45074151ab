/*
 * Header view for a pull-to-refresh frame: the frame calls the PtrUIHandler callbacks, and each
 * one sets which of the arrow, loading view and tip text are visible and what the tip says.
 * Construction inflates the layout into this view and builds two reusable rotation animations
 * whose duration comes from the rotate-time attribute, 150 ms by default. While the user drags,
 * onUIPositionChange watches the header cross the refresh offset in either direction and flips the
 * arrow up or down with the matching tip. Reset hides the arrow and loading view, begin shows the
 * loading view, and complete hides it again.
 */
package com.pelrevel.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.lib.core.R;
import in.srain.cube.views.ptr.indicator.PtrIndicator;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

/**
 * Pull-to-refresh header showing an arrow, a progress view and a tip text.
 */
public class ClassicRefreshHeader extends FrameLayout implements PtrUIHandler {


    private View loadingView;
    private View arrowView;
    private TextView tipText;


    /**
     * Both animations are built once and keep their end angle (fill after), so the arrow stays
     * turned until its animation is cleared.
     */
    private RotateAnimation rotateUpAnimation;
    private RotateAnimation rotateDownAnimation;
    /**
     * Duration in milliseconds for both rotations; it is read before the animations are built, so
     * changing it afterwards does not reach them.
     */
    private int rotateAniTime = 150;

    protected void initFromAttributes(AttributeSet attrs) {
        TypedArray arr = getContext().obtainStyledAttributes(attrs, in.srain.cube.views.ptr.R.styleable.PtrClassicHeader, 0, 0);
        if (arr != null) {
            rotateAniTime = arr.getInt(in.srain.cube.views.ptr.R.styleable.PtrClassicHeader_ptr_rotate_ani_time, rotateAniTime);
            arr.recycle();
        }
        // Must run after rotateAniTime is read, because setDuration takes the value at that
        // moment.
        createRotateAnimations();
        // Inflating with this view as root attaches the layout as its children and returns this
        // view, so the ids are looked up among those children.
        View content = LayoutInflater.from(getContext()).inflate(R.layout.layout_ptr_classic_common_header, this);
        arrowView = content.findViewById(R.id.iv_tip);
        tipText = (TextView) content.findViewById(R.id.tv_tip);
        loadingView = content.findViewById(R.id.pb_loading);

        // Starts with the arrow and loading view hidden; the tip text keeps the visibility the
        // layout gives it.
        resetViews();
    }

    private void createRotateAnimations() {
        // Pivot at the view's centre (0.5 relative to self) so the arrow turns in place: up goes
        // from 0 to -180 degrees, down from -180 back to 0.
        rotateUpAnimation = new RotateAnimation(0, -180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnimation.setInterpolator(new LinearInterpolator());
        rotateUpAnimation.setDuration(rotateAniTime);
        rotateUpAnimation.setFillAfter(true);

        rotateDownAnimation = new RotateAnimation(-180, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setInterpolator(new LinearInterpolator());
        rotateDownAnimation.setDuration(rotateAniTime);
        rotateDownAnimation.setFillAfter(true);
    }

    private void resetArrow() {
        // clearAnimation is needed because fillAfter keeps the turned angle; without it an arrow
        // that is hidden and later shown could still appear flipped.
        arrowView.clearAnimation();
        arrowView.setVisibility(GONE);
    }

    private void resetViews() {
        resetArrow();
        loadingView.setVisibility(GONE);
    }

    private void showPullDownTip(PtrFrameLayout frame) {
        tipText.setVisibility(VISIBLE);
        if (frame.isPullToRefresh()) {
            tipText.setText("下拉可以刷新");
        } else {
            tipText.setText("下拉可以刷新");
        }
    }

    private void showReleaseTip(PtrFrameLayout frame) {
        // The release tip is only set when frame.isPullToRefresh() is false; otherwise the current text stays.
        if (!frame.isPullToRefresh()) {
            tipText.setVisibility(VISIBLE);
            tipText.setText("松开立即刷新");
        }
    }

    public ClassicRefreshHeader(Context context) {
        super(context);
        initFromAttributes(null);
    }

    public ClassicRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    public ClassicRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        resetViews();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        // Prepares for a new pull: loading view hidden, arrow and pull-down tip shown, ready for
        // dragging.
        loadingView.setVisibility(GONE);
        arrowView.setVisibility(VISIBLE);
        tipText.setVisibility(VISIBLE);
        if (frame.isPullToRefresh()) {
            tipText.setText("下拉可以刷新");
        } else {
            tipText.setText("下拉可以刷新");
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        // The arrow is cleared and hidden so that only the loading view and refreshing text show
        // while the refresh runs.
        resetArrow();
        loadingView.setVisibility(VISIBLE);
        tipText.setVisibility(VISIBLE);
        tipText.setText("正在刷新数据中...");

    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        // The header stays in this state, with the completion text shown, until onUIReset hides
        // the views.
        resetArrow();
        loadingView.setVisibility(GONE);
        tipText.setVisibility(VISIBLE);
        tipText.setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Only the frame in which the header crosses the refresh offset changes anything. Example:
        // offset 100, last 90, current 105 starts the up rotation; last 105, current 95 starts the
        // down rotation; landing exactly on 100 triggers nothing until the next move, where the
        // inclusive check on lastPos catches it.
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();


        // status 2: the header is being pulled, before refreshing starts
        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            // Changes apply only during an active drag in this state; movement without touch, such
            // as the frame scrolling back, leaves the arrow and tip as they are.
            if (isUnderTouch && status == 2) {
                showPullDownTip(frame);
                if (arrowView != null) {
                    // Clearing first drops a half-finished opposite rotation, so the new one
                    // starts from its own start angle.
                    arrowView.clearAnimation();
                    arrowView.startAnimation(rotateDownAnimation);
                }
            }
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            if (isUnderTouch && status == 2) {
                showReleaseTip(frame);
                if (arrowView != null) {
                    arrowView.clearAnimation();
                    arrowView.startAnimation(rotateUpAnimation);
                }
            }
        }

    }


}
