/*
 * Single-button tip dialog: bindContentView finds the tip text and wires the sure button to
 * SingleTipSureListener, and setTipText sets the message and optionally the action run after
 * dismissal.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.kqlt1.R;

public class SingleTipDialog extends CenterDialogWrapper {

	private TextView tipText;
	View.OnClickListener sureListener;

	public SingleTipDialog(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_single_tip;
	}

	@Override
	public void bindContentView(View view) {
		tipText = view.findViewById(R.id.tv_tip);
		view.findViewById(R.id.tv_sure).setOnClickListener(new SingleTipSureListener(this));
	}

	/**
	 * The one-argument form leaves any earlier sureListener in place; both forms need
	 * bindContentView to have run first.
	 */
	public void setTipText(String content) {
		tipText.setText(content);
	}

	public void setTipText(String content, View.OnClickListener listener) {
		tipText.setText(content);
		sureListener = listener;
	}
}
