/*
 * Forwards a click on a bound view of the group send screen to
 * SendGroupRedPacketFragment.onViewClicked. ButterKnife's DebouncingOnClickListener filters rapid
 * repeated clicks first. The clicked view is passed on so one fragment handler can serve several
 * views.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendGroupClickListener extends DebouncingOnClickListener
{
    final SendGroupRedPacketFragment_ViewBinding binding;
    final SendGroupRedPacketFragment fragment;

    SendGroupClickListener( SendGroupRedPacketFragment_ViewBinding viewbinding,
                            SendGroupRedPacketFragment sendgroupredpacketfragment )
    {
        super();
        binding = viewbinding;
        fragment = sendgroupredpacketfragment;
    }

    @Override
    public void doClick( View view )
    {
        fragment.onViewClicked( view );
    }
}
