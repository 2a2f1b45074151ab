// Stands in for NIM UIKit's AbsContactViewHolder: makes and fills the view of one contact-list row.
package com.netease.nim.uikit.business.contact.core.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;

public abstract class AbsContactViewHolder<T extends AbsContactItem> {
    protected ContactDataAdapter adapter;
    protected Context context;
    protected View view;

    public final View create(ContactDataAdapter adapter, Context context, LayoutInflater inflater) {
        this.adapter = adapter;
        this.context = context;
        this.view = inflate(inflater);
        return view;
    }

    public abstract View inflate(LayoutInflater inflater);

    public abstract void refresh(ContactDataAdapter adapter, int position, T item);
}
