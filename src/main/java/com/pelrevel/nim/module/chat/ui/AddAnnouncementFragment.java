/*
 * Lets a user write a group announcement with a title, optional body text and up to three
 * pictures, then publish it to the team whose id came in the arguments. Pictures are picked
 * through PhotoPicker, held in picItems and shown by AddPicAdapter. Publishing with pictures first
 * asks the presenter for upload token info; showQnyInfo then starts uploadPics, and
 * submitIfUploadsDone sends the announcement once every picture has a URL. Publishing without
 * pictures calls publishAnnouncement straight away with an empty URL string. The upload state in
 * picPaths, uploadedUrls and retryCount is reset by each publish call.
 */
package com.pelrevel.nim.module.chat.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import app.ui.base.MvpFragment;

import com.qiniu.android.storage.UploadManager;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.AddPicAdapter;
import com.pelrevel.nim.team.presenter.PublishPresenter;
import com.pelrevel.nim.redpacket.view.QnyInfoView;
import com.pelrevel.nim.util.PhotoPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AddAnnouncementFragment extends MvpFragment<PublishPresenter> implements QnyInfoView {
    /**
     * Request code sent to the photo picker; onActivityResult only handles results that carry this
     * code.
     */
    private static final int REQUEST_CODE_SELECT_PIC = 2184;
    private static final String TEAM_ID_KEY = "KEY_TEAM_ID";
    AddPicAdapter picAdapter;
    @BindView(R.id.ed_content)
    EditText mEdContent;
    @BindView(R.id.ed_title)
    EditText mEdTitle;
    @BindView(R.id.list_pic)
    RecyclerView mListPic;
    @BindView(R.id.top)
    TopBar mTop;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    private UploadManager uploadManager;
    /**
     * The picked pictures in order, followed by one ADD item while fewer than three pictures are
     * chosen; initView creates it holding only the ADD item.
     */
    List<AddPicAdapter.PicItem> picItems;
    /**
     * Local paths of the NORMAL items, rebuilt by each publish call; a picture's index here gives
     * its upload key "image_key" plus that index.
     */
    List<String> picPaths = new ArrayList<>();
    QNYInfo qnyInfo;
    /**
     * Uploaded picture URLs by upload key; uploadPics treats any key found here as already
     * uploaded and skips it.
     */
    Map<String, String> uploadedUrls = new ArrayMap<>();
    /**
     * Number of submitIfUploadsDone calls since the last publish; once it passes 3 with uploads
     * still missing, publishing gives up.
     */
    private int retryCount = 0;
    int uploadedCount = 0;
    private String teamId = "";

    /**
     * Picker limit is three minus the pictures already chosen, where size minus one drops the
     * trailing ADD item; with two pictures plus ADD the size is 3, so 3 - 2 = 1 more may be
     * picked.
     */
    final void openPicSelector() {
        PhotoPicker.showPhotoDialog(this, 3 - (this.picItems.size() - 1), REQUEST_CODE_SELECT_PIC);
    }

    /**
     * Stores the team id under TEAM_ID_KEY, and initView reads it back from the arguments.
     */
    public static AddAnnouncementFragment newInstance(String str) {
        Bundle bundle = new Bundle();
        bundle.putString(TEAM_ID_KEY, str);
        AddAnnouncementFragment addAnnouncementFragment = new AddAnnouncementFragment();
        addAnnouncementFragment.setArguments(bundle);
        return addAnnouncementFragment;
    }

    /**
     * Checks the input, collects picture paths, and then takes one of three routes: refuse, start
     * the upload flow, or publish at once.
     */
    final void publish() {
        String title = this.mEdTitle.getText().toString();
        String content = this.mEdContent.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入标题");
            return;
        }
        // Clears the upload state so a second publish after a failure starts counting attempts and
        // URLs from zero.
        this.uploadedUrls.clear();
        this.retryCount = 0;
        this.picPaths.clear();
        for (AddPicAdapter.PicItem picItem : this.picItems) {
            if (picItem.getType() == AddPicAdapter.PicType.NORMAL) {
                this.picPaths.add(picItem.getPath());
            }
        }
        // A title alone is not enough; at least body text or one picture is needed.
        if (this.picPaths.size() == 0 && TextUtils.isEmpty(content)) {
            showToast("请输入正文或添加照片");
        } else if (this.picPaths.size() > 0) {
            // With pictures, nothing is published yet; the token info arrives through showQnyInfo,
            // which starts the uploads.
            this.presenter.loadQnyToken();
        } else {
            showLoading();
            this.presenter.publishAnnouncement(this.teamId, title, content, "");
        }
    }

    /**
     * Publishes once the number of stored URLs reaches the number of picture paths; otherwise it
     * counts one attempt and uploads again. Calls 1 to 3 that find uploads missing rerun
     * uploadPics, and the fourth such call hides the loading view and shows a failure toast.
     */
    final void submitIfUploadsDone() {
        this.retryCount++;
        if (this.uploadedUrls.size() >= this.picPaths.size()) {
            // join the uploaded image urls in the order of their keys
            List<String> keys = new ArrayList<>();
            keys.addAll(this.uploadedUrls.keySet());
            // Sorting by key puts the URLs in picture order: image_key1 then image_key0 becomes
            // image_key0, image_key1. With at most three pictures, string order matches index
            // order.
            Collections.sort(keys);
            StringBuffer stringBuffer = new StringBuffer();
            for (String key : keys) {
                stringBuffer.append(this.uploadedUrls.get(key));
                stringBuffer.append(",");
            }
            String urls = stringBuffer.toString();
            // Drops the trailing comma, so the URLs u0 and u1 are sent as "u0,u1".
            this.presenter.publishAnnouncement(this.teamId, this.mEdTitle.getText().toString(), this.mEdContent.getText().toString(), urls.substring(0, urls.length() - 1));
            return;
        }
        int i = this.retryCount;
        if (i > 3) {
            hideLoading();
            showToast("发布失败，请重新发布");
            return;
        }
        uploadPics();
    }

    /**
     * Starts one compress-and-upload chain for each picture that has no URL yet; uploadedCount is
     * reset and then counts the pictures skipped as done.
     */
    @SuppressLint("CheckResult")
    private void uploadPics() {
        // The upload manager is created once and reused by later retries; uploadFile relies on it
        // existing.
        if (this.uploadManager == null) {
            this.uploadManager = new UploadManager();
        }
        this.uploadedCount = 0;
        for (int i = 0; i < this.picPaths.size(); i++) {
            String path = this.picPaths.get(i);
            String key = "image_key" + i;
            // On a retry, pictures already uploaded are skipped, so only the missing ones are sent
            // again.
            if (this.uploadedUrls.containsKey(key)) {
                this.uploadedCount++;
            } else {
                List<String> paths = new ArrayList<>();
                paths.add(path);
                // Compression runs on the io scheduler, and the result or error is delivered on
                // the main thread together with the picture's key, and for errors its path.
                io.reactivex.Flowable.just(paths).observeOn(io.reactivex.schedulers.Schedulers.io()).map(new ImageCompressFunction(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new AnnouncementImageConsumer2(this, key), new AnnouncementErrorHandler2(this, path, key));
            }
        }
    }

    @Override
    protected void initView() {
        // Keeps teamId as "" when the fragment was created without arguments.
        if (getArguments() != null) {
            this.teamId = getArguments().getString(TEAM_ID_KEY);
        }
        this.mTop.setTitle("编辑群公告");
        this.mTop.addLeftBackImageButton().setOnClickListener(new AddAnnouncementCancelClickListener(this));
        this.mTop.addRightTextButton("发布", R.id.topbar_item_right_text1).setOnClickListener(new AddAnnouncementSubmitClickListener(this));
        // The list starts with only the ADD item, which onActivityResult keeps last so new
        // pictures go in front of it.
        this.picItems = new ArrayList<>();
        AddPicAdapter.PicItem picItem = new AddPicAdapter.PicItem();
        picItem.setType(AddPicAdapter.PicType.ADD);
        this.picItems.add(picItem);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the pictures are laid out in one
        // row.
        linearLayoutManager.setOrientation(0);
        this.mListPic.setLayoutManager(linearLayoutManager);
        this.mListPic.setHasFixedSize(true);
        this.picAdapter = new AddPicAdapter(this.picItems);
        this.picAdapter.setOnItemChildClickListener(new AddPicItemChildClickListener(this));
        this.mListPic.setAdapter(this.picAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_announcement;
    }

    @Override
    protected PublishPresenter createPresenter() {
        return new PublishPresenter(this, this);
    }

    /**
     * Adds the paths the picker returned, each as a NORMAL item, ahead of the ADD item; a
     * cancelled result (not -1, the value of Activity.RESULT_OK), a null intent or an empty list
     * leaves the items unchanged.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1 && intent != null && i == REQUEST_CODE_SELECT_PIC) {
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("select_result");
            if (stringArrayListExtra == null || stringArrayListExtra.size() == 0) {
                return;
            }
            for (String str : stringArrayListExtra) {
                AddPicAdapter.PicItem picItem = new AddPicAdapter.PicItem();
                picItem.setType(AddPicAdapter.PicType.NORMAL);
                picItem.setPath(str);
                List<AddPicAdapter.PicItem> list = this.picItems;
                // Inserting at size - 1 keeps the ADD item at the end: with [ADD] and two picks
                // the list becomes [p1, p2, ADD].
                list.add(list.size() - 1, picItem);
            }
            // drop the "add" item once the picture limit is reached
            if (this.picItems.size() > 3) {
                List<AddPicAdapter.PicItem> list2 = this.picItems;
                list2.remove(list2.size() - 1);
            }
            // 8 is View.GONE, so the tip hides once pictures are added.
            this.mTvTip.setVisibility(8);
            this.picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uploads one picture under a fresh random key below "announcement/img/", using the token from
     * qnyInfo, so showQnyInfo must have run first. With no file given, the file at path is
     * uploaded instead. The completion callback gets the image key so the URL can be filed under
     * it.
     */
    void uploadFile(File file, String path, String key) {
        if (file == null) {
            file = new File(path);
        }
        this.uploadManager.put(file, "announcement/img/" + UUID.randomUUID().toString(), this.qnyInfo.getUpToken(), new AnnouncementUploadCompletion(this, key), null);
    }

    /**
     * Receives the upload token info requested in publish, keeps it for uploadFile, and starts the
     * first upload round.
     */
    @Override
    public void showQnyInfo(QNYInfo qNYInfo) {
        this.qnyInfo = qNYInfo;
        uploadPics();
    }

    /**
     * Shows a success toast, returns result -1 with no data to the fragment that started this one,
     * and closes this screen.
     */
    @Override
    public void onPublishSuccess() {
        showToast("发布成功");
        setFragmentResult(-1, (Bundle) null);
        pop();
    }
}
