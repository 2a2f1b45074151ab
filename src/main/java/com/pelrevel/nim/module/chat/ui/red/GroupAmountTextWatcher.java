/*
 * Recomputes the shown red-packet total whenever a watched field changes, reading the
 * single-amount, count and total-layout views of the shared SendGroupRedPacketFragment. In
 * per-packet mode the shown total is count times single amount. Whichever mode is active, it then
 * calls the fragment's updateAmount so dependent state follows the new figure.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.common.base.util.NumberFormatter;

class GroupAmountTextWatcher
    implements TextWatcher
{
    final SendGroupRedPacketFragment fragment;

    GroupAmountTextWatcher( SendGroupRedPacketFragment sendgroupredpacketfragment )
    {
        fragment = sendgroupredpacketfragment;
    }

    @Override
    public void afterTextChanged( Editable editable )
    {
        // total is computed from single amount and count only when the total-amount layout is hidden
        if ( fragment.mLayoutAll.getVisibility() != 0 )
        {
            String s = fragment.mEtSingleAmount.getText().toString();
            String s1 = fragment.mEtNum.getText().toString();
            // Example: count "5" and single amount "2.5" give 5 * 2.5 = 12.5, which
            // NumberFormatter formats. An empty field or a count of 0 shows 0.00 instead of
            // multiplying.
            if ( TextUtils.isEmpty( s ) || TextUtils.isEmpty( s1 ) || Integer.valueOf( s1 ).intValue() == 0 )
                fragment.mTvAmountForShow.setText( "0.00" );
            else
                fragment.mTvAmountForShow.setText( NumberFormatter.format( ( (double) Integer.valueOf( s1 ).intValue() * Double.valueOf( s ).doubleValue()
                 ) ) );
        }
        fragment.updateAmount();
    }

    @Override
    public void beforeTextChanged( CharSequence charsequence, int i, int j, int k )
    {

    }

    @Override
    public void onTextChanged( CharSequence charsequence, int i, int j, int k )
    {

    }
}
