/*
 * Handles taps on child views of the feedback picture list. A tap on the delete icon removes that
 * picture, puts an add tile back if none is left, refreshes the adapter and updates the tip. A tap
 * on the add tile opens the picture chooser.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.AddPicAdapter;

//列表子视图点击
class FeedBackItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener{
	final FeedBackFragment fragment;

	FeedBackItemChildClickListener(FeedBackFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		switch (view.getId()) {
			case R.id.iv_del:
				// Removes by adapter position, so the position must match the item's index in the
				// picList the adapter displays.
				fragment.picList.remove(position);
				boolean isNeedAdd = true;
				for (AddPicAdapter.PicItem item : fragment.picList) {
					if (item.getType() == AddPicAdapter.PicType.ADD) {
						isNeedAdd = false;
						break;
					}
				}
				//填补图片添加视图
				if (isNeedAdd) {
					AddPicAdapter.PicItem picItem = new AddPicAdapter.PicItem();
					picItem.setType(AddPicAdapter.PicType.ADD);
					fragment.picList.add(picItem);
				}
				fragment.picAdapter.notifyDataSetChanged();

				// After a delete the list always holds at least the add tile, so a size of one
				// means only the add tile is left and the tip shows; with any picture present the
				// tip hides.
				if (fragment.picList.size() == 1) {
					fragment.mTvTip.setVisibility(View.VISIBLE);
				} else {
					fragment.mTvTip.setVisibility(View.GONE);
				}
				break;
			case R.id.iv_pic:
				// Only the add tile opens the chooser; taps on real pictures do nothing here.
				if (fragment.picList.get(position).getType() == AddPicAdapter.PicType.ADD) {
					fragment.choosePicture();
				}
				break;
		}
	}
}
