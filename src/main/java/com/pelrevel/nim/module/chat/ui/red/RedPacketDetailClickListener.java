/*
 * Forwards a click from the back view to RedPacketDetailFragment.onViewClicked, passing the
 * clicked view unchanged. DebouncingOnClickListener calls doClick only for clicks it lets through.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands a debounced click to the detail screen's onViewClicked.
 */
class RedPacketDetailClickListener extends DebouncingOnClickListener
{
    final RedPacketDetailFragment_ViewBinding binding;
    final RedPacketDetailFragment fragment;

    RedPacketDetailClickListener( RedPacketDetailFragment_ViewBinding viewBinding,
                                  RedPacketDetailFragment redPacketDetailFragment )
    {
        super();
        binding = viewBinding;
        fragment = redPacketDetailFragment;
    }

    @Override
    public void doClick( View view )
    {
        fragment.onViewClicked( view );
    }
}
