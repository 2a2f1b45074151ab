/*
 * Collects a problem description, an 11-digit phone number starting with 1 and up to MAX_PICS
 * screenshot paths, and submits them through ProfilePresenter. submit checks the fields and
 * requests the phone-state permission. From there submitAnswer sends the report at once when no
 * picture was chosen; otherwise it asks the presenter for an upload token, and each picture is
 * mapped and uploaded on its own stream. onAllUploaded joins the addresses in index order and
 * sends them. The presenter's showLoading and showError, gated by mSubmitting, carry the outcome
 * of the report.
 */
package com.pelrevel.nim.module.login.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.netease.nim.uikit.photoselector.PhotoSelector;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.account.ProfilePresenter;
import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.ui.main.view.QnyView;
import com.pelrevel.nim.util.PhotoPicker;
import com.qiniu.android.storage.UploadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录遇到问题: someone who cannot log in describes the problem, leaves a phone number and may add
 * up to three screenshots. The pictures are uploaded first, then the report goes to the server.
 */
public class LoginQuestionFragment extends MvpFragment<ProfilePresenter> implements QnyView {

    private static final int REQUEST_CODE_SELECT_PIC = 2185;
    private static final int MAX_PICS = 3;

    TopBar mTopBar;
    EditText mEdtContent;
    EditText mEdtPhone;
    ImageView mIvAddPic;
    TextView mTvPicCount;

    String mDeviceId = "";
    List<String> mUploadList = new ArrayList<>();
    /**
     * Uploaded picture addresses, keyed "image_key" plus the picture's index in mUploadList.
     */
    Map<String, String> mImageUrls = new ArrayMap<>();
    QNYInfo mUploadConfig;
    int mUploadCount = 0;
    private UploadManager mUploadManager;
    private String mAnswer = "";
    /**
     * True while the report is on its way; the presenter's next showLoading then means it was
     * stored, showError that it was not.
     */
    private boolean mSubmitting;

    public static LoginQuestionFragment newInstance() {
        return new LoginQuestionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_question;
    }

    @Override
    protected ProfilePresenter createPresenter() {
        return new ProfilePresenter(this, this);
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("登录遇到问题");
        mTopBar.addLeftBackImageButton().setOnClickListener(new LoginQuestionBackClickListener(this));
        showPicCount();
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_pic:
                if (mUploadList.size() >= MAX_PICS) {
                    showToast("最多添加" + MAX_PICS + "张图片");
                    return;
                }
                // The picker is asked only for the places still free. With two pictures chosen it
                // may return at most 3 - 2 = 1 more; with three, the toast above shows and no
                // picker opens.
                PhotoPicker.requestMultiAlbumPermission(this, MAX_PICS - mUploadList.size(), REQUEST_CODE_SELECT_PIC);
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK and non-null data is handled; any other result
        // just goes to super.
        if (requestCode == REQUEST_CODE_SELECT_PIC && resultCode == Activity.RESULT_OK && data != null) {
            List<String> paths = data.getStringArrayListExtra(PhotoSelector.SELECT_RESULT);
            if (paths != null) {
                for (String path : paths) {
                    // Caps the list even when the picker returns more than asked. With two already
                    // chosen and three returned, only the first returned path is kept.
                    if (mUploadList.size() < MAX_PICS) {
                        mUploadList.add(path);
                    }
                }
            }
            showPicCount();
        }
    }

    private void showPicCount() {
        mTvPicCount.setText("截图 " + mUploadList.size() + "/" + MAX_PICS);
    }

    private void submit() {
        // Both values are trimmed, so surrounding spaces neither count as a description nor break
        // the phone check.
        String answer = mEdtContent.getText().toString().trim();
        String phone = mEdtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(answer)) {
            showToast("请描述您遇到的问题");
            return;
        }
        // The whole trimmed phone must be 1 followed by ten digits, e.g. 12345678901. Ten or
        // twelve digits, or a leading 0, fail.
        if (!phone.matches("1\\d{10}")) {
            showToast("请输入正确的手机号");
            return;
        }
        new RxPermissions(activity).request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new LoginQuestionObserver(this, answer));
    }

    /**
     * Pictures go up first (their upload token comes with showQnyInfo); without any the report is
     * sent at once.
     */
    void submitAnswer(String answer) {
        mAnswer = answer;
        // Cleared on every submit, so a second round never mixes in addresses from an earlier one.
        mImageUrls.clear();
        if (mUploadList.isEmpty()) {
            sendReport("");
        } else {
            presenter.loadQnyInfo();
        }
    }

    @Override
    public void showQnyInfo(QNYInfo qnyInfo) {
        mUploadConfig = qnyInfo;
        uploadPics();
    }

    @SuppressLint("CheckResult")
    private void uploadPics() {
        if (mUploadManager == null) {
            mUploadManager = new UploadManager();
        }
        mUploadCount = 0;
        // Each picture gets its own stream, so the uploads run independently and may finish in any
        // order. The index-based key is what puts them back in order later.
        for (int i = 0; i < mUploadList.size(); i++) {
            String path = mUploadList.get(i);
            String key = "image_key" + i;
            List<String> paths = new ArrayList<>();
            paths.add(path);
            // The mapping step runs on the io scheduler, and both subscribers run on the main
            // thread, where fragment state is touched.
            Flowable.just(paths).observeOn(Schedulers.io()).map(new FileListMapper(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ImageUploadConsumer(this, key), new ImageUploadErrorConsumer(this, key, path));
        }
    }

    /**
     * A compressed picture comes with its key last; when compressing failed, the key and the
     * original path come instead, and the original is uploaded.
     */
    void getImgToken(File file, String key, String path) {
        if (file == null) {
            file = new File(path);
        } else {
            key = path;
        }
        // A random UUID under feedback/img/ names each upload, so repeated submits of the same
        // picture get distinct names.
        mUploadManager.put(file, "feedback/img/" + UUID.randomUUID().toString(), mUploadConfig.getUpToken(),
                new ImageUploadCompleteHandler(this, key), null);
    }

    /**
     * Every picture has answered; the addresses go with the report in picture order.
     */
    void onAllUploaded() {
        // Keys sort as text. With at most three pictures the indexes are single digits, so
        // image_key0, image_key1 and image_key2 come out in picture order, and addresses a and b
        // join as "a,b".
        List<String> keys = new ArrayList<>(mImageUrls.keySet());
        Collections.sort(keys);
        StringBuilder urls = new StringBuilder();
        for (String key : keys) {
            if (urls.length() > 0) {
                urls.append(",");
            }
            urls.append(mImageUrls.get(key));
        }
        sendReport(urls.toString());
    }

    private void sendReport(String picList) {
        // The phone is read from its field again here, so the number sent is whatever the field
        // holds at this moment.
        presenter.submitProfile(mAnswer, picList, mEdtPhone.getText().toString().trim(), mDeviceId, "");
        // Set once the request has started (and shown its loading); the answer comes later.
        mSubmitting = true;
    }

    @Override
    public void showLoading() {
        // While a report is pending, this call ends the flow: the loading is hidden, a success
        // toast shows and the screen closes. The return skips the normal loading indicator.
        if (mSubmitting) {
            mSubmitting = false;
            hideLoading();
            showToast("提交成功，我们会尽快与您联系");
            pop();
            return;
        }
        super.showLoading();
    }

    @Override
    public void showError(String errorMsg) {
        // Clearing the flag means a later showLoading is treated as ordinary loading again, not as
        // a stored report.
        mSubmitting = false;
        hideLoading();
        showToast(errorMsg);
    }
}
