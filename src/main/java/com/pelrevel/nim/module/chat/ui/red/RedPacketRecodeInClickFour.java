/*
 * Forwards a click on a bound view of the received-records screen to
 * RedPacketRecodeInFragment.onViewClicked. ButterKnife's DebouncingOnClickListener filters rapid
 * repeated clicks first. The clicked view is passed on so one handler can tell the views apart.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketRecodeInClickFour extends DebouncingOnClickListener
{
    final RedPacketRecodeInFragment_ViewBinding binding;
    final RedPacketRecodeInFragment fragment;

    RedPacketRecodeInClickFour( RedPacketRecodeInFragment_ViewBinding viewBinding,
                                RedPacketRecodeInFragment redPacketRecodeInFragment )
    {
        super();
        binding = viewBinding;
        fragment = redPacketRecodeInFragment;
    }

    @Override
    public void doClick( View view )
    {
        fragment.onViewClicked( view );
    }
}
