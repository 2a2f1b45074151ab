/*
 * Handles taps inside TaskDetailFragment's picture row. The delete icon removes that item and puts
 * the add tile back at the end if it had been dropped at three pictures. The picture view opens
 * the picker only when the tapped item is the add tile; a tap on a chosen picture does nothing.
 */
package com.pelrevel.nim.module.mine.ui.task;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.AddPicAdapter;

/**
 * The proof pictures: the cross removes one (the add tile comes back when missing), the add tile
 * opens the picker.
 */
class TaskPicItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final TaskDetailFragment fragment;

    TaskPicItemChildClickListener(TaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_del) {
            // The adapter was built on this same list, so its position indexes picItems directly.
            fragment.picItems.remove(position);
            boolean hasAdd = false;
            for (AddPicAdapter.PicItem picItem : fragment.picItems) {
                if (picItem.getType() == AddPicAdapter.PicType.ADD) {
                    hasAdd = true;
                    break;
                }
            }
            // Restores the tile after it was dropped at the maximum: [A, B, C] with B removed
            // becomes [A, C], then [A, C, ADD].
            if (!hasAdd) {
                AddPicAdapter.PicItem picItem = new AddPicAdapter.PicItem();
                picItem.setType(AddPicAdapter.PicType.ADD);
                fragment.picItems.add(picItem);
            }
            fragment.picAdapter.notifyDataSetChanged();
            // A size of 1 means only the add tile is left, so the tip appears again.
            fragment.mTvTip.setVisibility(fragment.picItems.size() == 1 ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.iv_pic) {
            if (fragment.picItems.get(position).getType() == AddPicAdapter.PicType.ADD) {
                fragment.choosePic();
            }
        }
    }
}
