/*
 * Collects a feedback type, text, contact and up to three pictures, then sends them in stages.
 * Submitting checks the type, requests the phone-state permission and hands the trimmed text and
 * contact to an observer of that result. In uploadFile, feedback without pictures is sent at once.
 * Otherwise showQnyInfo takes the upload details and runs each picture through
 * FeedBackImageCompressor on the io scheduler before submitFeedback uploads it under a random
 * name. onImagesUploaded sends the addresses held in imageUrlMap in picture order, and
 * onFeedbackSent closes the screen.
 */
package com.pelrevel.nim.module.mine.ui;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.FeedBackInfo;
import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.favourable.view.FeedbackView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.AddPicAdapter;
import com.pelrevel.nim.presenter2.UserInfoPresenter2;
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
 * 意见反馈: a type, the text, a contact and up to three pictures. The pictures go to the file
 * store first (with the token the server gives), then the feedback with their addresses and the
 * device's description.
 */
public class FeedBackFragment extends MvpFragment<UserInfoPresenter2> implements FeedbackView {
    private static final int REQUEST_CODE_SELECT_PIC = 302;
    private static final int MAX_PIC = 3;

    TopBar mTopBar;
    TextView mTvType;
    EditText mEtContent;
    EditText mEtContact;
    RecyclerView mListPic;
    TextView mTvTip;
    Button mBtnSubmit;

    final List<FeedBackInfo> typeList = new ArrayList<>();
    OptionsPickerView<String> typePicker;
    String typeId = "";
    /**
     * The picture row's items: the chosen pictures, followed by one trailing ADD tile while fewer
     * than three are chosen.
     */
    final List<AddPicAdapter.PicItem> picList = new ArrayList<>();
    AddPicAdapter picAdapter;
    final List<String> imageList = new ArrayList<>();
    /**
     * Maps keys of the form "image_key" plus the picture's index to that picture's uploaded
     * address; it is cleared at the start of each upload round.
     */
    final Map<String, String> imageUrlMap = new ArrayMap<>();
    int uploadedCount = 0;
    QNYInfo uploadInfo;
    UploadManager uploadManager;
    String appInfo = "";
    String content = "";
    String contact = "";

    public static FeedBackFragment newInstance() {
        return new FeedBackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed_back;
    }

    @Override
    protected UserInfoPresenter2 createPresenter() {
        return new UserInfoPresenter2(this, this);
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("意见反馈");
        mTopBar.getBackView().setOnClickListener(new FeedBackClickListener(this));
        typePicker = new OptionsPickerBuilder(activity, new FeedBackTypeSelectListener(this)).build();
        picList.clear();
        AddPicAdapter.PicItem addItem = new AddPicAdapter.PicItem();
        addItem.setType(AddPicAdapter.PicType.ADD);
        // The row starts with only the ADD tile, so picList.size() - 1 counts the chosen pictures.
        picList.add(addItem);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListPic.setLayoutManager(layoutManager);
        picAdapter = new AddPicAdapter(picList);
        picAdapter.setOnItemChildClickListener(new FeedBackItemChildClickListener(this));
        mListPic.setAdapter(picAdapter);
    }

    @Override
    protected void initData() {
        presenter.loadFeedbackList();
    }

    void choosePicture() {
        // Asks for at most the free slots: 3 with the ADD tile alone, and 3 - 2 = 1 with two
        // pictures.
        PhotoPicker.showPhotoDialog(this, MAX_PIC - (picList.size() - 1), REQUEST_CODE_SELECT_PIC);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Cancelled picks, other request codes and results without data
        // are ignored.
        if (resultCode != -1 || data == null || requestCode != REQUEST_CODE_SELECT_PIC) {
            return;
        }
        ArrayList<String> paths = data.getStringArrayListExtra("select_result");
        if (paths == null || paths.isEmpty()) {
            return;
        }
        for (String path : paths) {
            AddPicAdapter.PicItem picItem = new AddPicAdapter.PicItem();
            picItem.setType(AddPicAdapter.PicType.NORMAL);
            picItem.setPath(path);
            // Each picture goes just before the last item, which keeps the ADD tile at the end.
            picList.add(picList.size() - 1, picItem);
        }
        // Once three pictures are held the list has four items and the ADD tile is dropped. For
        // example, picking 3 pictures from an empty row gives 4 items, then 3 pictures.
        if (picList.size() > MAX_PIC) {
            picList.remove(picList.size() - 1);
        }
        mTvTip.setVisibility(View.GONE);
        picAdapter.notifyDataSetChanged();
    }

    /**
     * The type row opens the types; "提交" asks whether the device may be described, then sends.
     */
    void onViewClicked(View view) {
        if (view.getId() == R.id.tv_type) {
            hideSoftInput();
            typePicker.show(view);
        } else if (view.getId() == R.id.btn_submit) {
            // typeId starts empty, so submitting before a type is chosen only shows a toast.
            if (TextUtils.isEmpty(typeId)) {
                showToast("请选择反馈类型");
                return;
            }
            new RxPermissions((FragmentActivity) activity)
                    .request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(new FeedBackPathObserver(this, mEtContent.getText().toString().trim(),
                            mEtContact.getText().toString().trim()));
        }
    }

    /**
     * Sends the feedback: pictures first when there are any.
     */
    void uploadFile(String content, String contact) {
        this.content = content;
        this.contact = contact;
        imageList.clear();
        for (AddPicAdapter.PicItem picItem : picList) {
            if (picItem.getType() == AddPicAdapter.PicType.NORMAL) {
                imageList.add(picItem.getPath());
            }
        }
        if (imageList.isEmpty()) {
            onImagesUploaded();
        } else {
            // With pictures nothing is sent yet: the presenter is asked to load, and the upload of
            // imageList happens in showQnyInfo.
            presenter.loadUserInfo();
        }
    }

    @Override
    public void showQnyInfo(QNYInfo qnyInfo) {
        // The token is kept for submitFeedback, and the map and counter are reset so each round
        // starts fresh.
        uploadInfo = qnyInfo;
        imageUrlMap.clear();
        uploadedCount = 0;
        if (uploadManager == null) {
            uploadManager = new UploadManager();
        }
        for (int i = 0; i < imageList.size(); i++) {
            String path = imageList.get(i);
            String key = "image_key" + i;
            List<String> one = new ArrayList<>();
            one.add(path);
            // Each picture gets its own stream, which compresses on the io scheduler and consumes
            // on the main thread. On error, the error consumer is given the original path and key.
            Flowable.just(one).observeOn(Schedulers.io()).map(new FeedBackImageCompressor(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FeedBackImageConsumer(this, key), new FeedBackErrorConsumer(this, path, key));
        }
    }

    /**
     * Uploads one picture: the compressed file, or the original at path when compressing failed.
     */
    void submitFeedback(File file, String path, String key) {
        // FeedBackImageConsumer passes a file and a null path, so path is read only when file is
        // null.
        if (file == null) {
            file = new File(path);
        }
        // Each upload is stored under "feedback/img/" plus a random UUID, so names differ between
        // pictures and rounds.
        uploadManager.put(file, "feedback/img/" + UUID.randomUUID().toString(), uploadInfo.getUpToken(),
                new FeedBackUploadHandler(this, key), null);
    }

    /**
     * Every picture has been tried: the feedback goes out with the addresses in picture order.
     */
    void onImagesUploaded() {
        // Sorting the keys restores picture order, because "image_key0" < "image_key1" <
        // "image_key2" as strings. This holds while indices stay single-digit, as they do with
        // three pictures.
        List<String> keys = new ArrayList<>(imageUrlMap.keySet());
        Collections.sort(keys);
        List<String> urls = new ArrayList<>();
        for (String key : keys) {
            urls.add(imageUrlMap.get(key));
        }
        showLoading();
        // Addresses are joined with commas, so two uploads give "u0,u1" and no pictures give an
        // empty string.
        presenter.submitFeedbackInfo(typeId, content, contact, TextUtils.join(",", urls), appInfo);
    }

    @Override
    public void onFeedbackSent() {
        // Ends the loading started in onImagesUploaded, before the toast and the return to the
        // previous screen.
        hideLoading();
        showToast("提交成功，感谢您的反馈");
        pop();
    }

    @Override
    public void showFeedbacks(List<FeedBackInfo> feedBackInfoList) {
        // The picker shows names in the same order as typeList, so an option index matches the
        // entry at the same index. A null answer leaves both empty.
        typeList.clear();
        List<String> names = new ArrayList<>();
        if (feedBackInfoList != null) {
            typeList.addAll(feedBackInfoList);
            for (FeedBackInfo info : feedBackInfoList) {
                names.add(info.getTypeName());
            }
        }
        typePicker.setPicker(names);
    }
}
