// Stands in for NIM UIKit's TAdapter: a ListView adapter whose rows are made by TViewHolder classes that a
// TAdapterDelegate picks.
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final List<T> items;
    private final TAdapterDelegate delegate;
    private final LayoutInflater inflater;
    private final Map<Class<?>, Integer> viewTypes = new HashMap<>();

    public TAdapter(Context context, List<T> items, TAdapterDelegate delegate) {
        this.context = context;
        this.items = items;
        this.delegate = delegate;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return position >= 0 && position < getCount() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, delegate.getViewTypeCount());
    }

    @Override
    public int getItemViewType(int position) {
        if (getViewTypeCount() == 1) {
            return 0;
        }
        Class<?> cls = delegate.viewHolderAtPosition(position);
        Integer type = viewTypes.get(cls);
        if (type == null) {
            type = viewTypes.size();
            if (type >= getViewTypeCount()) {
                return IGNORE_ITEM_VIEW_TYPE;
            }
            viewTypes.put(cls, type);
        }
        return type;
    }

    @Override
    public boolean isEnabled(int position) {
        return delegate.enabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Class<? extends TViewHolder> cls = delegate.viewHolderAtPosition(position);
        TViewHolder holder;
        if (convertView != null && convertView.getTag() != null && convertView.getTag().getClass() == cls) {
            holder = (TViewHolder) convertView.getTag();
        } else {
            try {
                holder = cls.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            holder.setup(context, this);
            convertView = holder.getView(inflater);
            convertView.setTag(holder);
        }
        holder.bind(position, getItem(position));
        return convertView;
    }
}
