/*
 * Centered dialog that runs a fingerprint scan while it is shown and reports the result through
 * FingerAuthListener. show builds and starts a fresh FingerprintIdentify with a FingerAuthCallback
 * before the dialog appears. dismiss cancels that scan, so both buttons and the callback stop
 * scanning when they close the dialog. The callback reads layoutFinger, layoutTip, tvTip and
 * listener directly from this dialog.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.kqlt1.R;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

/**
 * 指纹打开
 */

public class FingerDialog extends CenterDialogWrapper {
    View layoutFinger;
    View layoutTip;
    TextView tvTip;

    /**
     * Stays null until the first show, which is why cancelFingerScan, resumeFingerScan and dismiss
     * check it first.
     */
    private FingerprintIdentify fingerManager;
    FingerAuthListener listener;

    /**
     * 初始化
     *
     * @param context the context.
     */
    public FingerDialog(Context context) {
        super(context);
    }


    @Override
    public void show() {
        fingerManager = new FingerprintIdentify(context);
        fingerManager.setSupportAndroidL(true);
        fingerManager.init();
        // The scan starts before super.show. Each show builds a new manager and replaces the
        // previous reference.
        fingerManager.startIdentify(1000, new FingerAuthCallback(this));
        super.show();
    }

    public void cancelFingerScan() {
        if (fingerManager != null){
            fingerManager.cancelIdentify();
        }
    }

    public void resumeFingerScan(){
        if (fingerManager != null){
            fingerManager.resumeIdentify();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_finger;
    }

    @Override
    public void bindContentView(View view) {
        layoutFinger = view.findViewById(R.id.layout_finger);
        layoutTip = view.findViewById(R.id.layout_tip);
        tvTip = view.findViewById(R.id.tv_tip);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new FingerCancelClickListener(this));
        view.findViewById(R.id.tv_sure).setOnClickListener(new FingerSureClickListener(this));
    }

    @Override
    public void onCreated() {
        super.onCreated();
        // Back presses and outside touches cannot close the dialog. The scan ends only through a
        // button, a scan result or a caller's dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        if (fingerManager != null) {
            fingerManager.cancelIdentify();
        }
        super.dismiss();
    }

    /**
     * set the listener.
     *
     * @param listener the listener.
     */
    public void setOnDismissListener(FingerAuthListener listener) {
        this.listener = listener;
    }

    public interface FingerAuthListener {
        /**
         * 取消验证
         */
        void onAuthCancel();

        /**
         * 指纹验证成功
         */
        void onAuthSuccess();
    }
}
