/*
 * Binds the withdrawal screen's views to WithdrawalFragment fields and wires up their listeners,
 * then undoes all of it on unbind. The constructor looks up each view by id in the inflated source
 * view and stores it in the fragment. For interactive views it also keeps a private reference plus
 * the listener or watcher attached to it. unbind clears the fragment's fields and detaches each
 * listener through those private references, so it must run after the constructor and only once; a
 * second call throws.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

public class WithdrawalFragment_ViewBinding implements Unbinder {
	/**
	 * This is the fragment being bound; unbind sets it to null, which is how a repeat unbind is
	 * detected.
	 */
	private WithdrawalFragment target;

	/**
	 * Private copies of the clickable views are kept so unbind can still remove their listeners
	 * after the fragment's own fields have been nulled.
	 */
	private View viewLayoutWx;

	private View viewLayoutAli;

	private View viewLayoutBank;

	private View viewEtAccount;

	/**
	 * Each watcher is stored beside its view because removeTextChangedListener needs the same
	 * instance that was added.
	 */
	private TextWatcher viewEtAccountTextWatcher;

	private View viewEtMemo;

	private TextWatcher viewEtMemoTextWatcher;

	private View viewLayoutBankName;

	private View viewEtSubBank;

	private TextWatcher viewEtSubBankTextWatcher;

	private View viewIvPic;

	private View viewIvDelPic;

	private View viewBtnWithdrawal;

	private View viewIvClearRealName;

	private View viewIvClearAccount;

	private View viewIvClearSubBank;

	private View viewIvClearMemo;

	private View viewWithdrawalExplain;

	/**
	 * Must run on the UI thread with source as the inflated layout. Each findRequiredView call
	 * throws if its id is missing, quoting the description string. A layout without R.id.et_memo,
	 * for example, fails here with a message naming mEtMemo and onMemoTextChanged.
	 */
	@UiThread
	public WithdrawalFragment_ViewBinding(final WithdrawalFragment target, View source) {
		this.target = target;

		// This variable is reused for every view needing both a field and a listener: find it
		// untyped, cast it for the field, keep a copy, then attach the handler.
		View view;
		// Display-only views are found and cast in one step, with no listener and no private copy.
		target.mTvMinWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'mTvMinWithdrawal'", TextView.class);
		view = Utils.findRequiredView(source, R.id.layout_wx, "field 'mLayoutWx' and method 'onViewClicked'");
		target.mLayoutWx = Utils.castView(view, R.id.layout_wx, "field 'mLayoutWx'", LinearLayout.class);
		viewLayoutWx = view;
		// Each clickable view gets its own listener instance, so each one can be detached
		// separately in unbind.
		view.setOnClickListener(new WithdrawalFirstClick(this, target));
		view = Utils.findRequiredView(source, R.id.layout_ali, "field 'mLayoutAli' and method 'onViewClicked'");
		target.mLayoutAli = Utils.castView(view, R.id.layout_ali, "field 'mLayoutAli'", LinearLayout.class);
		viewLayoutAli = view;
		view.setOnClickListener(new WithdrawalSecondClick(this, target));
		view = Utils.findRequiredView(source, R.id.layout_bank, "field 'mLayoutBank' and method 'onViewClicked'");
		target.mLayoutBank = Utils.castView(view, R.id.layout_bank, "field 'mLayoutBank'", LinearLayout.class);
		viewLayoutBank = view;
		view.setOnClickListener(new WithdrawalViewClickListener1(this, target));
		target.mIvWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'mIvWx'", ImageView.class);
		target.mTvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'mTvWx'", TextView.class);
		target.mIvAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'mIvAli'", ImageView.class);
		target.mTvAli = Utils.findRequiredViewAsType(source, R.id.tv_ali, "field 'mTvAli'", TextView.class);
		// mTvPicTitle is bound to R.id.tv8; field and id names differ, so renaming either side
		// must keep this pairing.
		target.mTvPicTitle = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'mTvPicTitle'", TextView.class);
		target.mIvBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'mIvBank'", ImageView.class);
		target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
		target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mEtAmount'", EditText.class);
		target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
		target.mTvAccountTip = Utils.findRequiredViewAsType(source, R.id.tv_account_tip, "field 'mTvAccountTip'", TextView.class);
		// The description names onTextChanged as the fragment method this account watcher serves.
		view = Utils.findRequiredView(source, R.id.et_account, "field 'mEtAccount' and method 'onTextChanged'");
		target.mEtAccount = Utils.castView(view, R.id.et_account, "field 'mEtAccount'", EditText.class);
		viewEtAccount = view;
		viewEtAccountTextWatcher = new WithdrawalTextWatcher(this, target);
		((TextView) view).addTextChangedListener(viewEtAccountTextWatcher);
		view = Utils.findRequiredView(source, R.id.et_memo, "field 'mEtMemo' and method 'onMemoTextChanged'");
		target.mEtMemo = Utils.castView(view, R.id.et_memo, "field 'mEtMemo'", EditText.class);
		viewEtMemo = view;
		viewEtMemoTextWatcher = new WithdrawalMemoTextWatcher(this, target);
		((TextView) view).addTextChangedListener(viewEtMemoTextWatcher);
		// mEtBankName is bound as a TextView and gets no watcher; its text is set in code, for
		// example by WithdrawalBankNameListener.
		target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mEtBankName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.layout_bank_name, "field 'mLayoutBankName' and method 'onViewClicked'");
		target.mLayoutBankName = Utils.castView(view, R.id.layout_bank_name, "field 'mLayoutBankName'", RelativeLayout.class);
		viewLayoutBankName = view;
		view.setOnClickListener(new WithdrawalViewClickListener2(this, target));
		// The sub-bank field's watcher is the one described as onBankNameTextChanged, not the bank
		// name view above.
		view = Utils.findRequiredView(source, R.id.et_sub_bank, "field 'mEtSubBank' and method 'onBankNameTextChanged'");
		target.mEtSubBank = Utils.castView(view, R.id.et_sub_bank, "field 'mEtSubBank'", EditText.class);
		viewEtSubBank = view;
		viewEtSubBankTextWatcher = new WithdrawalBankNameTextWatcher(this, target);
		((TextView) view).addTextChangedListener(viewEtSubBankTextWatcher);
		target.mLayoutSubBank = Utils.findRequiredViewAsType(source, R.id.layout_sub_bank, "field 'mLayoutSubBank'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.iv_pic, "field 'mIvPic' and method 'onViewClicked'");
		target.mIvPic = Utils.castView(view, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
		viewIvPic = view;
		view.setOnClickListener(new WithdrawalViewClickListener3(this, target));
		view = Utils.findRequiredView(source, R.id.iv_del_pic, "field 'mIvDelPic' and method 'onViewClicked'");
		target.mIvDelPic = Utils.castView(view, R.id.iv_del_pic, "field 'mIvDelPic'", ImageView.class);
		viewIvDelPic = view;
		view.setOnClickListener(new WithdrawalViewClickListener4(this, target));
		// The field keeps its underscore name btn_withdrawal, which the description string
		// repeats.
		view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btn_withdrawal' and method 'onViewClicked'");
		target.btn_withdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btn_withdrawal'", Button.class);
		viewBtnWithdrawal = view;
		view.setOnClickListener(new WithdrawalViewClickListener5(this, target));
		target.rv_money = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rv_money'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.iv_clear_realname, "field 'ivClearRealName' and method 'onViewClicked'");
		target.ivClearRealName = Utils.castView(view, R.id.iv_clear_realname, "field 'ivClearRealName'", ImageView.class);
		viewIvClearRealName = view;
		view.setOnClickListener(new WithdrawalViewClickListener6(this, target));
		view = Utils.findRequiredView(source, R.id.iv_clear_account, "field 'ivClearAccount' and method 'onViewClicked'");
		target.ivClearAccount = Utils.castView(view, R.id.iv_clear_account, "field 'ivClearAccount'", ImageView.class);
		viewIvClearAccount = view;
		view.setOnClickListener(new WithdrawalViewClickListener7(this, target));
		view = Utils.findRequiredView(source, R.id.iv_clear_sub_bank, "field 'ivClearSubBank' and method 'onViewClicked'");
		target.ivClearSubBank = Utils.castView(view, R.id.iv_clear_sub_bank, "field 'ivClearSubBank'", ImageView.class);
		viewIvClearSubBank = view;
		view.setOnClickListener(new WithdrawalViewClickListener8(this, target));
		view = Utils.findRequiredView(source, R.id.iv_clear_memo, "field 'ivClearMemo' and method 'onViewClicked'");
		target.ivClearMemo = Utils.castView(view, R.id.iv_clear_memo, "field 'ivClearMemo'", ImageView.class);
		viewIvClearMemo = view;
		view.setOnClickListener(new WithdrawalViewClickListener9(this, target));
		// layout_select is bound as a plain View, with no cast and no listener.
		target.layout_select = Utils.findRequiredView(source, R.id.layout_select, "field 'layout_select'");
		// withdrawal_explain has a click handler but no fragment field, so only
		// viewWithdrawalExplain refers to it afterwards.
		view = Utils.findRequiredView(source, R.id.withdrawal_explain, "method 'onViewClicked'");
		viewWithdrawalExplain = view;
		view.setOnClickListener(new WithdrawalViewClickListener10(this, target));
	}

	/**
	 * Nulls every view field this binding set and detaches every listener and watcher it attached.
	 * The target check makes a second call throw IllegalStateException rather than fail on the
	 * already-nulled private references.
	 */
	@Override
	@CallSuper
	public void unbind() {
		WithdrawalFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// target is cleared before the rest of the work, marking the binding as spent.
		this.target = null;

		// Fragment fields go first; the private view copies still hold the views for the detach
		// steps below.
		target.mTvMinWithdrawal = null;
		target.mLayoutWx = null;
		target.mLayoutAli = null;
		target.mLayoutBank = null;
		target.mIvWx = null;
		target.mTvWx = null;
		target.mIvAli = null;
		target.mTvAli = null;
		target.mTvPicTitle = null;
		target.mIvBank = null;
		target.mTvBank = null;
		target.mEtAmount = null;
		target.mEtName = null;
		target.mTvAccountTip = null;
		target.mEtAccount = null;
		target.mEtMemo = null;
		target.mEtBankName = null;
		target.mLayoutBankName = null;
		target.mEtSubBank = null;
		target.mLayoutSubBank = null;
		target.mIvPic = null;
		target.mIvDelPic = null;
		target.btn_withdrawal = null;
		target.rv_money = null;
		target.ivClearRealName = null;
		target.ivClearAccount = null;
		target.ivClearSubBank = null;
		target.ivClearMemo = null;
		target.layout_select = null;

		// After this the view no longer holds the listener, or through it this binding and the
		// fragment.
		viewLayoutWx.setOnClickListener(null);
		viewLayoutWx = null;
		viewLayoutAli.setOnClickListener(null);
		viewLayoutAli = null;
		viewLayoutBank.setOnClickListener(null);
		viewLayoutBank = null;
		((TextView) viewEtAccount).removeTextChangedListener(viewEtAccountTextWatcher);
		viewEtAccountTextWatcher = null;
		viewEtAccount = null;
		((TextView) viewEtMemo).removeTextChangedListener(viewEtMemoTextWatcher);
		viewEtMemoTextWatcher = null;
		viewEtMemo = null;
		viewLayoutBankName.setOnClickListener(null);
		viewLayoutBankName = null;
		((TextView) viewEtSubBank).removeTextChangedListener(viewEtSubBankTextWatcher);
		viewEtSubBankTextWatcher = null;
		viewEtSubBank = null;
		viewIvPic.setOnClickListener(null);
		viewIvPic = null;
		viewIvDelPic.setOnClickListener(null);
		viewIvDelPic = null;
		viewBtnWithdrawal.setOnClickListener(null);
		viewBtnWithdrawal = null;
		viewIvClearRealName.setOnClickListener(null);
		viewIvClearRealName = null;
		viewIvClearAccount.setOnClickListener(null);
		viewIvClearAccount = null;
		viewIvClearSubBank.setOnClickListener(null);
		viewIvClearSubBank = null;
		viewIvClearMemo.setOnClickListener(null);
		viewIvClearMemo = null;
		// The explain view is detached last; it had no fragment field to clear above.
		viewWithdrawalExplain.setOnClickListener(null);
		viewWithdrawalExplain = null;
	}
}
