/*
 * Binds the detail fragment's top bar, pictures, text fields and apply button. Clicks on the apply
 * button go to a listener built from this binding and the fragment. unbind nulls every bound field
 * and detaches that listener; it may run once, and a second call throws.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class FavourableActivityDetailFragment_ViewBinding implements Unbinder {
    private FavourableActivityDetailFragment target;
    /**
     * The apply button is kept as a plain View so unbind can remove its listener after
     * target.btnApply has been nulled.
     */
    private View viewBtnApply;

    @UiThread
    public FavourableActivityDetailFragment_ViewBinding(FavourableActivityDetailFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
        target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivRule'", ImageView.class);
        // One lookup serves both the field and the click. The id must exist, and castView then
        // throws unless the view is a Button.
        view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
        target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
        viewBtnApply = view;
        view.setOnClickListener(new DetailViewClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        FavourableActivityDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first so a repeated call stops at the check above.
        this.target = null;

        target.mTopBar = null;
        target.ivPic = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvMemo = null;
        target.ivRule = null;
        target.btnApply = null;

        // Detaching the listener drops the button's reference to the listener and, through it, to
        // the fragment.
        viewBtnApply.setOnClickListener(null);
        viewBtnApply = null;
    }
}
