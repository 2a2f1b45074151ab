/*
 * Receives the password typed into PasswordDialog and submits the group red packet through the
 * fragment's presenter. It uses the session id and count captured when the dialog was set up. The
 * entered password is passed on as the last argument.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.text.TextUtils;

import com.pelrevel.nim.dialog.PasswordDialog;
import com.pelrevel.nim.team.presenter.RedPacketPresenter;

class SendGroupRedPacketPasswordListener
    implements PasswordDialog.OnPasswordInputListener
{
    final String count;
    final SendGroupRedPacketFragment fragment;
    final String sessionId;

    SendGroupRedPacketPasswordListener( SendGroupRedPacketFragment sendgroupredpacketfragment, String s, String s1 )
    {
        fragment = sendgroupredpacketfragment;
        // The constructor's first string is the session id and the second the count, so callers
        // must keep that order.
        sessionId = s;
        count = s1;
    }

    @Override
    public void onPasswordEntered( String s )
    {
        int flag;
        // Flag 1 means the total-amount layout is visible (View.VISIBLE is 0). Flag 0 means
        // per-packet mode.
        if ( fragment.mLayoutAll.getVisibility() == 0 )
            flag = 1;
        else
            flag = 0;
        String s1 = fragment.mEtPeakMessage.getText().toString();
        // Nothing is sent while the presenter is null. An empty message text is replaced by a
        // fixed default greeting, and count is parsed as an integer here.
        if ( fragment.presenter != null )
            ( (RedPacketPresenter) fragment.presenter ).sendRedPacket( fragment.items, sessionId, Integer.valueOf( count ).intValue(), 1, flag, TextUtils.isEmpty( s1 ) ? "\u606D\u559C\u53D1\u8D22\uFF0C\u5927\u5409\u5927\u5229" : s1, s );
    }
}
