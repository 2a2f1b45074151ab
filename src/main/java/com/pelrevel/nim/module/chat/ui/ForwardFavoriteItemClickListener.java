/*
 * Opens the forward screen for a favorite after the user picks a target kind from a list, adding
 * it through the host's transaction with custom animations.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.FavoriteInfo;
import com.pelrevel.nim.kqlt1.R;

import app.ui.base.FragmentHost;

final class ForwardFavoriteItemClickListener implements BaseQuickAdapter.OnItemClickListener
{
	final FragmentHost navigator;
	final FavoriteInfo favorite;

	ForwardFavoriteItemClickListener(FragmentHost navigator, FavoriteInfo favorite)
	{
		this.navigator = navigator;
		this.favorite = favorite;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position)
	{
		// Row 0 gives session mode 1 and every other row gives mode 2.
		int sessionMode = position == 0 ? 1 : 2;
		navigator.beginTransaction()
			.setCustomAnimations(R.anim.form_bottom, R.anim.no_anim,
				R.anim.no_anim, R.anim.to_bottom)
			.addFragment(ForwardFragment.newInstance(favorite, sessionMode));
	}
}
