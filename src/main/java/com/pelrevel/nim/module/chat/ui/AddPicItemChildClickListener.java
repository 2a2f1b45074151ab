/*
 * Handles taps on child views of the announcement picture grid by editing the fragment's shared
 * picItems list and its picAdapter. A delete tap removes that picture and makes sure one ADD
 * placeholder remains. A tap on the ADD placeholder opens the picture picker.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.AddPicAdapter;

import java.util.Iterator;

class AddPicItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AddAnnouncementFragment fragment;

    AddPicItemChildClickListener(AddAnnouncementFragment addAnnouncementFragment) {
        this.fragment = addAnnouncementFragment;
    }

    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int id = view.getId();
        if (id == R.id.iv_del) {
            // The item is removed first and the list scanned after: [pic, pic, pic] with no ADD
            // becomes [pic, pic], and the scan below appends ADD to give [pic, pic, ADD]; [pic,
            // ADD] becomes [ADD] and nothing is appended.
            this.fragment.picItems.remove(i);
            // put the "add" placeholder back if it is no longer in the list
            boolean needAddItem = true;
            Iterator it = this.fragment.picItems.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (((AddPicAdapter.PicItem) it.next()).getType() == AddPicAdapter.PicType.ADD) {
                        needAddItem = false;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (needAddItem) {
                AddPicAdapter.PicItem picItem = new AddPicAdapter.PicItem();
                picItem.setType(AddPicAdapter.PicType.ADD);
                this.fragment.picItems.add(picItem);
            }
            // The adapter is told only once the list is final, so it redraws the removal and any
            // appended placeholder together.
            this.fragment.picAdapter.notifyDataSetChanged();
            // After the placeholder check the list always holds an ADD item, so a size of 1 means
            // no pictures are left; the tip is then shown (0 is VISIBLE), otherwise hidden (8 is
            // GONE).
            if (this.fragment.picItems.size() == 1) {
                this.fragment.mTvTip.setVisibility(0);
            } else {
                this.fragment.mTvTip.setVisibility(8);
            }
        } else if (id == R.id.iv_pic && ((AddPicAdapter.PicItem) this.fragment.picItems.get(i)).getType() == AddPicAdapter.PicType.ADD) {
            this.fragment.openPicSelector();
        }
    }
}
