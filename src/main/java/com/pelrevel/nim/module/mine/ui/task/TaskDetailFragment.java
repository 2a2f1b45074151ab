/*
 * The task arrives in the arguments, and initView fills the header from it and builds a horizontal
 * picture row whose last item is an "add" tile while fewer than three pictures are chosen. Picker
 * results are inserted before that tile; TaskPicItemChildClickListener removes pictures and
 * restores the tile. On submit, showQnyInfo receives the upload token and starts one background
 * upload per picture, each tagged with a key holding its index. onAllUploaded sorts those keys to
 * rebuild picture order and commits the description and addresses through the presenter.
 * showDetailLoading reports success and reloads the detail, and showTaskDetail disables the button
 * once the task is complete.
 */
package com.pelrevel.nim.module.mine.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.api.result.entity.TaksDetailEntity;
import com.pelrevel.nim.api.result.entity.TaskCenterEntity;
import com.pelrevel.nim.dialog.ComplaintSubmitter;
import com.pelrevel.nim.dialog.SeriousWarnDialog;
import com.pelrevel.nim.favourable.view.TaskDetailView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.AddPicAdapter;
import com.pelrevel.nim.presenter2.RedPacketPresenter;
import com.pelrevel.nim.util.PhotoPicker;
import com.qiniu.android.storage.UploadManager;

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
 * 任务详情: what the task asks and pays; the user describes what was done, adds up to three
 * pictures as proof and hands it in. The pictures go to the file store first (with the token the
 * server gives), then the task is committed with their addresses.
 */
public class TaskDetailFragment extends MvpFragment<RedPacketPresenter> implements TaskDetailView {
    /**
     * Argument key: newInstance writes the task under it and initView reads it back.
     */
    private static final String KEY_TASK = "KEY_TASK";
    /**
     * Passed to the picker and checked again in onActivityResult to recognise its result.
     */
    private static final int REQUEST_CODE_SELECT_PIC = 301;
    /**
     * Maximum number of proof pictures; the add tile is not counted.
     */
    private static final int MAX_PIC = 3;

    TopBar mTopBar;
    TextView tvTaskName;
    TextView tvCoin;
    TextView tvSummary;
    TextView tvDetails;
    EditText etDesc;
    RecyclerView mListPic;
    TextView mTvTip;
    Button btnSubmit;

    /**
     * Null when no arguments were given; then the header stays empty and initData loads nothing.
     */
    TaskCenterEntity task;
    /**
     * Chosen pictures in screen order, followed by one ADD item while fewer than MAX_PIC are
     * chosen.
     */
    List<AddPicAdapter.PicItem> picItems;
    AddPicAdapter picAdapter;
    /** The pictures being handed in, in their order on screen. */
    final List<String> files = new ArrayList<>();
    /** Uploaded addresses keyed "image_key" plus the picture's index. */
    final Map<String, String> uploadedUrls = new ArrayMap<>();
    /**
     * Set back to zero at the start of each submission in showQnyInfo.
     */
    int uploadedCount = 0;
    /**
     * Token holder from the server; handleUploadResult reads its upload token, so it must be set
     * before any upload starts.
     */
    QNYInfo uploadServer;
    /**
     * Created on the first upload round and reused by later rounds.
     */
    UploadManager uploadManager;

    /**
     * The task is put into the arguments as a Serializable, so it is carried in the fragment's
     * arguments Bundle rather than a field.
     */
    public static TaskDetailFragment newInstance(TaskCenterEntity task) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_TASK, task);
        TaskDetailFragment fragment = new TaskDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_detail;
    }

    @Override
    protected RedPacketPresenter createPresenter() {
        return new RedPacketPresenter(this, this);
    }

    @Override
    protected void initView() {
        // A missing Bundle leaves task null rather than failing.
        task = getArguments() != null ? (TaskCenterEntity) getArguments().getSerializable(KEY_TASK) : null;
        mTopBar.setTitle("任务详情");
        mTopBar.getBackView().setOnClickListener(new TaskDetailBackListener(this));
        if (task != null) {
            tvTaskName.setText(task.getTaskName());
            tvCoin.setText("奖励 " + task.getCoin());
            tvSummary.setText(task.getSummary());
            tvDetails.setText(task.getDetails());
        }
        // The row starts with only the add tile, so choosePic first allows all three pictures.
        picItems = new ArrayList<>();
        AddPicAdapter.PicItem addItem = new AddPicAdapter.PicItem();
        addItem.setType(AddPicAdapter.PicType.ADD);
        picItems.add(addItem);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListPic.setLayoutManager(layoutManager);
        picAdapter = new AddPicAdapter(picItems);
        picAdapter.setOnItemChildClickListener(new TaskPicItemChildClickListener(this));
        mListPic.setAdapter(picAdapter);
    }

    @Override
    protected void initData() {
        if (task != null) {
            presenter.loadRedDetail(task.getId());
        }
    }

    void choosePic() {
        // One is subtracted from the size for the add tile. With two pictures the list is [A, B,
        // ADD], size 3, so 3 - (3 - 1) = 1 more may be chosen.
        PhotoPicker.showPhotoDialog(this, MAX_PIC - (picItems.size() - 1), REQUEST_CODE_SELECT_PIC);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled pick, a missing Intent or another request code is
        // ignored.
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
            // Inserting at size - 1 keeps the add tile last: [A, ADD] plus B becomes [A, B, ADD].
            picItems.add(picItems.size() - 1, picItem);
        }
        // At three pictures the list is [A, B, C, ADD], size 4 > 3, so the last item, the tile, is
        // dropped and no more can be added.
        if (picItems.size() > MAX_PIC) {
            picItems.remove(picItems.size() - 1);
        }
        // The tip is hidden once at least one picture exists; the delete handler shows it again
        // when only the tile is left.
        mTvTip.setVisibility(android.view.View.GONE);
        picAdapter.notifyDataSetChanged();
    }

    /**
     * "提交": asks first; TaskCallback then fetches the upload token.
     */
    void onViewClicked() {
        SeriousWarnDialog dialog = new SeriousWarnDialog(activity);
        dialog.setContentAndButtons("确定提交该任务吗？", "取消", "提交");
        dialog.setOnDismissListener(new TaskCallback(this));
        dialog.show();
    }

    @Override
    public void showQnyInfo(QNYInfo qnyInfo) {
        // Every round starts from empty lists and a zero count, so a second submission does not
        // mix in addresses from the first.
        uploadServer = qnyInfo;
        files.clear();
        uploadedUrls.clear();
        uploadedCount = 0;
        // Only NORMAL items are collected, skipping the add tile, and screen order is kept so
        // index i below matches the picture's position.
        for (AddPicAdapter.PicItem picItem : picItems) {
            if (picItem.getType() == AddPicAdapter.PicType.NORMAL) {
                files.add(picItem.getPath());
            }
        }
        // With no pictures the task is committed at once with an empty address list.
        if (files.isEmpty()) {
            onAllUploaded();
            return;
        }
        if (uploadManager == null) {
            uploadManager = new UploadManager();
        }
        // Each picture gets its own pipeline: FileListMapper runs on an io thread, then the
        // consumers run on the main thread. The uploads run side by side, so their completion
        // order is not fixed; the key "image_key" + i records which picture each result belongs
        // to.
        for (int i = 0; i < files.size(); i++) {
            String path = files.get(i);
            String key = "image_key" + i;
            List<String> one = new ArrayList<>();
            one.add(path);
            Flowable.just(one).observeOn(Schedulers.io()).map(new FileListMapper(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UploadSuccessConsumer(this, key), new UploadErrorConsumer(this, path, key));
        }
    }

    /**
     * Uploads one picture: the compressed file, or the original at path when compressing failed.
     */
    static void handleUploadResult(TaskDetailFragment fragment, File file, String path, String key) {
        // A null file means the mapper produced none, so the original file at path is uploaded
        // instead.
        if (file == null) {
            file = new File(path);
        }
        // Each stored object gets the prefix "task/img/" and a random UUID, so names do not clash
        // between uploads. The result goes to UploadCompletionListener with the picture's key, and
        // null asks for default upload options.
        fragment.uploadManager.put(file, "task/img/" + UUID.randomUUID().toString(),
                fragment.uploadServer.getUpToken(), new UploadCompletionListener(fragment, key), null);
    }

    /**
     * Every picture has been tried: commits the task with the addresses in picture order.
     */
    void onAllUploaded() {
        // Sorting the keys as strings restores picture order: "image_key0" < "image_key1" <
        // "image_key2". At most three pictures means one-digit indexes, so string order equals
        // number order.
        List<String> keys = new ArrayList<>(uploadedUrls.keySet());
        Collections.sort(keys);
        List<String> urls = new ArrayList<>();
        for (String key : keys) {
            urls.add(uploadedUrls.get(key));
        }
        // Addresses are joined with commas, and an empty list yields an empty string. The id is
        // sent as "" when no task was given.
        presenter.queryRedPacket(etDesc.getText().toString().trim(), TextUtils.join(",", urls),
                task != null ? task.getId() : "");
    }

    /**
     * The task was handed in.
     */
    @Override
    public void showDetailLoading() {
        // Reached after the commit succeeds: a dialog confirms it, the description is emptied, and
        // the detail is loaded again so the button can switch to "已完成".
        ComplaintSubmitter dialog = new ComplaintSubmitter(activity);
        dialog.setup("提交成功", "任务已提交，奖励将发放到钱包", new TaskDialogClickListener(this, dialog));
        dialog.show();
        etDesc.setText("");
        if (task != null) {
            presenter.loadRedDetail(task.getId());
        }
    }

    @Override
    public void showTaskDetail(TaksDetailEntity taskDetailEntity) {
        hideLoading();
        // A null detail counts as not finished, so the button stays enabled.
        boolean done = taskDetailEntity != null && taskDetailEntity.isMaxNum();
        btnSubmit.setEnabled(!done);
        btnSubmit.setText(done ? "已完成" : "提交");
    }
}
