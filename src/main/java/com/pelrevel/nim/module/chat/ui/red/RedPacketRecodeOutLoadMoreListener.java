/*
 * When the adapter asks for more rows, requests another page from the fragment's presenter. It
 * passes the number of items already loaded, for example 20 after one page of 20, so the request
 * follows on from the current list.
 */
package com.pelrevel.nim.module.chat.ui.red;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.team.presenter.CustomerListPresenter;

class RedPacketRecodeOutLoadMoreListener
    implements BaseQuickAdapter.RequestLoadMoreListener
{
    final RedPacketRecodeOutFragment fragment;

    RedPacketRecodeOutLoadMoreListener( RedPacketRecodeOutFragment redPacketRecodeOutFragment )
    {
        fragment = redPacketRecodeOutFragment;
    }

    @Override
    public void onLoadMoreRequested()
    {
        ( (CustomerListPresenter) fragment.presenter ).loadPage( fragment.items.size() );
    }
}
