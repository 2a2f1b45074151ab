// Stands in for NIM UIKit's BaseMultiItemQuickAdapter: a quick adapter with a layout and a RecyclerViewHolder
// class per view type; each item (by its key) gets its own RecyclerViewHolder.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseArray<Integer> layouts = new SparseArray<>();
    private final SparseArray<Class<? extends RecyclerViewHolder>> holderClasses = new SparseArray<>();
    private final Map<String, RecyclerViewHolder> holders = new HashMap<>();

    public BaseMultiItemQuickAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, 0, data);
    }

    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> holderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, holderClass);
    }

    protected abstract int getViewType(T item);

    protected abstract String getItemKey(T item);

    @Override
    public int getItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }

    /**
     * Hands the row to the item's RecyclerViewHolder.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void convert(K helper, T item, int position, boolean isScrolling) {
        String key = getViewType(item) + ":" + getItemKey(item);
        RecyclerViewHolder holder = holders.get(key);
        if (holder == null) {
            holder = newHolder(holderClasses.get(getViewType(item)));
            holders.put(key, holder);
        }
        holder.convert(helper, item, position, isScrolling);
    }

    private RecyclerViewHolder newHolder(Class<? extends RecyclerViewHolder> cls) {
        try {
            return cls.getConstructor(BaseQuickAdapter.class).newInstance(this);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }
}
