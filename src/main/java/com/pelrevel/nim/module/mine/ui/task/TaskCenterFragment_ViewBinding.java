/*
 * Looks up the task center's six views by id in the inflated layout when constructed, and stores
 * each in the matching field of TaskCenterFragment. The fragment's fields have no other setter
 * here, so they stay null until this constructor runs. unbind clears the same six fields, and it
 * may run only once per binding.
 */
package com.pelrevel.nim.module.mine.ui.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.widget.ScrollTextView;

public class TaskCenterFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private TaskCenterFragment target;

    @UiThread
    public TaskCenterFragment_ViewBinding(TaskCenterFragment target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.tvTaskDesc = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'tvTaskDesc'", TextView.class);
        // The view with id scroll_view must be a ScrollTextView, because the lookup casts it to
        // that class.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollTextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied and the field is nulled before the views are cleared, so a second
        // unbind finds null and throws instead of clearing again.
        TaskCenterFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.tvTaskDesc = null;
        target.scrollView = null;
        target.refreshLayout = null;
        target.mRecyclerView = null;
        target.tvEmpty = null;
    }
}
