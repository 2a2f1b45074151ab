/*
 * Centered notice with a fixed heading, an amount line and a confirm button that only dismisses.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.kqlt1.R;

/**
 * Shows the amount just received from a timed red packet.
 */
public class ReceiveMoneyDialog extends CenterDialogWrapper {

    TextView moneyView;

    public ReceiveMoneyDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_receive_money;
    }

    @Override
    public void bindContentView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("恭喜您获得");
        moneyView = view.findViewById(R.id.tv_money);
        TextView sure = view.findViewById(R.id.tv_sure);
        sure.setText("确定");
        sure.setOnClickListener(new DismissThenClickListener(this, null));
    }

    public void setMoney(String money) {
        // The amount is shown as given with 元 appended, so "8.88" becomes "8.88元". It needs
        // bindContentView to have run first, since moneyView is set there.
        moneyView.setText(money + "元");
    }
}
