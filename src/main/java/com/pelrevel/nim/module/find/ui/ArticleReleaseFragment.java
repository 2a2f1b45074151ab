/*
 * Builds and sends a new post. initView sets up the switches and a four-column picture grid that
 * starts with only the add item, initData calls checkPermission, and showSquarePermission enables
 * or disables the square switch. publish checks the input and snapshots the chosen pictures into
 * pendingPaths, then either posts at once or calls loadSquareInfo. showQnyInfo stores the
 * credentials in bucket and starts uploadPics, whose chain for each picture compresses it on an
 * I/O thread before uploading. submitAfterUpload joins the collected addresses in picture order,
 * and onPermissionStart reports success, returns RESULT_OK and closes the page.
 */
package com.pelrevel.nim.module.find.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.fragmentation.ISupportFragment;
import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.library.widget.UISwitchButton;
import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.api.result.entity.SquarePermissionEntity;
import com.pelrevel.nim.game.activity.SquarePresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.AddPicAdapter;
import com.pelrevel.nim.util.PhotoPicker;
import com.pelrevel.nim.view.game.SquarePermissionView;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A new friend-circle post: text and up to nine pictures, shown to friends, on the square or both.
 * The pictures are uploaded first and their addresses sent with the post. Posting to the square
 * needs the level the server asks for.
 */
public class ArticleReleaseFragment extends MvpFragment<SquarePresenter> implements SquarePermissionView {

    /**
     * The request code that onActivityResult matches; results that carry any other code are
     * ignored.
     */
    private static final int REQUEST_CODE_SELECT_PIC = 2185;
    private static final int MAX_PICS = 9;

    TopBar topBar;
    EditText et_content;
    RecyclerView list_pic;
    TextView tv_tip;
    UISwitchButton switch_friend;
    UISwitchButton switch_square;

    /**
     * 1 when the post goes to the friends / to the square.
     */
    int friendEnabled = 1;
    int squareEnabled = 0;

    AddPicAdapter picAdapter;
    /**
     * The grid's rows hold each chosen picture as NORMAL, followed by one ADD item while fewer
     * than MAX_PICS are chosen. picPaths holds the same pictures' paths in the same order.
     */
    List<AddPicAdapter.PicItem> picItems = new ArrayList<>();
    List<String> picPaths = new ArrayList<>();
    /**
     * The pictures of the post being published, in order; their uploads are keyed "image_key" + index.
     */
    List<String> pendingPaths = new ArrayList<>();
    /**
     * Cleared in publish and read by submitAfterUpload, which needs one address for every pending
     * picture.
     */
    Map<String, String> uploadedUrls = new ArrayMap<>();
    int uploadedCount;
    QNYInfo bucket;
    /**
     * Created on the first upload and reused for later publishes.
     */
    private UploadManager uploadManager;

    public static ArticleReleaseFragment newInstance() {
        return new ArticleReleaseFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article_release;
    }

    @Override
    protected SquarePresenter createPresenter() {
        return new SquarePresenter(this, this);
    }

    @Override
    protected void initView() {
        topBar.setTitle("发布动态");
        topBar.addLeftBackImageButton().setOnClickListener(new ArticleReleaseClick(this));
        topBar.addRightTextButton("发布", R.id.topbar_item_right_text1).setOnClickListener(new ArticleReleaseSubmitClick(this));
        tv_tip.setOnClickListener(new ArticleReleaseAddClick(this));
        switch_friend.setChecked(true, false);
        switch_square.setChecked(false, false);
        switch_friend.setOnSwitchListener(new ArticleReleaseFriendSwitchListener(this));
        switch_square.setOnSwitchListener(new ArticleReleaseSquareSwitchListener(this));

        AddPicAdapter.PicItem addItem = new AddPicAdapter.PicItem();
        addItem.setType(AddPicAdapter.PicType.ADD);
        picItems.add(addItem);
        picAdapter = new AddPicAdapter(picItems);
        picAdapter.setOnItemChildClickListener(new ArticleReleaseChildClickListener(this));
        list_pic.setLayoutManager(new GridLayoutManager(context, 4));
        list_pic.setAdapter(picAdapter);
    }

    @Override
    protected void initData() {
        presenter.checkPermission(1);
    }

    void onCancelClick() {
        hideSoftInput();
        pop();
    }

    void openPicker() {
        // With 7 pictures chosen, the picker may add 2 more; at 9 a toast shows instead of the
        // picker.
        int left = MAX_PICS - picPaths.size();
        if (left <= 0) {
            showToast("最多选择" + MAX_PICS + "张图片");
            return;
        }
        PhotoPicker.showPhotoDialog(this, left, REQUEST_CODE_SELECT_PIC);
    }

    void choosePicture() {
        openPicker();
    }

    public void startFragment(ISupportFragment fragment) {
        start(fragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_SELECT_PIC || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // A missing or empty selection leaves the grid untouched, so the add item is removed only
        // when pictures will be added back after it.
        ArrayList<String> selected = data.getStringArrayListExtra("select_result");
        if (selected == null || selected.isEmpty()) {
            return;
        }
        // the "add" item stays last while fewer than nine pictures are chosen
        picItems.remove(picItems.size() - 1);
        for (String path : selected) {
            // Stops at nine even if the picker returned more: with 7 chosen and 4 returned, only
            // the first 2 are kept and no add item follows them.
            if (picPaths.size() >= MAX_PICS) {
                break;
            }
            AddPicAdapter.PicItem item = new AddPicAdapter.PicItem();
            item.setType(AddPicAdapter.PicType.NORMAL);
            item.setPath(path);
            picItems.add(item);
            picPaths.add(path);
        }
        if (picPaths.size() < MAX_PICS) {
            AddPicAdapter.PicItem addItem = new AddPicAdapter.PicItem();
            addItem.setType(AddPicAdapter.PicType.ADD);
            picItems.add(addItem);
        }
        // The tip is hidden once any picture is chosen.
        tv_tip.setVisibility(View.GONE);
        picAdapter.notifyDataSetChanged();
    }

    void publish() {
        String content = et_content.getText().toString().trim();
        // Both switches off is rejected before the content check, and empty text is allowed when
        // at least one picture is chosen.
        if (friendEnabled != 1 && squareEnabled != 1) {
            showToast("请选择发布位置");
            return;
        }
        if (TextUtils.isEmpty(content) && picPaths.isEmpty()) {
            showToast("请输入内容或添加图片");
            return;
        }
        hideSoftInput();
        // The snapshot keeps the indices that name the uploads fixed for this attempt, and
        // addresses left from an earlier attempt are dropped.
        pendingPaths.clear();
        pendingPaths.addAll(picPaths);
        uploadedUrls.clear();
        if (pendingPaths.isEmpty()) {
            // A post without pictures skips the upload and sends an empty picture string.
            presenter.sendSquarePost("", content, friendEnabled, squareEnabled, "");
        } else {
            showLoading();
            presenter.loadSquareInfo();
        }
    }

    @SuppressLint("CheckResult")
    private void uploadPics() {
        if (uploadManager == null) {
            uploadManager = new UploadManager();
        }
        uploadedCount = 0;
        // Each picture gets its own compress-then-upload chain, so uploads can finish in any
        // order; the index in the key restores that order later.
        for (int i = 0; i < pendingPaths.size(); i++) {
            String path = pendingPaths.get(i);
            String key = "image_key" + i;
            List<String> paths = new ArrayList<>();
            paths.add(path);
            Flowable.just(paths).observeOn(Schedulers.io()).map(new ArticleReleaseCompressFunction(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ArticleReleaseCompressConsumer(this, key), new ArticleReleaseErrorConsumer(this, path, key));
        }
    }

    void uploadFile(File file, String path, String key) {
        // without a compressed file the picture itself is uploaded
        if (file == null) {
            file = new File(path);
        }
        // The stored name is a fresh random UUID under moment/img/, so it does not depend on the
        // local file name; bucket must already be set, which showQnyInfo does before it starts the
        // uploads.
        uploadManager.put(file, "moment/img/" + UUID.randomUUID().toString(), bucket.getUpToken(), new ArticleReleaseUploadCompletion(this, key), null);
    }

    void submitAfterUpload() {
        // Any missing address fails the whole post instead of sending it with fewer pictures.
        if (uploadedUrls.size() < pendingPaths.size()) {
            hideLoading();
            showToast("图片上传失败，请重新发布");
            return;
        }
        // keys sort in picture order (fewer than ten pictures)
        List<String> keys = new ArrayList<>(uploadedUrls.keySet());
        Collections.sort(keys);
        // With three pictures the string becomes the three addresses joined by commas, first
        // picture first.
        StringBuilder imgs = new StringBuilder();
        for (String key : keys) {
            if (imgs.length() > 0) {
                imgs.append(",");
            }
            imgs.append(uploadedUrls.get(key));
        }
        presenter.sendSquarePost("", et_content.getText().toString().trim(), friendEnabled, squareEnabled, imgs.toString());
    }

    @Override
    public void showSquarePermission(SquarePermissionEntity entity) {
        // without the level for the square only friends can be chosen
        if (entity == null || !entity.isSend_friend_circle()) {
            // squareEnabled is reset along with the switch, so a post cannot still go to the
            // square once the switch is disabled.
            squareEnabled = 0;
            switch_square.setChecked(false, false);
            switch_square.setEnabled(false);
        } else {
            switch_square.setEnabled(true);
        }
    }

    @Override
    public void showQnyInfo(QNYInfo info) {
        // Stored before the null check, so a failed lookup also clears a bucket kept from an
        // earlier attempt.
        bucket = info;
        if (info == null) {
            hideLoading();
            showToast("图片上传失败，请重新发布");
            return;
        }
        uploadPics();
    }

    @Override
    public void onPermissionStart() {
        showToast("发布成功");
        // Tells the fragment that started this one that a post was made, then closes this one.
        setFragmentResult(Activity.RESULT_OK, null);
        pop();
    }

    @Override
    public void onRequestFinished() {
        hideLoading();
    }

    @Override
    public void resetState() {
    }

    @Override
    public void showUploadResult(String message) {
        showToast(message);
    }

    @Override
    public void showError(String message) {
        hideLoading();
        showToast(message);
    }
}
