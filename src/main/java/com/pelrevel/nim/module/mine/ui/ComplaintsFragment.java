/*
 * Collects a complaint (a required reason and content, an optional object and contact, up to three
 * pictures) and submits it in two phases. Pictures come from PhotoPicker through onActivityResult,
 * which keeps picItems as the pictures followed by an add tile while there is room. On submit,
 * onViewClicked validates the form and submitComplaint requests the phone-state permission.
 * uploadPicture then gathers the paths: with none, the complaint is sent at once. Otherwise the
 * presenter's upload config arrives in showQnyInfo, each picture is uploaded under its own indexed
 * key, and onAllUploaded joins the stored urls in key order for sendComplaint.
 */
package com.pelrevel.nim.module.mine.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.dialog.ComplaintSubmitter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.AddPicAdapter;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.presenter2.SettingPresenter;
import com.pelrevel.nim.favourable.view.QnyInfoView;
import com.pelrevel.nim.util.PhotoPicker;
import com.qiniu.android.storage.UploadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 投诉: a reason, what happened, a contact and up to three pictures; the pictures go to the file
 * store first, then the complaint with their urls and the device's description goes to the server.
 */
public class ComplaintsFragment extends MvpFragment<SettingPresenter> implements QnyInfoView {
    /**
     * Matched in onActivityResult so only the picker's result is handled.
     */
    private static final int REQUEST_CODE_SELECT_PIC = 2185;
    /**
     * Prefix for per-picture keys; showQnyInfo appends the picture's index, e.g. "image_key0".
     */
    private static final String IMAGE_KEY = "image_key";

    TopBar mTopBar;
    RadioGroup mRgType;
    EditText mEtObject;
    EditText mEtContent;
    EditText mEtContact;
    RecyclerView mListPic;
    TextView mTvTip;
    TextView mTvDevice;
    Button mBtnSubmit;

    AddPicAdapter picAdapter;
    /**
     * Shared with picAdapter. It holds the chosen pictures and, while fewer than three are chosen,
     * one trailing ADD tile.
     */
    List<AddPicAdapter.PicItem> picItems = new ArrayList<>();
    List<String> picPaths = new ArrayList<>();
    /**
     * Uploaded urls keyed by the indexed picture key, so they can be put back in picture order.
     */
    Map<String, String> uploadedUrls = new ArrayMap<>();
    /**
     * Reset to 0 at the start of each submit, together with picPaths and uploadedUrls.
     */
    int uploadedCount;
    QNYInfo uploadConfig;
    /**
     * Empty values are left out of the device line that deviceInfo builds.
     */
    String deviceId = "";
    String location = "";
    private UploadManager uploadManager;

    public static ComplaintsFragment newInstance() {
        return new ComplaintsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complaints;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this, this);
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("投诉");
        // The top bar's left button closes the screen after hiding the keyboard.
        mTopBar.getLeftView().setOnClickListener(new ComplaintsBackClickListener(this));
        AddPicAdapter.PicItem addItem = new AddPicAdapter.PicItem();
        addItem.setType(AddPicAdapter.PicType.ADD);
        // The screen starts with only the add tile, so the grid first shows just the button for
        // picking pictures.
        picItems.add(addItem);
        picAdapter = new AddPicAdapter(picItems);
        picAdapter.setOnItemChildClickListener(new AddPicItemClickListener(this));
        // Three columns fit the limit of three pictures plus the add tile.
        mListPic.setLayoutManager(new GridLayoutManager(context, 3));
        mListPic.setAdapter(picAdapter);
        // Location is requested at start so the device line can include it once it arrives.
        requestLocation();
    }

    private void requestLocation() {
        // Without coarse location permission nothing is done. This screen does not ask for it.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Both a missing LocationManager and a disabled network provider skip location, leaving
        // the device line without it.
        if (manager == null || !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return;
        }
        try {
            // A single fix is requested; with a null looper the callback runs on the calling
            // thread's looper. The permission can be revoked between the check and this call,
            // hence the SecurityException catch.
            manager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, new ComplaintsLocationListener(this), null);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    void displayLocation(Location where) {
        // Stored as "latitude,longitude", e.g. "31.2,121.4", and shown again through updateViews.
        location = where.getLatitude() + "," + where.getLongitude();
        updateViews();
    }

    /**
     * Shows what is sent about the device with the complaint.
     */
    void updateViews() {
        // mTvDevice is null after the view binding is released, and a location fix can arrive
        // after that.
        if (mTvDevice != null) {
            mTvDevice.setText(deviceInfo());
        }
    }

    private String deviceInfo() {
        // Built as maker, model, "Android" and the release, then the device id and location when
        // each is non-empty, e.g. "maker model Android 9 id 31.2,121.4".
        StringBuilder builder = new StringBuilder(Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE);
        if (!TextUtils.isEmpty(deviceId)) {
            builder.append(" ").append(deviceId);
        }
        if (!TextUtils.isEmpty(location)) {
            builder.append(" ").append(location);
        }
        return builder.toString();
    }

    void choosePic() {
        // How many more pictures may be picked: with one picture plus the add tile, size is 2, so
        // 3 - 1 = 2 remain.
        PhotoPicker.showPhotoDialog(this, 3 - (picItems.size() - 1), REQUEST_CODE_SELECT_PIC);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of -1 is Activity.RESULT_OK, so cancelled picks and other requests are
        // ignored.
        if (requestCode != REQUEST_CODE_SELECT_PIC || resultCode != -1 || data == null) {
            return;
        }
        // The picker returns the chosen paths under this extra; a missing or empty list changes
        // nothing.
        ArrayList<String> paths = data.getStringArrayListExtra("select_result");
        if (paths == null || paths.isEmpty()) {
            return;
        }
        for (String path : paths) {
            AddPicAdapter.PicItem item = new AddPicAdapter.PicItem();
            item.setType(AddPicAdapter.PicType.NORMAL);
            item.setPath(path);
            // Each picture is inserted before the last item, keeping the add tile at the end.
            picItems.add(picItems.size() - 1, item);
        }
        // Three pictures plus the tile make 4 items, so the tile at the end is removed. Two
        // pictures plus the tile make 3 items, so the tile stays.
        if (picItems.size() > 3) {
            picItems.remove(picItems.size() - 1);
        }
        // The tip is hidden once any picture is added.
        mTvTip.setVisibility(View.GONE);
        picAdapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        if (view.getId() != R.id.btn_submit) {
            return;
        }
        // RadioGroup returns -1 when no button is checked, so a reason must be chosen.
        if (mRgType.getCheckedRadioButtonId() == -1) {
            showToast("请选择投诉原因");
            return;
        }
        // Content that is empty or only whitespace is rejected; object and contact may be left
        // empty.
        if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            showToast("请输入投诉内容");
            return;
        }
        submitComplaint();
    }

    void onSubmitted() {
        hideLoading();
        ComplaintSubmitter submitter = new ComplaintSubmitter(activity);
        // The notice's button uses the same back action, so confirming closes the screen.
        submitter.setup("投诉已提交", "我们会尽快核实处理", new ComplaintsBackClickListener(this));
        submitter.show();
    }

    /**
     * Reads the device id when the phone-state permission is given, then uploads the pictures.
     */
    void submitComplaint() {
        showLoading();
        // The permission answer goes to ComplaintsSubmitObserver, which is given the key prefix.
        new RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new ComplaintsSubmitObserver(this, IMAGE_KEY));
    }

    void uploadPicture(String key) {
        // State from an earlier submit is cleared so urls and counts don't carry over.
        picPaths.clear();
        uploadedUrls.clear();
        uploadedCount = 0;
        for (AddPicAdapter.PicItem item : picItems) {
            // Only picture items are collected, so the add tile is skipped.
            if (item.getType() == AddPicAdapter.PicType.NORMAL) {
                picPaths.add(item.getPath());
            }
        }
        // With no pictures, the complaint is sent at once with an empty picture list and no upload
        // config is fetched.
        if (picPaths.isEmpty()) {
            sendComplaint("");
            return;
        }
        // The upload config is fetched; the answer arrives in showQnyInfo, which starts the
        // uploads.
        presenter.loadInfo();
    }

    @Override
    public void showQnyInfo(QNYInfo info) {
        // Kept for showAttachment, which reads the upload token from it, so it must be set before
        // any upload starts.
        uploadConfig = info;
        // One pipeline per picture. The file mapping runs on an io thread, results come back on
        // the main thread, and bindToLifecycle ends the pipeline with the fragment. The error
        // consumer gets the original path and the same indexed key.
        for (int i = 0; i < picPaths.size(); i++) {
            String path = picPaths.get(i);
            List<String> list = new ArrayList<>();
            list.add(path);
            Observable.just(list)
                    .map(new ComplaintsFileMapper(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new ComplaintsAttachmentConsumer(this, IMAGE_KEY + i), new ComplaintsErrorConsumer(this, path, IMAGE_KEY + i));
        }
    }

    @Override
    public void finishRefresh() {
        // Loading is ended when the presenter reports it has finished.
        hideLoading();
    }

    /**
     * Uploads one picture (its compressed file, or the original at path) under key.
     */
    void showAttachment(File file, String path, String key) {
        // When no mapped file is given, the original picture at path is uploaded.
        if (file == null) {
            file = new File(path);
        }
        if (uploadManager == null) {
            // Created on first use and reused for later pictures.
            uploadManager = new UploadManager();
        }
        // Each upload is stored under "complaint/img/" plus a random UUID, so names don't collide.
        // The completion handler is given the indexed key to file the url under.
        uploadManager.put(file, "complaint/img/" + UUID.randomUUID().toString(), uploadConfig.getUpToken(),
                new UploadCompletionHandler(this, key), null);
    }

    void onAllUploaded() {
        List<String> keys = new ArrayList<>(uploadedUrls.keySet());
        // Sorting the keys restores picture order, e.g. image_key0, image_key1, image_key2 give
        // "u0,u1,u2" after the join.
        Collections.sort(keys);
        List<String> urls = new ArrayList<>();
        for (String key : keys) {
            urls.add(uploadedUrls.get(key));
        }
        sendComplaint(TextUtils.join(",", urls));
    }

    private void sendComplaint(String picList) {
        View checked = mRgType.findViewById(mRgType.getCheckedRadioButtonId());
        // The reason is the 1-based position of the checked button among the group's children,
        // e.g. the second child gives "2". It is an empty string when no checked view is found.
        String type = checked == null ? "" : String.valueOf(mRgType.indexOfChild(checked) + 1);
        // The trimmed object, contact and content are sent with the joined picture urls, the
        // reason, an empty string and the device line. The answer goes to ComplaintsResultCallback
        // on the main thread.
        RetrofitClient.getApi().insertComplaint(mEtObject.getText().toString().trim(),
                mEtContact.getText().toString().trim(), mEtContent.getText().toString().trim(),
                picList, type, "", deviceInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ComplaintsResultCallback(this));
    }
}
