/*
 * Center dialog that cannot be cancelled by the back key or outside taps and shows the signed-in
 * phone from UserManager with a password field. The cancel and confirm buttons get
 * PasswordCancelClickListener and PasswordConfirmClickListener, which receive this dialog and can
 * reach its package-private inputField and callback.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.UserManager;

public class LoginDialog extends CenterDialogWrapper {

    EditText inputField;
    InputCallback callback;

    public LoginDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_login;
    }

    @Override
    public void bindContentView(View view) {
        TextView accountView = view.findViewById(R.id.tv_account);
        accountView.setText("登录账号："+ UserManager.getInstance().getPhone2());
        inputField = view.findViewById(R.id.et_content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new PasswordCancelClickListener(this));
        view.findViewById(R.id.tv_sure).setOnClickListener(new PasswordConfirmClickListener(this));
    }

    @Override
    public void onCreated() {
        super.onCreated();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    /**
     * Stores the InputCallback only; despite the name, no Android dismiss listener is set here.
     */
    public void setOnDismissListener(InputCallback callback) {
        this.callback = callback;
    }

    public interface InputCallback {

        void onSubmit(String content);

        void onCancel();
    }
}
