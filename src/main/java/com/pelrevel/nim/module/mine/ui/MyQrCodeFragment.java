/*
 * Fills the QR code page from the locally held user and turns the user id into a 400 by 400 code
 * bitmap. refresh is run once by initView and again by the refresh listener; the long-press,
 * refresh and save listeners all call back into this fragment. Saving first asks for the storage
 * write permission and hands the answer to an observer.
 */
package com.pelrevel.nim.module.mine.ui;

import android.Manifest;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.MvpFragment;
import app.util.QrCodeGenerator;

import com.bumptech.glide.Glide;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 我的二维码: the user's card with a QR code of the user's id, for others to scan and add; a long
 * press copies the id, "保存" saves the code to the gallery.
 */
public class MyQrCodeFragment extends MvpFragment {

    TopBar mTopBar;
    ImageView mIvAvatar;
    TextView mTvName;
    TextView mTvId;
    ImageView mIvQrCode;
    TextView mTvRefresh;
    Button mBtnSave;

    /**
     * Kept in a field so the bitmap outlives refresh; it stays null until a refresh gets past the
     * early return.
     */
    Bitmap qrCodeImage;

    public static MyQrCodeFragment newInstance() {
        return new MyQrCodeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_qr_code;
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("我的二维码");
        mTopBar.getBackView().setOnClickListener(new MyQrCodeBackListener(this));
        mTvId.setOnLongClickListener(new MyQrCodeLongClickListener(this));
        mTvRefresh.setOnClickListener(new MyQrCodeRefreshListener(this));
        mBtnSave.setOnClickListener(new MyQrCodeSaveClickListener(this));
        refresh();
    }

    @Override
    protected void initData() {
    }

    /**
     * Draws the card and its code again from the logged-in user.
     */
    void refresh() {
        UserInfo userInfo = UserManager.getUserInfo();
        // With no user or an empty id, nothing is touched, so the views keep whatever they showed
        // before.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUserId())) {
            return;
        }
        mTvName.setText(userInfo.getUserName());
        mTvId.setText(userInfo.getUserId());
        // An empty picture address leaves the avatar view as it was instead of loading nothing.
        if (!TextUtils.isEmpty(userInfo.getUserPic())) {
            Glide.with(this).load(userInfo.getUserPic()).into(mIvAvatar);
        }
        // The code encodes the user id string alone, so scanning it yields just that id.
        qrCodeImage = QrCodeGenerator.createQrCode(userInfo.getUserId(), 400, 400, null);
        mIvQrCode.setImageBitmap(qrCodeImage);
    }

    void saveQrCode() {
        // RxPermissions is built on a FragmentActivity, so this cast fails if the host activity is
        // not one.
        new RxPermissions((FragmentActivity) activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new MyQrCodeObserver(this));
    }
}
