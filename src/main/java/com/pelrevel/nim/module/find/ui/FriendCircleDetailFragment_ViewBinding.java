/*
 * Connects FriendCircleDetailFragment to its layout. It fills the post's text views, the four
 * single-picture views, the picture and reply lists and the reply bar, and puts click listeners on
 * the back and send buttons. The detail fragment needs every one of these fields to be filled
 * before initView runs. unbind nulls them and removes both listeners.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the post's views and the reply bar, and sends the back and send clicks to onViewClicked.
 */
public class FriendCircleDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind; a null value marks the binding as
     * used up.
     */
    private FriendCircleDetailFragment target;

    /**
     * The two clickable views are kept only so that unbind can remove their listeners.
     */
    private View backView;
    private View sendView;

    @UiThread
    public FriendCircleDetailFragment_ViewBinding(FriendCircleDetailFragment target, View source) {
        this.target = target;

        // Every lookup throws if its id is missing from the layout or has the wrong type, so a
        // broken layout fails here and not later in render.
        target.iv_portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'iv_portrait'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
        // The four single-picture views are bound here; render hides them all and
        // FriendCircleImageTarget is handed the bitmap of a single picture.
        target.iv_vertical_one = Utils.findRequiredViewAsType(source, R.id.iv_vertical_one, "field 'iv_vertical_one'", ImageView.class);
        target.iv_vertical_two = Utils.findRequiredViewAsType(source, R.id.iv_vertical_two, "field 'iv_vertical_two'", ImageView.class);
        target.iv_horizontal_one = Utils.findRequiredViewAsType(source, R.id.iv_horizontal_one, "field 'iv_horizontal_one'", ImageView.class);
        target.iv_horizontal_two = Utils.findRequiredViewAsType(source, R.id.iv_horizontal_two, "field 'iv_horizontal_two'", ImageView.class);
        // The picture grid and the reply list are bound as RecyclerViews; initView gives them
        // their layout managers and adapters.
        target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
        target.rv_reply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'rv_reply'", RecyclerView.class);
        // The reply bar and its input box are bound here; the fragment hides the bar and clears
        // the box after each update.
        target.editTextBodyLl = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'editTextBodyLl'", LinearLayout.class);
        target.circleEt = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'circleEt'", EditText.class);
        View view;
        // The back and send buttons each get a new FriendCircleClickHandler, built with this
        // binding and the fragment.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new FriendCircleClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        sendView = view;
        view.setOnClickListener(new FriendCircleClickHandler(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendCircleDetailFragment target = this.target;
        // Unbinding twice throws, because the target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field set in the constructor is nulled, so the fragment no longer holds the
        // destroyed layout.
        target.iv_portrait = null;
        target.tv_name = null;
        target.tv_content = null;
        target.tv_time = null;
        target.tv_like = null;
        target.tv_delete = null;
        target.tv_more = null;
        target.iv_vertical_one = null;
        target.iv_vertical_two = null;
        target.iv_horizontal_one = null;
        target.iv_horizontal_two = null;
        target.rv_images = null;
        target.rv_reply = null;
        target.editTextBodyLl = null;
        target.circleEt = null;
        // Listeners are removed from the stored views before those views are dropped, so the
        // buttons no longer hold the fragment.
        backView.setOnClickListener(null);
        backView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
