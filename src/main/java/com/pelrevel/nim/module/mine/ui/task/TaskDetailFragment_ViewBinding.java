/*
 * Binds nine of TaskDetailFragment's views to its fields and wires the submit button to a
 * TaskDetailClickListener built from this binding and the fragment. The fields are
 * package-private, so this binding in the same package assigns them directly. unbind clears the
 * fields and detaches the button's listener, and it may run only once.
 */
package com.pelrevel.nim.module.mine.ui.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class TaskDetailFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind then throws.
     */
    private TaskDetailFragment target;
    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    private View viewBtnSubmit;

    @UiThread
    public TaskDetailFragment_ViewBinding(TaskDetailFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
        target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        target.mListPic = Utils.findRequiredViewAsType(source, R.id.list_pic, "field 'mListPic'", RecyclerView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        // The same btn_submit view is looked up a second time, as a plain View, to attach the
        // click listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewBtnSubmit = view;
        view.setOnClickListener(new TaskDetailClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is nulled before the fields are cleared, so an unbind after the first one
        // throws instead of running again.
        TaskDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.tvTaskName = null;
        target.tvCoin = null;
        target.tvSummary = null;
        target.tvDetails = null;
        target.etDesc = null;
        target.mListPic = null;
        target.mTvTip = null;
        target.btnSubmit = null;

        // Removing the listener stops the button from keeping a reference to this binding and to
        // the fragment after unbind.
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
