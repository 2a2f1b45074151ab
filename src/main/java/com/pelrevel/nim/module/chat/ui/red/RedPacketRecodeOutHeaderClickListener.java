/*
 * Handles taps on a header list of the sent-records screen. A tap at position 1 replaces the
 * current fragment with a new RedPacketRecodeInFragment instead of pushing it. A tap at any other
 * position does nothing.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class RedPacketRecodeOutHeaderClickListener
    implements BaseQuickAdapter.OnItemClickListener
{
    final RedPacketRecodeOutFragment fragment;

    RedPacketRecodeOutHeaderClickListener( RedPacketRecodeOutFragment redPacketRecodeOutFragment )
    {
        fragment = redPacketRecodeOutFragment;
    }

    @Override
    public void onItemClick( BaseQuickAdapter baseQuickAdapter, View view, int position )
    {
        // only the second entry switches to the received records
        if ( position != 0 && position == 1 )
            fragment.replaceFragment( RedPacketRecodeInFragment.newInstance() );
    }
}
