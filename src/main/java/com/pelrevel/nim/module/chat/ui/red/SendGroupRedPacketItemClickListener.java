/*
 * Any tap on an item of the send screen's list pushes a new received-records fragment onto the
 * stack. The tapped position and view are not consulted, so every row leads to the same screen.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SendGroupRedPacketItemClickListener
    implements BaseQuickAdapter.OnItemClickListener
{
    final SendGroupRedPacketFragment fragment;

    SendGroupRedPacketItemClickListener( SendGroupRedPacketFragment sendgroupredpacketfragment )
    {
        fragment = sendgroupredpacketfragment;
    }

    @Override
    public void onItemClick( BaseQuickAdapter basequickadapter, View view, int i )
    {
        fragment.pushFragment( RedPacketRecodeInFragment.newInstance() );
    }
}
