/*
 * Adapts RecyclerViewHolder so a subclass only overrides inflate and onBindContent, both empty by
 * default.
 */
package com.pelrevel.nim.ui.holder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

public class ConvertViewHolder<T> extends RecyclerViewHolder<BaseQuickAdapter,BaseViewHolder,T> {
    public ConvertViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, T data, int position, boolean isScrolling) {
        // inflate runs before onBindContent on every convert; data, position and isScrolling are
        // not passed on, so neither hook receives them.
        inflate(holder);
        onBindContent();
    }

    public void inflate(BaseViewHolder helper) {
    }

    public void onBindContent() {
    }
}
