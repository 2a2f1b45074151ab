/*
 * ButterKnife binding for AitContactSelectorFragment. The constructor looks up the letter hint
 * image, the list, the letter index and the hint text by id, writes them into the fragment, and
 * wires the back text to a click listener. unbind must run exactly once to release them.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.pelrevel.nim.kqlt1.R;

public class AitContactSelectorFragment_ViewBinding implements Unbinder {
    private AitContactSelectorFragment target;

    private View viewTvBack;

    @UiThread
    public AitContactSelectorFragment_ViewBinding(AitContactSelectorFragment target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the quoted field if the id is
        // missing or the view has another type, so the layout must contain all of them.
        target.mIvBackLetter = Utils.findRequiredViewAsType(source, R.id.img_hit_letter, "field 'mIvBackLetter'", ImageView.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", ListView.class);
        target.mLivIndex = Utils.findRequiredViewAsType(source, R.id.liv_index, "field 'mLivIndex'", LetterIndexView.class);
        target.mTvLitterHit = Utils.findRequiredViewAsType(source, R.id.tv_hit_letter, "field 'mTvLitterHit'", TextView.class);
        viewTvBack = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        viewTvBack.setOnClickListener(new AitSelectorClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AitContactSelectorFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBackLetter = null;
        target.mList = null;
        target.mLivIndex = null;
        target.mTvLitterHit = null;
        // Detaching drops the listener's references to this binding and the fragment.
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
    }
}
