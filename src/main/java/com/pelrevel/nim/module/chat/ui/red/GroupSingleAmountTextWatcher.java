/*
 * Watches the single-amount field through the EditTextWatcher base. Unlike GroupAmountTextWatcher,
 * it recomputes the shown total as count times single amount whichever amount layout is visible,
 * then calls the fragment's updateAmount.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import app.util.EditTextWatcher;
import app.common.base.util.NumberFormatter;

class GroupSingleAmountTextWatcher extends EditTextWatcher
{
    final SendGroupRedPacketFragment fragment;

    GroupSingleAmountTextWatcher( SendGroupRedPacketFragment sendgroupredpacketfragment, EditText edittext )
    {
        super( edittext );
        fragment = sendgroupredpacketfragment;
    }

    @Override
    public void afterTextChanged( Editable editable )
    {
        // The base class's handling of the edit runs before the fields are read, so the values
        // below are what it left in the views.
        super.afterTextChanged( editable );
        String s = fragment.mEtSingleAmount.getText().toString();
        String s1 = fragment.mEtNum.getText().toString();
        // An empty amount, an empty count or a count of 0 shows 0.00. Otherwise, for example,
        // count 4 and amount 0.5 give 2.0 before formatting.
        if ( TextUtils.isEmpty( s ) || TextUtils.isEmpty( s1 ) || Integer.valueOf( s1 ).intValue() == 0 )
        {
            fragment.mTvAmountForShow.setText( "0.00" );
        } else
        {
            fragment.mTvAmountForShow.setText( NumberFormatter.format( ( (double) Integer.valueOf( s1 ).intValue() * Double.valueOf( s ).doubleValue()
             ) ) );
        }
        fragment.updateAmount();
    }
}
