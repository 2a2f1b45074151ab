/*
 * Watches the total-amount field. After the EditTextWatcher base handling, it trims a leading zero
 * and shows the entered total, formatted, in the amount display, or 0.00 when empty. It then calls
 * updateAmount on the shared fragment. Unlike the other amount watchers, it never reads the count
 * field.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import app.util.EditTextWatcher;
import app.common.base.util.NumberFormatter;

class GroupTotalAmountTextWatcher extends EditTextWatcher
{
    final SendGroupRedPacketFragment fragment;

    GroupTotalAmountTextWatcher( SendGroupRedPacketFragment sendgroupredpacketfragment, EditText edittext )
    {
        super( edittext );
        fragment = sendgroupredpacketfragment;
    }

    @Override
    public void afterTextChanged( Editable editable )
    {
        super.afterTextChanged( editable );
        String s = fragment.mEtAllAmount.getText().toString();
        // drop a leading zero unless it is followed by a decimal point
        if ( !TextUtils.isEmpty( s ) && s.startsWith( "0" ) && s.length() >= 2 )
        {
            String s1 = String.valueOf( s.charAt( 1 ) );
            if ( !".".equals( s1 ) )
            {
                // Example: "05" becomes "5" while "0.5" is kept. Only the first character is
                // removed here, so the local s and the field both hold the shortened text.
                s = s.substring( 1, s.length() );
                fragment.mEtAllAmount.setText( s );
                // setText resets the cursor, so it is put back after the last character to let
                // typing continue at the end.
                fragment.mEtAllAmount.setSelection( s.length() );
            }
        }
        if ( TextUtils.isEmpty( s ) )
        {
            fragment.mTvAmountForShow.setText( "0.00" );
        } else
        {
            fragment.mTvAmountForShow.setText( NumberFormatter.format( Double.valueOf( s ).doubleValue() ) );
        }

        fragment.updateAmount();
    }
}
