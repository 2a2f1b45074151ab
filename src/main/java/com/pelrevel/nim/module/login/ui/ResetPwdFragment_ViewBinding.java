/*
 * Binds ResetPwdFragment to its layout. The constructor finds each view in source and assigns it
 * to the fragment's field. It attaches watchers that forward to onPwd1Changed and onPwd2Changed,
 * plus debounced click listeners that all call onViewClicked. Views and watchers that get
 * listeners are also kept here so unbind can remove them after it has cleared the fragment's
 * fields. unbind works once; calling it again throws IllegalStateException.
 */
package com.pelrevel.nim.module.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.aplhawidget.AlphaTextView;
import com.pelrevel.nim.kqlt1.R;

public class ResetPwdFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it to reject a second call.
   */
  private ResetPwdFragment target;

  private View view2131296730;

  /**
   * Kept so removeTextChangedListener gets the same instance that the constructor added.
   */
  private TextWatcher view2131296730TextWatcher;

  private View view2131296735;

  private View view2131296736;

  private View view2131296737;

  private TextWatcher view2131296737TextWatcher;

  private View view2131296738;

  private View view2131296707;

  private View view2131296726;

  @UiThread
  public ResetPwdFragment_ViewBinding(final ResetPwdFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the quoted text identifies
    // the field and method in the message.
    view = Utils.findRequiredView(source, R.id.edt_pwd, "field 'mEdtPwd' and method 'onPwd1Changed'");
    target.mEdtPwd = Utils.castView(view, R.id.edt_pwd, "field 'mEdtPwd'", EditText.class);
    view2131296730 = view;
    // Forwards only onTextChanged; p0 is the field's whole current text, so onPwd1Changed sees
    // "abc" after a third character is typed.
    view2131296730TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPwd1Changed(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296730TextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear_pwd, "field 'mIvClearPwd' and method 'onViewClicked'");
    target.mIvClearPwd = Utils.castView(view, R.id.iv_clear_pwd, "field 'mIvClearPwd'", ImageView.class);
    view2131296735 = view;
    // Debounced: the base class may ignore a click that arrives too soon after the previous one
    // and calls doClick only for the clicks it accepts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'mIvShowPwd' and method 'onViewClicked'");
    target.mIvShowPwd = Utils.castView(view, R.id.iv_show_pwd, "field 'mIvShowPwd'", ImageView.class);
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_pwd_again, "field 'mEdtPwdAgain' and method 'onPwd2Changed'");
    target.mEdtPwdAgain = Utils.castView(view, R.id.edt_pwd_again, "field 'mEdtPwdAgain'", EditText.class);
    view2131296737 = view;
    // Follows the same pattern as the first password field but forwards to onPwd2Changed, so each
    // field updates its own clear icon.
    view2131296737TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPwd2Changed(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296737TextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear_pwd_again, "field 'mIvClearPwdAgain' and method 'onViewClicked'");
    target.mIvClearPwdAgain = Utils.castView(view, R.id.iv_clear_pwd_again, "field 'mIvClearPwdAgain'", ImageView.class);
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onViewClicked'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement text gets no listener here, so only the fragment's field refers to it and
    // unbind just nulls that field.
    target.mTvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'mTvUserAgreement'", AlphaTextView.class);
    // The back arrow has no fragment field; it is bound only so its click reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while the fragment's fields can still be
    // nulled.
    ResetPwdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPwd = null;
    target.mIvClearPwd = null;
    target.mIvShowPwd = null;
    target.mEdtPwdAgain = null;
    target.mIvClearPwdAgain = null;
    target.mBtnFinish = null;
    target.mTvUserAgreement = null;

    ((TextView) view2131296730).removeTextChangedListener(view2131296730TextWatcher);
    view2131296730TextWatcher = null;
    view2131296730 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    ((TextView) view2131296737).removeTextChangedListener(view2131296737TextWatcher);
    view2131296737TextWatcher = null;
    view2131296737 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    // Clearing listeners releases the anonymous classes, each of which captures the fragment.
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
  }
}
