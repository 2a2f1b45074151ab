/*
 * Shows mine numbers as item_ray cells, with picked cells highlighted. Selection is kept in this
 * adapter as a set of adapter positions, and each change refreshes the whole list. convert reads
 * the set through isSelected to colour each cell.
 */
package com.pelrevel.nim.module.find.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.kqlt1.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Mine numbers to pick for a red-packet game; picked numbers are highlighted.
 */
public class RedPackGameRayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Holds positions, not the number strings, so it has to be rebuilt if the data list is
     * reordered or replaced.
     */
    final Set<Integer> selected = new HashSet<>();

    public RedPackGameRayAdapter(List<String> data) {
        super(R.layout.item_ray, data);
    }

    public boolean isSelected(int position) {
        return selected.contains(position);
    }

    /**
     * Selecting a position twice changes nothing, because it is a set; the full refresh still
     * runs.
     */
    public void select(int position) {
        selected.add(position);
        notifyDataSetChanged();
    }

    public void unselect(int position) {
        selected.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Clears everything, then selects one position, which leaves exactly one item selected with a
     * single refresh.
     */
    public void setSingleSelection(int position) {
        selected.clear();
        select(position);
    }

    /**
     * Returns the live set. Changes made through it do not refresh the list.
     */
    public Set<Integer> getSelection() {
        return selected;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView num = helper.getView(R.id.tv_num);
        num.setText(item);
        // Uses the holder's current adapter position, the same kind of index that select and
        // unselect store.
        boolean on = isSelected(helper.getAdapterPosition());
        num.setBackgroundColor(on ? Color.parseColor("#F6404F") : Color.parseColor("#F2F2F2"));
        num.setTextColor(on ? Color.WHITE : Color.parseColor("#333333"));
    }
}
