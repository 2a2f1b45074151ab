/*
 * Animation listener that hides the target view once its animation ends. The view stays on screen
 * while the animation plays, then, set to View.GONE (8), it stops taking layout space. Start and
 * repeat events need no action.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.view.View;
import android.view.animation.Animation;

class ShowAnimationHideListener
    implements Animation.AnimationListener
{
    final SendGroupRedPacketFragment fragment;
    final View targetView;

    ShowAnimationHideListener( SendGroupRedPacketFragment sendgroupredpacketfragment, View view )
    {
        fragment = sendgroupredpacketfragment;
        targetView = view;
    }

    @Override
    public void onAnimationEnd( Animation animation )
    {
        // Hiding in onAnimationEnd rather than before starting is what lets the exit animation be
        // seen.
        targetView.setVisibility( 8 );
    }

    @Override
    public void onAnimationRepeat( Animation animation )
    {

    }

    @Override
    public void onAnimationStart( Animation animation )
    {

    }
}
