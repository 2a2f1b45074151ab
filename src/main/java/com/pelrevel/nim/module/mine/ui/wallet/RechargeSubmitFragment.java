/*
 * Shows the receiving account of a pay channel passed in as arguments, lets the user copy its
 * name, account and bank, and collects the payer's account and a picture of the transfer.
 * Submitting checks the inputs and then asks the presenter for upload settings. showQnyInfo stores
 * those settings, compresses the picture on an IO thread and hands the result to uploadImage,
 * which sends the file under a random key. The fields imagePath and uploadConfig carry state
 * between these steps, so the upload settings must arrive before uploadImage runs. finishRefresh,
 * once called, asks any open wallet to reload its balance and leaves the screen.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.base.MvpFragment;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.photoselector.PhotoSelector;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.PayPassage;
import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.config.AppConstants;
import com.pelrevel.nim.favourable.view.QnyInfoView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.presenter2.SettingPresenter;
import com.pelrevel.nim.util.PhotoPicker;
import com.qiniu.android.storage.UploadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Second recharge step: shows the channel's receiving account for the transfer, then reports it
 * with the payer's account, a memo and a picture of the transfer.
 */
public class RechargeSubmitFragment extends MvpFragment<SettingPresenter> implements QnyInfoView {
    private static final String BANK_INFO_KEY = "KEY_BANK_INFO";
    private static final String AMOUNT_KEY = "KEY_RECHARGE_AMOUNT";
    /**
     * Request code passed to the photo sheet; onActivityResult only reads results that come back
     * with it.
     */
    private static final int REQUEST_CODE_PIC = 2185;

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_pass_name)
    TextView mTvPassName;
    @BindView(R.id.tv_account_name)
    TextView mTvAccountName;
    @BindView(R.id.tv_account_id)
    TextView mTvAccountId;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.tv_warm_tip)
    TextView mTvWarmTip;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_memo)
    EditText et_memo;
    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.iv_del_pic)
    ImageView mIvDelPic;

    PayPassage bankInfo;
    String rechargeAmount;
    QNYInfo uploadConfig;
    String imagePath;
    Bitmap qrCodeBitmap;
    private UploadManager uploadManager;

    /**
     * Packs the channel and the amount into the arguments, which initViews reads back; the amount
     * is kept as the caller's text, not parsed.
     */
    public static RechargeSubmitFragment newInstance(PayPassage bankInfo, String rechargeAmount) {
        Bundle args = new Bundle();
        args.putSerializable(BANK_INFO_KEY, bankInfo);
        args.putString(AMOUNT_KEY, rechargeAmount);
        RechargeSubmitFragment fragment = new RechargeSubmitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge_submit;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this, this);
    }

    @Override
    protected void initViews() {
        mTopBar.setTitle("充值");
        mTopBar.getBackView().setOnClickListener(new RechargeSubmitClickListener(this));
        // Without arguments both fields stay null; a null channel is replaced below by an empty
        // one so the getters on the next lines can be called.
        if (getArguments() != null) {
            bankInfo = (PayPassage) getArguments().getSerializable(BANK_INFO_KEY);
            rechargeAmount = getArguments().getString(AMOUNT_KEY);
        }
        if (bankInfo == null) {
            bankInfo = new PayPassage();
        }
        mTvAmount.setText(rechargeAmount + "元");
        mTvPassName.setText(bankInfo.getPassName());
        mTvAccountName.setText(bankInfo.getAccountName());
        mTvAccountId.setText(bankInfo.getAccountId());
        mTvBankName.setText(bankInfo.getBankName());
        mTvWarmTip.setText(bankInfo.getWarmTip());
        // With no QR address the image view is removed from the layout rather than left blank.
        if (TextUtils.isEmpty(bankInfo.getQrCodeUrl())) {
            mIvQrCode.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(bankInfo.getQrCodeUrl()).into(mIvQrCode);
        }
        // No picture is chosen yet, so the delete icon starts hidden; onActivityResult shows it
        // and removing the picture hides it again.
        mIvDelPic.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_copy_name, R.id.tv_copy_account, R.id.tv_copy_bank, R.id.iv_qr_code, R.id.iv_pic,
            R.id.iv_del_pic, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_name:
                copy(bankInfo.getAccountName());
                break;
            case R.id.tv_copy_account:
                copy(bankInfo.getAccountId());
                break;
            case R.id.tv_copy_bank:
                copy(bankInfo.getBankName());
                break;
            case R.id.iv_qr_code:
                // The storage permission is asked for on each tap; the observer receives the
                // outcome.
                new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new RechargeSubmitPermissionObserver(this));
                break;
            case R.id.iv_pic:
                PhotoPicker.showPhotoSheet(this, REQUEST_CODE_PIC);
                break;
            case R.id.iv_del_pic:
                // Clearing imagePath makes submit refuse again until a new picture is picked, and
                // the add placeholder replaces the preview.
                imagePath = null;
                mIvPic.setImageResource(R.mipmap.ic_add_f);
                mIvDelPic.setVisibility(View.GONE);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void copy(String text) {
        // Empty values are skipped, so nothing is copied and no toast appears.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", text));
        showToast("已复制");
    }

    /**
     * The payer's account and the transfer picture are required; the picture is uploaded first
     * and the report goes out once its address is known.
     */
    private void submit() {
        // The account is trimmed, so an entry of only spaces counts as empty.
        if (TextUtils.isEmpty(mEtAccount.getText().toString().trim())) {
            showToast("请输入您的付款账号");
            return;
        }
        if (TextUtils.isEmpty(imagePath)) {
            showToast("请上传转账凭证");
            return;
        }
        // Nothing is sent here: the presenter's answer arrives in showQnyInfo, which carries on
        // with the upload.
        presenter.loadInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled picker or another request code leaves the current
        // picture unchanged.
        if (resultCode == -1 && data != null && requestCode == REQUEST_CODE_PIC) {
            ArrayList<String> paths = data.getStringArrayListExtra(PhotoSelector.SELECT_RESULT);
            if (paths == null || paths.size() == 0) {
                return;
            }
            // Only the first selected path is kept, replacing any earlier choice.
            imagePath = paths.get(0);
            Glide.with(this).load(imagePath).into(mIvPic);
            mIvDelPic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With the upload settings known, the picture is compressed off the main thread; a failed
     * compression uploads the original.
     */
    @Override
    public void showQnyInfo(QNYInfo qnyInfo) {
        // Kept for uploadImage, which runs later on the main thread and needs the upload token
        // from it.
        uploadConfig = qnyInfo;
        List<String> paths = new ArrayList<>();
        paths.add(imagePath);
        // The map step runs on the IO scheduler because observeOn comes before it; results and
        // errors are then delivered back on the main thread.
        Flowable.just(paths).observeOn(Schedulers.io()).map(new RechargeSubmitImageCompressor(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RechargeSubmitImageConsumer(this), new RechargeSubmitErrorConsumer(this));
    }

    void uploadImage(File file, String path) {
        // With no compressed file, the picture at path is sent as it is.
        if (file == null) {
            file = new File(path);
        }
        // One upload manager is made on first use and reused for later submissions.
        if (uploadManager == null) {
            uploadManager = new UploadManager();
        }
        // Each upload gets a fresh random name under the recharge folder, so two submissions do
        // not share a name; the trailing null passes no extra upload options.
        uploadManager.put(file, AppConstants.RECHARGE_IMAGE_DIR + UUID.randomUUID().toString(),
                uploadConfig.getUpToken(), new RechargeSubmitUploadHandler(this), null);
    }

    /**
     * The report was accepted.
     */
    @Override
    public void finishRefresh() {
        hideLoading();
        showToast("提交成功");
        // The wallet is refreshed only if it is on this fragment stack, so it asks for a fresh
        // balance before this screen closes.
        WalletFragment wallet = findFragment(WalletFragment.class);
        if (wallet != null) {
            wallet.loadBalance();
        }
        goBack();
    }
}
