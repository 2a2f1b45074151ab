/*
 * Wires a ContactNewFragment to its inflated layout. Five views are looked up into the fragment's
 * fields, and five clickable views each get their own listener class built from this binding and
 * the fragment. unbind reverses both steps. It may run only once, because it clears target first
 * and throws if it is called again.
 */
package com.pelrevel.nim.module.contact.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.pelrevel.library.widget.MsgView;
import com.pelrevel.nim.kqlt1.R;

public class ContactNewFragment_ViewBinding implements Unbinder {
    private ContactNewFragment target;

    private View view2131296390;
    private View view2131296863;
    private View view2131296864;
    private View view2131296865;
    private View view2131296929;

    @android.support.annotation.UiThread
    public ContactNewFragment_ViewBinding(final ContactNewFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing from source, so all ten ids must exist in the
        // layout. The quoted field and method names appear only in that error message.
        target.mLayoutTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
        target.mTvUnread = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'mTvUnread'", MsgView.class);
        target.mTabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewpager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        // mStatusBar is kept as a plain View, so no cast is checked for it.
        target.mStatusBar = butterknife.internal.Utils.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBar'");
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClicked'");
        // The clicked view is kept in its own field so unbind can later remove its listener.
        view2131296390 = view;
        view.setOnClickListener(new ContactNewClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_search, "method 'onViewClicked'");
        view2131296929 = view;
        view.setOnClickListener(new ContactNewSecondClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_contact_verify_remind, "method 'onViewClicked'");
        view2131296864 = view;
        view.setOnClickListener(new ContactNewThirdClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_contact_advanced_team, "method 'onViewClicked'");
        view2131296863 = view;
        view.setOnClickListener(new ContactNewAdvancedTeamClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_contact_black_list, "method 'onViewClicked'");
        view2131296865 = view;
        view.setOnClickListener(new ContactNewBlackListClickListener(this, target));
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        ContactNewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later call fails the check above.
        this.target = null;

        // Nulling these drops the fragment's references to the views once the binding is released.
        target.mLayoutTitle = null;
        target.mTvUnread = null;
        target.mTabLayout = null;
        target.mViewpager = null;
        target.mStatusBar = null;

        // Each listener is detached before its held view is released, so none of these views can
        // call back into the fragment afterwards.
        view2131296390.setOnClickListener(null);
        view2131296390 = null;
        view2131296929.setOnClickListener(null);
        view2131296929 = null;
        view2131296864.setOnClickListener(null);
        view2131296864 = null;
        view2131296863.setOnClickListener(null);
        view2131296863 = null;
        view2131296865.setOnClickListener(null);
        view2131296865 = null;
    }
}
