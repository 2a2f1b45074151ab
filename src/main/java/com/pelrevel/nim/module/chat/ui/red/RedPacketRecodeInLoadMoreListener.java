/*
 * Forwards the adapter's load-more request to the fragment's presenter, asking for rows that start
 * at the count already listed. For example, with 20 rows shown it requests from row 20. Nothing is
 * requested while the presenter is null.
 */
package com.pelrevel.nim.module.chat.ui.red;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.team.presenter.RedInPresenter;

/**
 * Asks for the received records after those already shown.
 */
class RedPacketRecodeInLoadMoreListener
    implements BaseQuickAdapter.RequestLoadMoreListener
{
    final RedPacketRecodeInFragment fragment;

    RedPacketRecodeInLoadMoreListener( RedPacketRecodeInFragment redPacketRecodeInFragment )
    {
        fragment = redPacketRecodeInFragment;
    }

    @Override
    public void onLoadMoreRequested()
    {
        if ( fragment.presenter != null )
            ( (RedInPresenter) fragment.presenter ).loadRedInList( fragment.items.size() );
    }
}
