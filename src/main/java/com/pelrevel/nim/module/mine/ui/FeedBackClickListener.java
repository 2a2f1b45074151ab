/*
 * Click listener whose only action is to call goBack on the feedback fragment it was built with.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

//意见反馈界面
class FeedBackClickListener implements View.OnClickListener{
	final FeedBackFragment fragment;

	FeedBackClickListener(FeedBackFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.goBack();
	}
}
