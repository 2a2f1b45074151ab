/*
 * Reacts to the button chosen on the ResultDialog shown by the group send screen. RETRY asks the
 * fragment to retryLoad, and BACK only dismisses the dialog. Every other action posts an event and
 * returns the navigation stack to MainFragment, so the dialog's outcome decides whether the user
 * stays on the send screen.
 */
package com.pelrevel.nim.module.chat.ui.red;

import com.pelrevel.nim.dialog.ResultDialog;
import com.pelrevel.nim.module.main.ui.MainFragment;

import common.library.event.bus.EventDispatcher;

class SendGroupResultActionHandler
    implements com.pelrevel.nim.dialog.ResultDialog.ResultActionListener
{
    final ResultDialog dialog;
    final SendGroupRedPacketFragment fragment;

    SendGroupResultActionHandler( SendGroupRedPacketFragment sendgroupredpacketfragment, ResultDialog resultdialog )
    {
        fragment = sendgroupredpacketfragment;
        dialog = resultdialog;
    }

    @Override
    public void onAction( com.pelrevel.nim.dialog.ResultDialog.ResultAction resultaction )
    {
        // Only RETRY and BACK keep the user on this screen. The send fragment itself is left in
        // place for both.
        if ( resultaction == com.pelrevel.nim.dialog.ResultDialog.ResultAction.RETRY )
            fragment.retryLoad();
        else if ( resultaction == com.pelrevel.nim.dialog.ResultDialog.ResultAction.BACK )
            dialog.dismiss();
        else
        {
            // any other action: notify the customer-service bus and return to the main screen
            EventDispatcher.getInstance().post( "", "BUS_CUSTOMER" );
            // The popTo step runs after the bus post, so listeners receive the event before the
            // send screens leave the stack.
            fragment.popTo( MainFragment.class, false );
        }
    }
}
