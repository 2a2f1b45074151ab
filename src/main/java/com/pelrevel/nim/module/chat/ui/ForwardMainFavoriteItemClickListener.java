/*
 * Forwards a favorite the same way as the host-based listener, but shows the forward screen
 * through the main fragment's showFragment, without custom animations.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.FavoriteInfo;
import com.pelrevel.nim.module.main.ui.MainFragment;

final class ForwardMainFavoriteItemClickListener implements BaseQuickAdapter.OnItemClickListener
{
	final MainFragment fragment;
	final FavoriteInfo favorite;

	ForwardMainFavoriteItemClickListener(MainFragment fragment, FavoriteInfo favorite)
	{
		this.fragment = fragment;
		this.favorite = favorite;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position)
	{
		// Position 0 yields session mode 1; every other position yields 2.
		int sessionMode = position == 0 ? 1 : 2;
		fragment.showFragment(ForwardFragment.newInstance(favorite, sessionMode));
	}
}
