/*
 * ButterKnife binding for AddAnnouncementFragment: the constructor finds the five views by id and
 * assigns them to the fragment's fields, and unbind clears those fields again.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class AddAnnouncementFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment, set to null by unbind so that a second unbind is detected.
     */
    private AddAnnouncementFragment target;

    @UiThread
    public AddAnnouncementFragment_ViewBinding(AddAnnouncementFragment addAnnouncementFragment, View view) {
        this.target = addAnnouncementFragment;
        addAnnouncementFragment.mTop = Utils.findRequiredViewAsType(view, R.id.top, "field 'mTop'", TopBar.class);
        addAnnouncementFragment.mEdTitle = Utils.findRequiredViewAsType(view, R.id.ed_title, "field 'mEdTitle'", EditText.class);
        addAnnouncementFragment.mEdContent = Utils.findRequiredViewAsType(view, R.id.ed_content, "field 'mEdContent'", EditText.class);
        addAnnouncementFragment.mListPic = Utils.findRequiredViewAsType(view, R.id.list_pic, "field 'mListPic'", RecyclerView.class);
        addAnnouncementFragment.mTvTip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears the fields only the first time; any later call finds target null and throws.
        AddAnnouncementFragment addAnnouncementFragment = this.target;
        if (addAnnouncementFragment != null) {
            this.target = null;
            addAnnouncementFragment.mTop = null;
            addAnnouncementFragment.mEdTitle = null;
            addAnnouncementFragment.mEdContent = null;
            addAnnouncementFragment.mListPic = null;
            addAnnouncementFragment.mTvTip = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
