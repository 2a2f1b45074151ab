/*
 * Turns a tap on the update button into an action for the UpdateDialog's listener, chosen by the
 * button's current label.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class UpdateDialogButtonListener implements View.OnClickListener {

    final UpdateDialog dialog;

    UpdateDialogButtonListener(UpdateDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the exact install label set by showInstall sends INSTALL; any other label,
        // including the retry label, hides the button, shows the progress bar and sends UPDATE.
        if(dialog.updateButton.getText().toString().equals("安装")){
            //执行安装操作
            if (dialog.listener != null) {
                dialog.listener.onAction(UpdateDialog.UpdateAction.INSTALL);
            }
        }else{
            dialog.updateButton.setVisibility(View.GONE);
            dialog.progressBar.setVisibility(View.VISIBLE);
            if (dialog.listener != null) {
                dialog.listener.onAction(UpdateDialog.UpdateAction.UPDATE);
            }
        }
    }
}
