/*
 * Starts opening the red packet carried by the OpenRedPacketDialog's message. It takes the packet
 * id from the message attachment and passes it to the dialog's requestOpen.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackGunControlAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackMineClearanceAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackNNAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackSolitaireAttachment;

class RedPackOpenClickListener implements View.OnClickListener {

    final OpenRedPacketDialog dialog;

    RedPackOpenClickListener(OpenRedPacketDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {


        // With no message or no attachment, the tap is ignored.
        if(dialog.message == null){
            return;
        }

        MsgAttachment attachment = dialog.message.getAttachment();

        if(attachment == null){
            return;
        }

        // Only these four attachment types send an id; any other attachment type falls through and
        // nothing happens.
        if(attachment instanceof RedPackMineClearanceAttachment){
            dialog.requestOpen(((RedPackMineClearanceAttachment) attachment).getRpId());
        }else if(attachment instanceof RedPackNNAttachment){
            dialog.requestOpen(((RedPackNNAttachment) attachment).getRpId());
        }else if(attachment instanceof RedPackGunControlAttachment){
            dialog.requestOpen(((RedPackGunControlAttachment) attachment).getRpId());
        }else if(attachment instanceof RedPackSolitaireAttachment){
            dialog.requestOpen(((RedPackSolitaireAttachment) attachment).getRpId());
        }


    }
}
