/*
 * Bottom pay-password pad built from a three-column grid of twelve keys: digits, one blank key and
 * del. Taps reach onKey through PasswordKeyClickListener. onKey edits the buffer and redraws one
 * dot per digit. On the sixth digit it copies the text, empties the buffer through close, then
 * calls the listener.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.BottomDialogWrapper;
import com.pelrevel.nim.dialog.adapter.InputKeyAdapter;
import com.pelrevel.nim.kqlt1.R;

import java.util.Arrays;

/**
 * Pay-password pad: digits are typed on its own keypad and shown as dots; the sixth digit closes
 * the pad and hands the password to the listener.
 */
public class PasswordDialog extends BottomDialogWrapper {

    /**
     * Serves both as the cap on appended digits and as the length that triggers submission.
     */
    static final int PASSWORD_LENGTH = 6;

    /**
     * Holds the typed digits across taps; close empties it.
     */
    final StringBuilder password = new StringBuilder();
    TextView passwordView;
    OnPasswordInputListener listener;

    public PasswordDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_password;
    }

    @Override
    public void bindContentView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("请输入支付密码");
        passwordView = view.findViewById(R.id.tv_password);
        RecyclerView keyboard = view.findViewById(R.id.rv_keyboard);
        keyboard.setLayoutManager(new GridLayoutManager(context, 3));
        // Twelve keys in reading order; the empty string fills the bottom-left cell, and onKey
        // ignores it.
        InputKeyAdapter adapter = new InputKeyAdapter(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "del"));
        adapter.setOnItemClickListener(new PasswordKeyClickListener(this));
        keyboard.setAdapter(adapter);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setText("取消");
        // Cancel only dismisses; the buffer is emptied by close, not here.
        cancel.setOnClickListener(new DismissThenClickListener(this, null));
    }

    public void setOnPasswordInputListener(OnPasswordInputListener listener) {
        this.listener = listener;
    }

    void onKey(String key) {
        if ("del".equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (!key.isEmpty() && password.length() < PASSWORD_LENGTH) {
            password.append(key);
        }
        // The dots are rebuilt from the buffer length on every key, so pressing del on "123"
        // leaves two dots.
        char[] dots = new char[password.length()];
        Arrays.fill(dots, '●');
        passwordView.setText(new String(dots));
        if (password.length() == PASSWORD_LENGTH) {
            // Copied before close, because close empties the buffer.
            String entered = password.toString();
            close();
            if (listener != null) {
                listener.onPasswordEntered(entered);
            }
        }
    }

    public void close() {
        password.setLength(0);
        // The isShowing check lets close be called when the pad is already hidden.
        if (isShowing()) {
            dismiss();
        }
    }

    public interface OnPasswordInputListener {
        void onPasswordEntered(String password);
    }
}
