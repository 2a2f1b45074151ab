/*
 * On a successful sign-in, disables the sign button and shows 已签到 as its label and as a toast. It
 * then adds one to the signed-day count and redraws the week of markers.
 */
package com.pelrevel.nim.dialog;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class SignInSubscriber extends BaseToastResultSubscriber<EmptyData> {
    final SignDialog dialog;

    /**
     * Creates the subscriber.
     *
     * @param dialog the dialog.
     * @param activity containing activity.
     */
    SignInSubscriber(SignDialog dialog,Activity activity) {
        super(activity);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(EmptyData result) {
        dialog.signButton.setEnabled(false);
        dialog.signButton.setText("已签到");
        // The dialog's context is cast to Activity, so the dialog must have been created with an
        // Activity.
        ToastUtils.showMessage((Activity) dialog.context, "已签到");
        dialog.signedDays += 1;
        List<Boolean> list = new ArrayList<>();
        // Builds seven flags, true for each day already signed. A count of 3 gives three true and
        // then four false; a count of seven or more marks every day.
        for (int i = 0; i < 7; i++) {
            if (i<dialog.signedDays){
                list.add(true);
            }else{
                list.add(false);
            }
        }
        dialog.updateSignViews(list);
    }
}
