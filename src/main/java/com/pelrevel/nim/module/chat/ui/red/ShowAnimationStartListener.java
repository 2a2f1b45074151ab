/*
 * Animation listener that makes the target view visible as soon as its animation starts. Setting
 * it to View.VISIBLE (0) lets an entering animation be seen from its first frame. End and repeat
 * events need no action.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.view.View;
import android.view.animation.Animation;

class ShowAnimationStartListener
    implements Animation.AnimationListener
{
    final SendGroupRedPacketFragment fragment;
    final View targetView;

    ShowAnimationStartListener( SendGroupRedPacketFragment sendgroupredpacketfragment, View view )
    {
        fragment = sendgroupredpacketfragment;
        targetView = view;
    }

    @Override
    public void onAnimationEnd( Animation animation )
    {

    }

    @Override
    public void onAnimationRepeat( Animation animation )
    {

    }

    @Override
    public void onAnimationStart( Animation animation )
    {
        // Showing the view here, not on end, is what lets the entering animation be drawn at all.
        targetView.setVisibility( 0 );
    }
}
