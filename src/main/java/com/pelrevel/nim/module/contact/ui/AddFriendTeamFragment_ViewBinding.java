/*
 * Connects an AddFriendTeamFragment to its layout. It adds a text watcher to the search field and
 * click listeners to the clear icon and the three option rows. It keeps each of those views, and
 * the watcher instance, so unbind can detach them. A second unbind throws.
 */
package com.pelrevel.nim.module.contact.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class AddFriendTeamFragment_ViewBinding implements Unbinder {
    private AddFriendTeamFragment target;

    private View viewEtPhone;
    /**
     * Stored because only this exact instance can be removed from the field.
     */
    private TextWatcher viewEtPhoneTextWatcher;
    private View viewIvClear;
    private View viewAddFriend;
    private View viewAddTeam;
    private View viewQrcode;

    @UiThread
    public AddFriendTeamFragment_ViewBinding(AddFriendTeamFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        // One lookup serves the mEtPhone field and the watcher; castView checks that the view is
        // an EditText.
        view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'onPhoneChanged'");
        target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        viewEtPhone = view;
        viewEtPhoneTextWatcher = new AddFriendTeamPhoneWatcher(this, target);
        ((TextView) view).addTextChangedListener(viewEtPhoneTextWatcher);
        // The clear icon is both a field (its visibility follows the text) and a click target.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
        target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
        viewIvClear = view;
        view.setOnClickListener(new AddFriendTeamViewClickListener(this, target));
        // The three option rows are not fragment fields; they are kept only so unbind can clear
        // their listeners.
        viewAddFriend = Utils.findRequiredView(source, R.id.layout_add_friend, "method 'onViewClicked'");
        viewAddFriend.setOnClickListener(new AddFriendTeamSecondClickListener(this, target));
        viewAddTeam = Utils.findRequiredView(source, R.id.layout_add_team, "method 'onViewClicked'");
        viewAddTeam.setOnClickListener(new AddFriendTeamThirdClickListener(this, target));
        viewQrcode = Utils.findRequiredView(source, R.id.layout_qrcode, "method 'onViewClicked'");
        viewQrcode.setOnClickListener(new AddFriendTeamFourthClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFriendTeamFragment target = this.target;
        // A second unbind throws before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mEtPhone = null;
        target.mIvClear = null;
        ((TextView) viewEtPhone).removeTextChangedListener(viewEtPhoneTextWatcher);
        viewEtPhoneTextWatcher = null;
        viewEtPhone = null;
        // Clears each click listener so the views stop referencing the binding and the fragment.
        viewIvClear.setOnClickListener(null);
        viewIvClear = null;
        viewAddFriend.setOnClickListener(null);
        viewAddFriend = null;
        viewAddTeam.setOnClickListener(null);
        viewAddTeam = null;
        viewQrcode.setOnClickListener(null);
        viewQrcode = null;
    }
}
