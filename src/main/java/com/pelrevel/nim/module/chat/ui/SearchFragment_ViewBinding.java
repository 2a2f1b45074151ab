/*
 * Binds SearchFragment's views and listeners. The input field gets a text watcher, the empty view,
 * list, and the customer and subscription headers and lists are looked up by id into the
 * fragment's fields, and the cancel, clear, add-friend and search-message views each get a
 * listener object. Views carrying a listener are also kept here so unbind can detach them; unbind
 * clears the target first, then the fragment's fields, the watcher and the four click listeners,
 * and throws if called again.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    /**
     * Held as a plain View and cast again in unbind, so the watcher is removed from the very view
     * it was added to.
     */
    private View viewEtContent;
    private TextWatcher viewEtContentTextWatcher;
    private View viewCancel;
    private View viewClear;
    private View viewAddFriend;
    private View viewSearchMessage;

    @UiThread
    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'onContentChanged'");
        target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
        viewEtContent = view;
        // Kept in a field because removeTextChangedListener needs the same instance that was
        // added; a new watcher would leave this one attached.
        viewEtContentTextWatcher = new SearchTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(viewEtContentTextWatcher);
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
        target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
        target.rv_customer = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'rv_customer'", RecyclerView.class);
        target.tv_subscrible = Utils.findRequiredViewAsType(source, R.id.tv_subscrible, "field 'tv_subscrible'", TextView.class);
        target.rv_subscrible = Utils.findRequiredViewAsType(source, R.id.rv_subscrible, "field 'rv_subscrible'", RecyclerView.class);
        viewCancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewCancel.setOnClickListener(new SearchFragmentClickListener(this, target));
        viewClear = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
        viewClear.setOnClickListener(new SearchBindingClickListener(this, target));
        viewAddFriend = Utils.findRequiredView(source, R.id.layout_add_friend, "method 'onClick'");
        // These two listeners receive only the fragment, while the cancel and clear listeners also
        // receive this binding.
        viewAddFriend.setOnClickListener(new SearchAddFriendClickListener(target));
        viewSearchMessage = Utils.findRequiredView(source, R.id.layout_search_message, "method 'onClick'");
        viewSearchMessage.setOnClickListener(new SearchFeatureToastListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any clearing so the check above makes unbind single-use.
        this.target = null;

        target.mEtContent = null;
        target.mEmptyView = null;
        target.mListView = null;
        target.tv_customer = null;
        target.rv_customer = null;
        target.tv_subscrible = null;
        target.rv_subscrible = null;
        ((TextView) viewEtContent).removeTextChangedListener(viewEtContentTextWatcher);
        viewEtContentTextWatcher = null;
        viewEtContent = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewAddFriend.setOnClickListener(null);
        viewAddFriend = null;
        viewSearchMessage.setOnClickListener(null);
        viewSearchMessage = null;
    }
}
