/*
 * Validates the withdrawal form, asks for the pay password and sends the request map through
 * WalletPresenter, whose results come back through the WithdrawView methods near the end. Form
 * state is kept in fields shared across those steps: withdrawType picks the keys sent, imagePath
 * holds a picked receiving code, password holds the pay password and uploadConfig holds the
 * storage token. The helper classes named Withdrawal… are used here without imports, so they sit
 * in this package. They are built with this fragment and can reach its package-private members
 * such as selectType, retry, submitWithdrawal and uploadImage.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.fragmentation.ISupportFragment;
import app.ui.base.FragmentHost;
import app.ui.base.MvpFragment;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.photoselector.PhotoSelector;
import com.pelrevel.nim.api.result.entity.AmountLimit;
import com.pelrevel.nim.api.result.entity.PwdErrorEntity;
import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.api.result.entity.SelectBankInfo;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.config.AppConstants;
import com.pelrevel.nim.dialog.BankSelectDialog;
import com.pelrevel.nim.dialog.PasswordDialog;
import com.pelrevel.nim.dialog.ResultDialog;
import com.pelrevel.nim.dialog.SetRealnameDialog;
import com.pelrevel.nim.favourable.view.WithdrawView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.module.mine.adapter.AmountLimitAdapter;
import com.pelrevel.nim.presenter2.WalletPresenter;
import com.pelrevel.nim.util.PhotoPicker;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Withdrawal tab of the wallet: to a bank card, Alipay or WeChat. The pay password is asked for
 * last; a receiving-code picture, when one is picked, is uploaded before the request goes out.
 */
public class WithdrawalFragment extends MvpFragment<WalletPresenter> implements WithdrawView {
    /**
     * Sent as the outType value by submitWithdrawal and compared with withdrawType in selectType
     * and the request; TYPE_BANK is the starting way.
     */
    static final int TYPE_BANK = 1;
    static final int TYPE_ALI = 2;
    static final int TYPE_WX = 3;
    /**
     * Passed to the photo sheet and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_PIC = 2186;

    @BindView(R.id.tv_withdrawal)
    TextView mTvMinWithdrawal;
    @BindView(R.id.layout_wx)
    LinearLayout mLayoutWx;
    @BindView(R.id.layout_ali)
    LinearLayout mLayoutAli;
    @BindView(R.id.layout_bank)
    LinearLayout mLayoutBank;
    @BindView(R.id.iv_wx)
    ImageView mIvWx;
    @BindView(R.id.tv_wx)
    TextView mTvWx;
    @BindView(R.id.iv_ali)
    ImageView mIvAli;
    @BindView(R.id.tv_ali)
    TextView mTvAli;
    @BindView(R.id.tv8)
    TextView mTvPicTitle;
    @BindView(R.id.iv_bank)
    ImageView mIvBank;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.et_amount)
    EditText mEtAmount;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_account_tip)
    TextView mTvAccountTip;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_memo)
    EditText mEtMemo;
    @BindView(R.id.et_bank_name)
    TextView mEtBankName;
    @BindView(R.id.layout_bank_name)
    RelativeLayout mLayoutBankName;
    @BindView(R.id.et_sub_bank)
    EditText mEtSubBank;
    @BindView(R.id.layout_sub_bank)
    RelativeLayout mLayoutSubBank;
    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.iv_del_pic)
    ImageView mIvDelPic;
    @BindView(R.id.btn_withdrawal)
    Button btn_withdrawal;
    @BindView(R.id.rv_money)
    RecyclerView rv_money;
    @BindView(R.id.iv_clear_realname)
    ImageView ivClearRealName;
    @BindView(R.id.iv_clear_account)
    ImageView ivClearAccount;
    @BindView(R.id.iv_clear_sub_bank)
    ImageView ivClearSubBank;
    @BindView(R.id.iv_clear_memo)
    ImageView ivClearMemo;
    /**
     * The receiving-code part (title, picture and its delete icon), offered for Alipay and WeChat.
     */
    @BindView(R.id.layout_select)
    View layout_select;

    /**
     * The adapter is built over this list, so showAmountLimit clears and refills it in place and
     * then notifies the adapter.
     */
    List<AmountLimit.LimitValueListBean> amountLimits = new ArrayList<>();
    AmountLimitAdapter adapter;
    /**
     * Null until showAmountLimit runs; while it is null the minimum check and the explanation link
     * are skipped.
     */
    AmountLimit amountLimit;
    /**
     * Decides which account keys submitWithdrawal sends and whether a bank must be chosen.
     */
    int withdrawType = TYPE_BANK;
    /**
     * Local path of the picked receiving code, or null when none is picked or it was removed.
     */
    String imagePath;
    /**
     * Pay password for the pending request; cleared after a wrong password and after an accepted
     * request.
     */
    String password;
    /**
     * Received in showQnyInfo; uploadImage reads its token, so it must be set before an upload
     * starts.
     */
    QNYInfo uploadConfig;
    /**
     * Kept so that retry can dismiss the wrong-password dialog before opening the password dialog
     * again.
     */
    ResultDialog resultDialog;
    /**
     * Created on the first upload and reused afterwards.
     */
    private UploadManager uploadManager;

    public static WithdrawalFragment newInstance() {
        WithdrawalFragment fragment = new WithdrawalFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdrawal;
    }

    @Override
    protected WalletPresenter createPresenter() {
        return new WalletPresenter(this, this);
    }

    @Override
    protected void initViews() {
        // Preset amounts show three per row; a click on one is handled by a listener built with
        // this fragment.
        rv_money.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new AmountLimitAdapter(amountLimits);
        adapter.setOnItemClickListener(new WithdrawalAmountItemClickListener(this));
        rv_money.setAdapter(adapter);
        mEtAmount.addTextChangedListener(new WithdrawalAmountWatcher(this));
        // These clear icons start hidden, and the text-change callbacks below show them once their
        // field has text; the real-name clear icon is not hidden here.
        ivClearAccount.setVisibility(View.GONE);
        ivClearSubBank.setVisibility(View.GONE);
        ivClearMemo.setVisibility(View.GONE);
        mIvDelPic.setVisibility(View.GONE);
        // Bank card is the starting way, so the bank and branch rows show and the receiving-code
        // part is hidden.
        selectType(TYPE_BANK);
    }

    @Override
    protected void initData() {
        presenter.loadAmountLimit();
        presenter.loadUserInfo();
    }

    /**
     * The real name, once set (also through "去设置" while this form is open), fills an empty name field.
     */
    @Override
    public void onVisible() {
        // The name is read from UserManager on each call rather than from a field, so the update
        // made in showUserInfo is seen.
        String realName = UserManager.getInstance().getUserInfo().getRealName();
        if (TextUtils.isEmpty(mEtName.getText().toString()) && !TextUtils.isEmpty(realName)) {
            mEtName.setText(realName);
        }
    }

    /**
     * Marks the chosen way and shows the fields it needs: bank and branch for a card, a
     * receiving-code picture for Alipay and WeChat.
     */
    void selectType(int type) {
        withdrawType = type;
        mIvBank.setSelected(type == TYPE_BANK);
        mTvBank.setSelected(type == TYPE_BANK);
        mIvAli.setSelected(type == TYPE_ALI);
        mTvAli.setSelected(type == TYPE_ALI);
        mIvWx.setSelected(type == TYPE_WX);
        mTvWx.setSelected(type == TYPE_WX);
        // Only the card way needs bank and branch; the two other ways show the picture part
        // instead, and for a card the picture title is left as it was.
        mLayoutBankName.setVisibility(type == TYPE_BANK ? View.VISIBLE : View.GONE);
        mLayoutSubBank.setVisibility(type == TYPE_BANK ? View.VISIBLE : View.GONE);
        layout_select.setVisibility(type == TYPE_BANK ? View.GONE : View.VISIBLE);
        // Any type other than bank or Alipay falls into the WeChat branch.
        if (type == TYPE_BANK) {
            mTvAccountTip.setText("银行卡号");
            mEtAccount.setHint("请输入银行卡号");
        } else if (type == TYPE_ALI) {
            mTvAccountTip.setText("支付宝账号");
            mEtAccount.setHint("请输入支付宝账号");
            mTvPicTitle.setText("支付宝收款码（选填）");
        } else {
            mTvAccountTip.setText("微信号");
            mEtAccount.setHint("请输入微信号");
            mTvPicTitle.setText("微信收款码（选填）");
        }
    }

    /**
     * A tab of the wallet lives in the wallet's pager, so it opens screens through the wallet, on
     * the stack the wallet is on.
     */
    @Override
    public void startFragment(ISupportFragment toFragment) {
        if (getParentFragment() instanceof FragmentHost) {
            ((FragmentHost) getParentFragment()).startFragment(toFragment);
        } else {
            super.startFragment(toFragment);
        }
    }

    @Override
    public void switchFragment(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // Switching follows the same parent rule as startFragment.
        if (getParentFragment() instanceof FragmentHost) {
            ((FragmentHost) getParentFragment()).switchFragment(targetFragmentClass, includeTargetFragment);
        } else {
            super.switchFragment(targetFragmentClass, includeTargetFragment);
        }
    }

    @OnClick({R.id.layout_wx, R.id.layout_ali, R.id.layout_bank, R.id.layout_bank_name, R.id.iv_pic, R.id.iv_del_pic,
            R.id.btn_withdrawal, R.id.iv_clear_realname, R.id.iv_clear_account, R.id.iv_clear_sub_bank,
            R.id.iv_clear_memo, R.id.withdrawal_explain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_wx:
                selectType(TYPE_WX);
                break;
            case R.id.layout_ali:
                selectType(TYPE_ALI);
                break;
            case R.id.layout_bank:
                selectType(TYPE_BANK);
                break;
            case R.id.layout_bank_name:
                // The chosen bank reaches the form through a listener built with this fragment.
                new BankSelectDialog(activity, new WithdrawalBankNameListener(this)).show();
                break;
            case R.id.iv_pic:
                // The picked image comes back in onActivityResult under REQUEST_CODE_PIC.
                PhotoPicker.showPhotoSheet(this, REQUEST_CODE_PIC);
                break;
            case R.id.iv_del_pic:
                // Nulling imagePath is what marks the form as having no picture; the two view
                // changes only mirror it.
                imagePath = null;
                mIvPic.setImageResource(R.mipmap.ic_add_f);
                mIvDelPic.setVisibility(View.GONE);
                break;
            case R.id.btn_withdrawal:
                checkAndWithdraw();
                break;
            case R.id.iv_clear_realname:
                mEtName.setText("");
                break;
            case R.id.iv_clear_account:
                mEtAccount.setText("");
                break;
            case R.id.iv_clear_sub_bank:
                mEtSubBank.setText("");
                break;
            case R.id.iv_clear_memo:
                mEtMemo.setText("");
                break;
            case R.id.withdrawal_explain:
                // The explanation opens only once limits have loaded with a description; otherwise
                // the tap does nothing.
                if (amountLimit != null && !TextUtils.isEmpty(amountLimit.getDes())) {
                    startFragment(DocumentationFragment.newInstance("提现说明", amountLimit.getDes()));
                }
                break;
        }
    }

    @OnTextChanged(R.id.et_account)
    void onTextChanged(CharSequence s) {
        // Each clear icon is shown only while its field has text.
        ivClearAccount.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    @OnTextChanged(R.id.et_memo)
    void onMemoTextChanged(CharSequence s) {
        ivClearMemo.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    @OnTextChanged(R.id.et_sub_bank)
    void onBankNameTextChanged(CharSequence s) {
        // Tied to et_sub_bank, the branch field.
        ivClearSubBank.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    /**
     * Checks stop at the first failure; the pay password is asked for only when all pass.
     */
    private void checkAndWithdraw() {
        // A missing real name in the stored user info stops the request before the amount is read;
        // the dialog's listener is given this fragment.
        if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getRealName())) {
            SetRealnameDialog dialog = new SetRealnameDialog(activity);
            dialog.setDataWithListener("提示", "请先前往个人信息中填写自己的真实姓名后再发起提现操作，不然无法提现哟",
                    new WithdrawalRealNameClickListener(this));
            dialog.show();
            return;
        }
        String amount = mEtAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            showToast("请输入提现金额");
            return;
        }
        // The amount is parsed as a BigDecimal so that money compares exactly; text such as "12a"
        // or "." throws NumberFormatException and shows a toast instead.
        BigDecimal value;
        try {
            value = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            showToast("请输入正确的提现金额");
            return;
        }
        // The minimum applies only when limits are loaded and minValue is set. For example,
        // minValue "100" and amount "50.5" gives compareTo -1 and stops here, while "100.00"
        // passes because compareTo ignores scale.
        if (amountLimit != null && !TextUtils.isEmpty(amountLimit.getMinValue())
                && value.compareTo(new BigDecimal(amountLimit.getMinValue())) < 0) {
            showToast("单笔最低提现" + amountLimit.getMinValue() + "元");
            return;
        }
        // A null withdrawable balance skips this check; otherwise an amount of 200.01 against 200
        // fails.
        BigDecimal canOut = UserManager.getInstance().getAmountCanOut2();
        if (canOut != null && value.compareTo(canOut) > 0) {
            showToast("可提现余额不足");
            return;
        }
        if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
            showToast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(mEtAccount.getText().toString().trim())) {
            // The hint already names the account kind set in selectType, so it doubles as the
            // message.
            showToast(mEtAccount.getHint().toString());
            return;
        }
        // The bank name is a TextView and not typed in, so only emptiness is checked and only for
        // the card way.
        if (withdrawType == TYPE_BANK && TextUtils.isEmpty(mEtBankName.getText().toString())) {
            showToast("请选择开户银行");
            return;
        }
        showPasswordDialog();
    }

    private void showPasswordDialog() {
        // A new dialog is built on each call, and its callback gets the dialog as well as this
        // fragment.
        PasswordDialog dialog = new PasswordDialog(activity);
        dialog.setOnPasswordInputListener(new WithdrawalPasswordCallback(this, dialog));
        dialog.show();
    }

    /**
     * After a wrong pay password the user may enter it again.
     */
    void retry() {
        // resultDialog is null until a password error has been shown.
        if (resultDialog != null) {
            resultDialog.dismissDialog();
        }
        showPasswordDialog();
    }

    /**
     * Sends the request; imageUrl is the uploaded receiving code, or null when none was picked.
     */
    void submitWithdrawal(String imageUrl) {
        String name = mEtName.getText().toString().trim();
        String account = mEtAccount.getText().toString().trim();
        Map<String, String> map = new ArrayMap<>();
        // Amount, password, way and memo are sent for every way; the amount goes out as the
        // trimmed text rather than the parsed value, and the memo is not trimmed.
        map.put("accOutAmount", mEtAmount.getText().toString().trim());
        map.put("accountPassword", password);
        map.put("outType", String.valueOf(withdrawType));
        map.put("appMemo", mEtMemo.getText().toString());
        // Name and account go under different keys for each way; anything other than bank or
        // Alipay is sent as WeChat.
        if (withdrawType == TYPE_BANK) {
            map.put("bankName", mEtBankName.getText().toString());
            map.put("subbranchName", mEtSubBank.getText().toString().trim());
            map.put("bankAccount", account);
            map.put("bankRealName", name);
        } else if (withdrawType == TYPE_ALI) {
            map.put("alipayId", account);
            map.put("alipayRealName", name);
        } else {
            map.put("weChatId", account);
            map.put("weChatRealName", name);
        }
        // accOutImg is left out entirely when there is no uploaded image.
        if (!TextUtils.isEmpty(imageUrl)) {
            map.put("accOutImg", imageUrl);
        }
        presenter.register(map);
    }

    void uploadImage(File file, String path) {
        // A null file falls back to the raw path. The key is the withdrawal image folder plus a
        // random UUID, so each upload gets its own key, and the token comes from uploadConfig.
        if (file == null) {
            file = new File(path);
        }
        if (uploadManager == null) {
            uploadManager = new UploadManager();
        }
        uploadManager.put(file, AppConstants.WITHDRAWAL_IMAGE_DIR + UUID.randomUUID().toString(),
                uploadConfig.getUpToken(), new WithdrawalUploadHandler(this), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Only the first selected path is kept, and an empty selection
        // leaves any earlier picture in place.
        if (resultCode == -1 && data != null && requestCode == REQUEST_CODE_PIC) {
            ArrayList<String> paths = data.getStringArrayListExtra(PhotoSelector.SELECT_RESULT);
            if (paths == null || paths.size() == 0) {
                return;
            }
            imagePath = paths.get(0);
            Glide.with(this).load(imagePath).into(mIvPic);
            mIvDelPic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every path that ends a request hides the loading view; the button is usable again then.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        // btn_withdrawal is null whenever the views are not bound.
        if (btn_withdrawal != null) {
            btn_withdrawal.setEnabled(true);
        }
    }

    @Override
    public void clearPayPassword() {
        // showPwdError calls this too, so the old password is gone before a retry.
        password = null;
    }

    @Override
    public void showAmountLimit(AmountLimit amountLimit) {
        // Expects a non-null limit object; the description is shown as it is, and the hint changes
        // only when a minimum exists.
        this.amountLimit = amountLimit;
        mTvMinWithdrawal.setText(amountLimit.getDes());
        if (!TextUtils.isEmpty(amountLimit.getMinValue())) {
            mEtAmount.setHint("单笔最低提现" + amountLimit.getMinValue() + "元");
        }
        amountLimits.clear();
        if (amountLimit.getLimitValueList() != null) {
            amountLimits.addAll(amountLimit.getLimitValueList());
        }
        // Cells are reselected by exact string equality with the typed amount: a typed "100" marks
        // a cell whose value is "100" but not one holding "100.00".
        String typed = mEtAmount.getText().toString();
        for (AmountLimit.LimitValueListBean bean : amountLimits) {
            bean.setSelect(typed.equals(bean.getLimitValue()));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A wrong password may be entered again until the server locks it; once locked only customer
     * service can help.
     */
    @Override
    public void showPwdError(PwdErrorEntity pwdErrorEntity) {
        clearPayPassword();
        resultDialog = new ResultDialog(activity);
        // left is the allowed count minus the errors so far; for example, 5 allowed with 3 errors
        // leaves 2 and shows the retry dialog, while a null entity counts as 0 and shows the
        // locked one.
        int left = pwdErrorEntity == null ? 0
                : pwdErrorEntity.getMaxPwdErrCount() - pwdErrorEntity.getErrPayPwdCount();
        if (left > 0) {
            resultDialog.setResult("支付密码错误", "支付密码错误，还可尝试" + left + "次", true, false,
                    new WithdrawalResultListener(this, resultDialog));
        } else {
            resultDialog.setResult("支付密码已锁定", "支付密码错误次数过多，请联系客服重置支付密码", false, true,
                    new WithdrawalResultListener(this, resultDialog));
        }
        resultDialog.show();
    }

    @Override
    public void showQnyInfo(QNYInfo qnyInfo) {
        // Stores the token for uploadImage, then compresses imagePath on an io thread and returns
        // to the main thread for the success or error consumer; imagePath must be set, since it is
        // the only entry compressed.
        uploadConfig = qnyInfo;
        List<String> paths = new ArrayList<>();
        paths.add(imagePath);
        Flowable.just(paths).observeOn(Schedulers.io()).map(new WithdrawalImageCompressor(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WithdrawalImageConsumer(this), new WithdrawalErrorConsumer(this));
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // The info is stored before onVisible reads it back from UserManager, so this order
        // matters.
        UserManager.getInstance().updateUserInfo(userInfo);
        onVisible();
    }

    /**
     * The bank picker loads its own list, so the list is not kept here.
     */
    @Override
    public void showBankList(List<SelectBankInfo> selectBankInfoList) {
    }

    /**
     * The request was accepted: the form is emptied and the balances are read again.
     */
    @Override
    public void finishRefresh() {
        showToast("提现申请已提交");
        // Name, bank, branch and the selected way stay filled, so a next request to the same
        // account needs only an amount.
        password = null;
        imagePath = null;
        mEtAmount.setText("");
        mEtAccount.setText("");
        mEtMemo.setText("");
        mIvPic.setImageResource(R.mipmap.ic_add_f);
        mIvDelPic.setVisibility(View.GONE);
        // The user info is reloaded here, and a WalletFragment parent also reloads its balance.
        presenter.loadUserInfo();
        if (getParentFragment() instanceof WalletFragment) {
            ((WalletFragment) getParentFragment()).loadBalance();
        }
    }
}
