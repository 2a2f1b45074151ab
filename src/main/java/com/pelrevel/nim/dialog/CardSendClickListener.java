package com.pelrevel.nim.dialog;

import android.view.View;

class CardSendClickListener implements View.OnClickListener {

    final BusinessCardDialog dialog;

    CardSendClickListener(BusinessCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onContactResult(dialog.type, dialog.account, dialog.messageText.getText().toString().trim());
        }
    }
}
