/*
 * Cancelable notice dialog built from dialog_set_realname, with a title, a tip text and one
 * confirm view. bindContentView finds the three views and attaches ConfirmClickListener2, which
 * closes the dialog and forwards the click to sureListener. Both setters write into those views,
 * so they need binding to have run first.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.kqlt1.R;

public class SetRealnameDialog extends CenterDialogWrapper {

    private TextView tipView;
    private TextView titleView;
    private TextView sureView;
    /**
     * Optional confirm action, read by ConfirmClickListener2; when it is null, confirm only
     * closes.
     */
    View.OnClickListener sureListener;

    public SetRealnameDialog(Context context) {
        super(context);
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_realname;
    }

    @Override
    public void onCreated() {
        // After the base setup, both the back key and a touch outside the dialog close it.
        super.onCreated();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void bindContentView(View contentView) {
        tipView = contentView.findViewById(R.id.tv_tip);
        titleView = contentView.findViewById(R.id.tv_title);
        sureView = contentView.findViewById(R.id.tv_sure);

        contentView.findViewById(R.id.tv_sure).setOnClickListener(new ConfirmClickListener2(this));

    }

    /**
     * Stores the confirm action together with the texts; a later setDataWithSure call keeps this
     * listener.
     */
    public void setDataWithListener(String title, String tip, View.OnClickListener listener){
        titleView.setText(title);
        tipView.setText(tip);
        this.sureListener = listener;
    }

    /**
     * Changes the confirm label but leaves sureListener as it was.
     */
    public void setDataWithSure(String title, String tip, String sure) {
        titleView.setText(title);
        tipView.setText(tip);
        sureView.setText(sure);
    }
}
