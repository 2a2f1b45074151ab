/*
 * Handles child clicks in the complaint form's picture grid by editing the fragment's shared
 * picItems list and refreshing picAdapter. A delete click removes the tile and makes sure one ADD
 * tile is still present. A click on the ADD tile opens the picture chooser.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.AddPicAdapter;

class AddPicItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ComplaintsFragment complaintsFragment;

    AddPicItemClickListener(final ComplaintsFragment complaintsFragment) {

        this.complaintsFragment = complaintsFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int i = view.getId();
        if (i == R.id.iv_del) {
            // The tile is removed before the scan below, so the scan sees the shortened list and
            // appends an ADD tile at the end only if none is left.
            complaintsFragment.picItems.remove(position);
            // 检查是否存在加号
            boolean hasAddIcon = false;
            for (AddPicAdapter.PicItem picItem : complaintsFragment.picItems) {
                if (picItem.getType() == AddPicAdapter.PicType.ADD) {
                    hasAddIcon = true;
                    break;
                }
            }
            if (!hasAddIcon) {
                AddPicAdapter.PicItem picItem = new AddPicAdapter.PicItem();
                picItem.setType(AddPicAdapter.PicType.ADD);
                complaintsFragment.picItems.add(picItem);
            }
            complaintsFragment.picAdapter.notifyDataSetChanged();

            // After a delete an ADD tile is always present, so a size of 1 means only the ADD tile
            // is left. For example, deleting the photo from [photo, ADD] leaves [ADD] and shows
            // the tip again.
            if (complaintsFragment.picItems.size() == 1) {
                complaintsFragment.mTvTip.setVisibility(View.VISIBLE);
            } else {
                complaintsFragment.mTvTip.setVisibility(View.GONE);
            }
        } else if (i == R.id.iv_pic) {
            // 如果点击加号的话
            AddPicAdapter.PicItem picItem = complaintsFragment.picItems.get(position);
            // Clicks on photo tiles do nothing here; only the ADD tile starts picking.
            if (picItem.getType() == AddPicAdapter.PicType.ADD) {
                complaintsFragment.choosePic();
            }
        }
    }
}
