/*
 * Bridges a ButterKnife-bound view on the sent-records screen to
 * RedPacketRecodeOutFragment.onViewClicked. Clicks pass through DebouncingOnClickListener first,
 * so quick repeated taps are filtered before the fragment sees the view.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketRecodeOutClickThree extends DebouncingOnClickListener
{
    final RedPacketRecodeOutFragment_ViewBinding binding;
    final RedPacketRecodeOutFragment fragment;

    RedPacketRecodeOutClickThree( RedPacketRecodeOutFragment_ViewBinding viewBinding,
                                  RedPacketRecodeOutFragment redPacketRecodeOutFragment )
    {
        super();
        binding = viewBinding;
        fragment = redPacketRecodeOutFragment;
    }

    @Override
    public void doClick( View view )
    {
        fragment.onViewClicked( view );
    }
}
