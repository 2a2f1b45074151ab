/*
 * Shows numbers as tiles and keeps the picked ones as a set of positions. addSelection and
 * removeSelection change the set and redraw the whole list. convert gives a tile the highlight
 * background with white text when its position is in the set, and the plain background with dark
 * text otherwise.
 */
package com.pelrevel.nim.module.chat.adapter.packgame;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.kqlt1.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Mine numbers to pick for a team game packet; several may be picked, and picked ones are
 * highlighted.
 */
public class TeamRedPackRayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Keyed by position, not by number, so picks stay on the same slots if the data list changes;
     * adding a position twice has no extra effect.
     */
    private final Set<Integer> selections = new HashSet<>();

    public TeamRedPackRayAdapter(List<String> data) {
        super(R.layout.item_ray, data);
    }

    /**
     * The picked positions themselves: clearing it unpicks every number.
     */
    public Set<Integer> getSelections() {
        return selections;
    }

    public boolean isSelected(int position) {
        return selections.contains(position);
    }

    public void addSelection(int position) {
        selections.add(position);
        notifyDataSetChanged();
    }

    public void removeSelection(int position) {
        selections.remove(position);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView num = helper.getView(R.id.tv_num);
        num.setText(item);
        boolean on = isSelected(helper.getAdapterPosition());
        num.setBackgroundColor(on ? Color.parseColor("#F6404F") : Color.parseColor("#F2F2F2"));
        num.setTextColor(on ? Color.WHITE : Color.parseColor("#333333"));
    }
}
