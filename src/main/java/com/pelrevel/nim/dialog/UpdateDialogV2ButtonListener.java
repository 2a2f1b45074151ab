/*
 * Turns a tap on UpdateDialogV2's update button into an action for its listener, chosen by the
 * button's label.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class UpdateDialogV2ButtonListener implements View.OnClickListener {

    final UpdateDialogV2 dialog;

    UpdateDialogV2ButtonListener(UpdateDialogV2 dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The exact install label sends INSTALL; any other label hides the button, shows the
        // progress bar and sends UPDATE. With a null listener, a tap only changes the views.
        if(dialog.updateButton.getText().toString().equals("安装")){
            //执行安装操作
            if (dialog.listener != null) {
                dialog.listener.onAction(UpdateDialogV2.UpdateV2Action.INSTALL);
            }
        }else{
            dialog.updateButton.setVisibility(View.GONE);
            dialog.progressBar.setVisibility(View.VISIBLE);
            if (dialog.listener != null) {
                dialog.listener.onAction(UpdateDialogV2.UpdateV2Action.UPDATE);
            }
        }
    }
}
