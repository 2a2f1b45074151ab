/*
 * Opens the detail screen for a tapped sent-packet record by pushing RedPacketDetailFragment with
 * that record's id. The adapter position indexes the fragment's items list directly, so items must
 * hold RedOutInfo entries in the same order as the adapter's rows.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.RedOutInfo;

class RedPacketRecodeOutItemClickListener
    implements BaseQuickAdapter.OnItemClickListener
{
    final RedPacketRecodeOutFragment fragment;

    RedPacketRecodeOutItemClickListener( RedPacketRecodeOutFragment redPacketRecodeOutFragment )
    {
        fragment = redPacketRecodeOutFragment;
    }

    @Override
    public void onItemClick( BaseQuickAdapter baseQuickAdapter, View view, int position )
    {
        fragment.pushFragment( RedPacketDetailFragment.newInstance( ( (RedOutInfo)
                fragment.items.get( position ) ).getId() ) );
    }
}
