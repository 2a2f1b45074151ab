/*
 * Wires the register screen's views into a RegisterFragment. The constructor finds each view in
 * the given root and casts it onto the fragment's field. It attaches text watchers and debounced
 * click listeners that forward to onPhoneChanged, onCodeChanged, onInviteCodeChanged and
 * onViewClicked. Each view that gets a listener, and each watcher, is also kept in a private field
 * so unbind can detach exactly those objects. unbind clears the fragment's fields, removes the
 * listeners and may run only once per binding; a second call throws.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.aplhawidget.AlphaTextView;
import com.pelrevel.nim.kqlt1.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and treats null as the sign that the bindings are already cleared.
   */
  private RegisterFragment target;

  /**
   * Keeps the phone input for unbind, which clears the fragment's own field before removing the
   * watcher and so needs this copy.
   */
  private View view2131296754;

  /**
   * The same watcher instance must be passed to removeTextChangedListener, so it is stored rather
   * than recreated.
   */
  private TextWatcher view2131296754TextWatcher;

  /**
   * Private view fields like this exist only so unbind can remove listeners; views bound without a
   * listener, such as the warning layouts, get none.
   */
  private View view2131296733;

  private View view2131296758;

  private TextWatcher view2131296758TextWatcher;

  private View view2131296734;

  private View view2131296690;

  private View view2131296803;

  private TextWatcher view2131296803TextWatcher;

  private View view2131296735;

  private View view2131296817;

  private View view2131296707;

  private View view2131296726;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the field and
    // method so the error says what could not be bound.
    view = Utils.findRequiredView(source, R.id.edt_phone, "field 'mEdtPhone' and method 'onPhoneChanged'");
    // castView throws if the view is not an EditText, so the layout's view type must match the
    // field type.
    target.mEdtPhone = Utils.castView(view, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    view2131296754 = view;
    // Only onTextChanged forwards, so the fragment gets the full current text after each change,
    // including changes made by setText.
    view2131296754TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296754TextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'mIvClearPhone' and method 'onViewClicked'");
    target.mIvClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'mIvClearPhone'", ImageView.class);
    view2131296733 = view;
    // The debouncing base class may drop a click that arrives too soon after another, and calls
    // doClick only for the clicks it passes on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_code, "field 'mEdtCode' and method 'onCodeChanged'");
    target.mEdtCode = Utils.castView(view, R.id.edt_code, "field 'mEdtCode'", EditText.class);
    view2131296758 = view;
    view2131296758TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCodeChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296758TextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear_code, "field 'mIvClearCode' and method 'onViewClicked'");
    target.mIvClearCode = Utils.castView(view, R.id.iv_clear_code, "field 'mIvClearCode'", ImageView.class);
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The get-code control is cast to TextView, not Button, so the fragment field must accept a
    // TextView.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onViewClicked'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", TextView.class);
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_invite_code, "field 'mEdtInviteCode' and method 'onInviteCodeChanged'");
    target.mEdtInviteCode = Utils.castView(view, R.id.edt_invite_code, "field 'mEdtInviteCode'", EditText.class);
    view2131296803 = view;
    view2131296803TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onInviteCodeChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296803TextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear_invite_code, "field 'mIvClearInviteCode' and method 'onViewClicked'");
    target.mIvClearInviteCode = Utils.castView(view, R.id.iv_clear_invite_code, "field 'mIvClearInviteCode'", ImageView.class);
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'mTvUserAgreement' and method 'onViewClicked'");
    target.mTvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'mTvUserAgreement'", AlphaTextView.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These warning views are found and cast in one call and get no listener, so no private copy
    // is kept.
    target.mLayoutWarnPhone = Utils.findRequiredViewAsType(source, R.id.layout_warn_phone, "field 'mLayoutWarnPhone'", LinearLayout.class);
    target.mTvWarnPhone = Utils.findRequiredViewAsType(source, R.id.tv_warn_phone, "field 'mTvWarnPhone'", TextView.class);
    target.mLayoutWarnCode = Utils.findRequiredViewAsType(source, R.id.layout_warn_code, "field 'mLayoutWarnCode'", LinearLayout.class);
    target.mTvWarnCode = Utils.findRequiredViewAsType(source, R.id.tv_warn_code, "field 'mTvWarnCode'", TextView.class);
    target.mLayoutWarnInviteCode = Utils.findRequiredViewAsType(source, R.id.layout_warn_invite_code, "field 'mLayoutWarnInviteCode'", LinearLayout.class);
    target.mTvWarnInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_warn_invite_code, "field 'mTvWarnInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line3 is bound as a plain View with no cast, so any view type at that id is accepted.
    target.layout_invite_code = Utils.findRequiredViewAsType(source, R.id.layout_invite_code, "field 'layout_invite_code'", LinearLayout.class);
    target.line3 = Utils.findRequiredView(source, com.pelrevel.nim.kqlt1.R.id.line3, "field 'line3'");
    // The back arrow is bound only for its click: the fragment has no field for it, so unbind only
    // clears its listener.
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
    // Copying target into a local lets the field be nulled at once while the fragment's views are
    // still reachable; a second call finds null and throws.
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the layout's views, so they cannot
    // be used after unbind.
    target.mEdtPhone = null;
    target.mIvClearPhone = null;
    target.mEdtCode = null;
    target.mIvClearCode = null;
    target.mBtnGetCode = null;
    target.mEdtInviteCode = null;
    target.mIvClearInviteCode = null;
    target.mTvUserAgreement = null;
    target.mLayoutWarnPhone = null;
    target.mTvWarnPhone = null;
    target.mLayoutWarnCode = null;
    target.mTvWarnCode = null;
    target.mLayoutWarnInviteCode = null;
    target.mTvWarnInviteCode = null;
    target.mBtnNext = null;
    target.layout_invite_code = null;
    target.line3 = null;

    ((TextView) view2131296754).removeTextChangedListener(view2131296754TextWatcher);
    view2131296754TextWatcher = null;
    view2131296754 = null;
    // Setting the listener to null releases the anonymous listener, which holds the fragment
    // through the captured target.
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    ((TextView) view2131296758).removeTextChangedListener(view2131296758TextWatcher);
    view2131296758TextWatcher = null;
    view2131296758 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    ((TextView) view2131296803).removeTextChangedListener(view2131296803TextWatcher);
    view2131296803TextWatcher = null;
    view2131296803 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    // The back arrow's listener is cleared here even though the fragment has no field for that
    // view.
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
  }
}
