/*
 * Builds the announcement editor from its arguments, a team id and a Gson-encoded announcement,
 * and shows the pictures in picItems, with an ADD cell at the end while there are fewer than
 * three. Saving collects the local (non-http) paths into imagePaths and asks the presenter for
 * upload token info. In showQnyInfo each path is compressed and uploaded, and its returned address
 * is stored in uploadedUrls under that path. onAllImagesUploaded then checks that every new path
 * has an address, rebuilds the comma-joined list in display order and calls updateAnnouncement.
 * The helper listeners and handlers get this fragment and use its package-visible fields and
 * methods.
 */
package com.pelrevel.nim.module.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.EditText;

import app.ui.base.MvpFragment;

import com.google.gson.Gson;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.AnnouncementInfo;
import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.AddPicAdapter;
import com.pelrevel.nim.redpacket.view.QnyInfoView;
import com.pelrevel.nim.team.presenter.PublishPresenter;
import com.pelrevel.nim.util.PhotoPicker;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Edits a team announcement: title, text and up to three pictures. New pictures are compressed and
 * uploaded first; pictures already online are kept as they are.
 */
public class EditAnnouncementFragment extends MvpFragment<PublishPresenter> implements QnyInfoView {
    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";
    private static final String KEY_ANNOUNCEMENT = "KEY_ANNOUNCEMENT";
    /**
     * onActivityResult compares against this value, so results from other requests are ignored.
     */
    private static final int REQUEST_CODE_SELECT_PIC = 2184;
    /**
     * Caps the picture cells: the ADD cell is left out once there are this many pictures, and the
     * value also sets the picker's remaining allowance.
     */
    private static final int MAX_PICS = 3;

    TopBar mTop;
    EditText mEdTitle;
    EditText mEdContent;
    RecyclerView mListPic;

    String teamId = "";
    AnnouncementInfo announcement;
    /**
     * The same list instance backs AddPicAdapter and is edited by
     * EditAnnouncementPicClickListener. A NORMAL item holds either an http address or a local
     * path, and at most one ADD item sits at the end.
     */
    final List<AddPicAdapter.PicItem> picItems = new ArrayList<>();
    AddPicAdapter picAdapter;
    /**
     * New pictures (local paths) of this save; each is uploaded once.
     */
    final List<String> imagePaths = new ArrayList<>();
    /**
     * Uploaded address of each local path.
     */
    final Map<String, String> uploadedUrls = new ArrayMap<>();
    /**
     * Token info from the latest showQnyInfo call. uploadImg reads its upload token, so it must be
     * set before any upload starts.
     */
    QNYInfo uploadConfig;
    /**
     * Reset to zero at the start of each upload batch.
     */
    int finishedCount = 0;
    /**
     * Created the first time uploads run and reused for later saves.
     */
    private UploadManager uploadManager;

    public static EditAnnouncementFragment newInstance(String teamId, AnnouncementInfo announcement) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        // The announcement travels as JSON, and initView decodes it back into the same class.
        bundle.putString(KEY_ANNOUNCEMENT, new Gson().toJson(announcement));
        EditAnnouncementFragment fragment = new EditAnnouncementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_announcement;
    }

    @Override
    protected PublishPresenter createPresenter() {
        return new PublishPresenter(this, this);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            teamId = getArguments().getString(KEY_TEAM_ID, "");
            // A missing string decodes to null, which leaves announcement null. Saving reads
            // announcement.getId(), so an announcement argument is expected.
            announcement = new Gson().fromJson(getArguments().getString(KEY_ANNOUNCEMENT), AnnouncementInfo.class);
        }
        mTop.setTitle("编辑群公告");
        mTop.addLeftBackImageButton().setOnClickListener(new EditAnnouncementClickListener(this));
        mTop.addRightTextButton("保存", R.id.topbar_item_right_text1).setOnClickListener(new EditAnnouncementConfirmClickListener(this));
        if (announcement != null) {
            mEdTitle.setText(announcement.getTitle());
            mEdContent.setText(announcement.getAnnouncement());
            // Existing pictures arrive as one comma-separated string of addresses, and each
            // becomes a NORMAL item. For example, "a,b" gives two pictures ahead of the ADD cell.
            if (!TextUtils.isEmpty(announcement.getImgs())) {
                for (String url : announcement.getImgs().split(",")) {
                    AddPicAdapter.PicItem item = new AddPicAdapter.PicItem();
                    item.setType(AddPicAdapter.PicType.NORMAL);
                    item.setPath(url);
                    picItems.add(item);
                }
            }
        }
        // The ADD cell is appended only when there is room. With three stored pictures it is left
        // out; with two it becomes the item at index 2.
        if (picItems.size() < MAX_PICS) {
            AddPicAdapter.PicItem add = new AddPicAdapter.PicItem();
            add.setType(AddPicAdapter.PicType.ADD);
            picItems.add(add);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListPic.setLayoutManager(layoutManager);
        picAdapter = new AddPicAdapter(picItems);
        picAdapter.setOnItemChildClickListener(new EditAnnouncementPicClickListener(this));
        mListPic.setAdapter(picAdapter);
    }

    @Override
    protected void initData() {
    }

    void openPicSelector() {
        // Only reached from the ADD cell, so the last item is ADD and size minus one counts the
        // pictures. With one picture plus ADD, the size is 2 and the picker allows 3 - 1 = 2 more.
        PhotoPicker.showPhotoDialog(this, MAX_PICS - (picItems.size() - 1), REQUEST_CODE_SELECT_PIC);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled pick or another request leaves the list unchanged.
        if (requestCode != REQUEST_CODE_SELECT_PIC || resultCode != -1 || data == null) {
            return;
        }
        ArrayList<String> paths = data.getStringArrayListExtra("select_result");
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            AddPicAdapter.PicItem item = new AddPicAdapter.PicItem();
            item.setType(AddPicAdapter.PicType.NORMAL);
            item.setPath(path);
            // Each pick is inserted just before the last item, the ADD cell, so pictures keep the
            // pick order and ADD stays last.
            picItems.add(picItems.size() - 1, item);
        }
        // Once the pictures fill all three slots, the size reaches 4 and the trailing ADD cell is
        // dropped. For example, two stored pictures plus one pick gives three pictures plus ADD,
        // and ADD is removed.
        if (picItems.size() > MAX_PICS) {
            picItems.remove(picItems.size() - 1);
        }
        picAdapter.notifyDataSetChanged();
    }

    void confirmAnnouncement() {
        // A title is required; then either text or at least one picture must be present.
        if (TextUtils.isEmpty(mEdTitle.getText().toString())) {
            showToast("请输入标题");
            return;
        }
        // Both collections are cleared on every save, so a retry after a failed upload starts over
        // and uploads every local path again.
        imagePaths.clear();
        uploadedUrls.clear();
        int pictures = 0;
        for (AddPicAdapter.PicItem item : picItems) {
            if (item.getType() == AddPicAdapter.PicType.NORMAL) {
                pictures++;
                // Paths starting with http are already online and are kept as they are. A local
                // path that appears twice is uploaded once, and both items share its address.
                if (!item.getPath().startsWith("http") && !imagePaths.contains(item.getPath())) {
                    imagePaths.add(item.getPath());
                }
            }
        }
        if (pictures == 0 && TextUtils.isEmpty(mEdContent.getText().toString())) {
            showToast("请输入正文或添加照片");
        } else if (imagePaths.isEmpty()) {
            showLoading();
            onAllImagesUploaded();
        } else {
            presenter.loadQnyToken();
        }
    }

    @Override
    public void showQnyInfo(QNYInfo info) {
        uploadConfig = info;
        finishedCount = 0;
        if (uploadManager == null) {
            uploadManager = new UploadManager();
        }
        // Each path gets its own chain: it is compressed on an io thread and handled on the main
        // thread. Uploads can therefore finish in any order, and keying uploadedUrls by path keeps
        // the final order independent of that.
        for (String path : imagePaths) {
            io.reactivex.Flowable.just(Collections.singletonList(path)).observeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(new CompressImagesFunction(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new AnnouncementImageConsumer(this, path), new AnnouncementErrorHandler(this, path, path));
        }
    }

    /**
     * Uploads file (or, without one, the original at path) and records its address under key.
     */
    void uploadImg(File file, String path, String key) {
        if (file == null) {
            file = new File(path);
        }
        // Every upload gets a random name under announcement/img/, so uploading the same file
        // again never reuses a name. The completion handler gets key, the local path, for storing
        // the address.
        uploadManager.put(file, "announcement/img/" + UUID.randomUUID().toString(), uploadConfig.getUpToken(),
                new ImageUploadCompletionHandler(this, key), null);
    }

    /**
     * Saves once every new picture has an address; the pictures keep their order.
     */
    void onAllImagesUploaded() {
        // Fewer addresses than new paths means at least one upload did not return one. For
        // example, three paths with two addresses stops here, and the user has to save again.
        if (uploadedUrls.size() < imagePaths.size()) {
            hideLoading();
            showToast("图片上传失败，请重新保存");
            return;
        }
        List<String> urls = new ArrayList<>();
        for (AddPicAdapter.PicItem item : picItems) {
            if (item.getType() == AddPicAdapter.PicType.NORMAL) {
                // Local paths are swapped for their uploaded address, and remote paths are kept.
                // For example, [remote R, local L] with L uploaded as U joins to "R,U".
                urls.add(uploadedUrls.containsKey(item.getPath()) ? uploadedUrls.get(item.getPath()) : item.getPath());
            }
        }
        presenter.updateAnnouncement(teamId, announcement.getId(), mEdTitle.getText().toString(),
                mEdContent.getText().toString(), TextUtils.join(",", urls));
    }

    @Override
    public void onPublishSuccess() {
        hideLoading();
        showToast("修改成功");
        // -1 (RESULT_OK) reports success to the opener; the bundle carries no data.
        setFragmentResult(-1, new Bundle());
        pop();
    }
}
