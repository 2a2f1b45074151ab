/*
 * Handles child clicks in the announcement picture row by editing the fragment's picItems directly
 * and refreshing its adapter, keeping ADD as the last cell.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.AddPicAdapter;

/**
 * A picture's delete mark removes it (the add cell comes back at the end); the add cell opens the
 * picker.
 */
class EditAnnouncementPicClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final EditAnnouncementFragment fragment;

    EditAnnouncementPicClickListener(EditAnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_del) {
            fragment.picItems.remove(position);
            // After a delete, ADD is re-added unless it is already last. For example, three
            // pictures without ADD, minus one, gives two pictures plus ADD. The empty check stops
            // get from running on an empty list.
            if (fragment.picItems.isEmpty() || fragment.picItems.get(fragment.picItems.size() - 1).getType() != AddPicAdapter.PicType.ADD) {
                AddPicAdapter.PicItem add = new AddPicAdapter.PicItem();
                add.setType(AddPicAdapter.PicType.ADD);
                fragment.picItems.add(add);
            }
            fragment.picAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.iv_pic && fragment.picItems.get(position).getType() == AddPicAdapter.PicType.ADD) {
            fragment.openPicSelector();
        }
    }
}
