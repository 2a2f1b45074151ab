/*
 * Picker callback that copies the chosen feedback type's name into the type label and its id into
 * the fragment's typeId.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class FeedBackTypeSelectListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
	final FeedBackFragment fragment;

	FeedBackTypeSelectListener(FeedBackFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onOptionsSelect(int options1, int options2, int options3, View v) {
		// Guards against an index past the end of typeList. Only the first column is read, so
		// options2 and options3 are ignored.
		if (fragment.typeList.size() > options1) {
			fragment.mTvType.setText(fragment.typeList.get(options1).getTypeName());
			fragment.typeId = fragment.typeList.get(options1).getTypeId();
		}
	}
}
