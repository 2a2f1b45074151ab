/*
 * Shows the about screen: a list of update records under a header holding the installed version, a
 * status line and an update button. initView must run before showUpdateInfo, because it creates
 * the header views that method writes to. initData asks the presenter to check. The list then
 * arrives through the view callback showUpdateInfo, which picks a newer version, stores its
 * address in updateAddress, and for updateType "1" opens an UpdateDialog. DownloadReceiver mirrors
 * download broadcasts on btnUpdate and the dialog. installApk opens the package whose file name is
 * derived from updateAddress.
 */
package com.pelrevel.nim.module.mine.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.ui.base.MvpFragment;
import app.common.lib.util.VersionUtils;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.App;
import com.pelrevel.nim.api.result.entity.CheckUpdateInfo;
import com.pelrevel.nim.api.update.UpdateService;
import com.pelrevel.nim.dialog.UpdateDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.adapter.CheckUpdateAdapter;
import com.pelrevel.nim.presenter2.CheckUpdatePresenter;
import com.pelrevel.nim.favourable.view.CheckUpdateView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 关于我们
 */
public class CheckUpdateFragment extends MvpFragment<CheckUpdatePresenter> implements CheckUpdateView {
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.list)
    RecyclerView mList;
    private CheckUpdateAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; showUpdateInfo refills it in place so the adapter sees
     * the change on notify.
     */
    private List<CheckUpdateInfo> updateList;
    private View headerView;
    private LinearLayout layoutUpdate;
    private TextView tvNewVersion;
    Button btnUpdate;
    /**
     * Address of the selected newer version; empty means none found, which hides btnUpdate.
     * installApk derives the local file name from it.
     */
    String updateAddress;
    DownloadReceiver receiver;
    /**
     * Set only when an update of type "1" opens a dialog, so every receiver callback checks it for
     * null.
     */
    private UpdateDialog updateDialog;

    public static CheckUpdateFragment newInstance() {
        Bundle bundle = new Bundle();
        CheckUpdateFragment fragment = new CheckUpdateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CheckUpdatePresenter createPresenter() {
        return new CheckUpdatePresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_update;
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("关于我们");
        mTopBar.getBackView().setOnClickListener(new CheckUpdateClickListener(this));
        mList.setLayoutManager(new LinearLayoutManager(activity));
        me.everything.android.ui.overscroll.OverScrollDecoratorHelper.setUpOverScroll(mList, 0);
        mList.setHasFixedSize(true);
        updateList = new ArrayList<>();
        mAdapter = new CheckUpdateAdapter(updateList);
        // createHeaderView also fills layoutUpdate, tvNewVersion and btnUpdate, which
        // showUpdateInfo later dereferences.
        mAdapter.addHeaderView(createHeaderView());
        mList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        presenter.checkUpdate();
    }

    @SuppressLint("SetTextI18n")
    private View createHeaderView() {
        // Inflated once; later calls return the same header, so the view fields stay bound to what
        // the adapter shows.
        if (headerView == null) {
            headerView = getLayoutInflater().inflate(R.layout.layout_check_update_header, null);
            TextView tvVersionName = headerView.findViewById(R.id.tv_versionName);
            layoutUpdate = headerView.findViewById(R.id.layout_update);
            tvNewVersion = headerView.findViewById(R.id.tv_new_version);
            btnUpdate = headerView.findViewById(R.id.btn_update);
            tvVersionName.setText("当前版本: " + VersionUtils.getVersionName(context));
            btnUpdate.setOnClickListener(new InstallUpdateClickListener(this));
        }
        return headerView;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showUpdateInfo(List<CheckUpdateInfo> updateInfos) {
        // Clearing first keeps repeated checks from duplicating rows.
        updateList.clear();
        // On a null or empty result, the header keeps its current text and button state, and only
        // the list is refreshed.
        if (updateInfos != null && updateInfos.size() > 0) {
            updateList.addAll(updateInfos);
            for (CheckUpdateInfo info : updateList) {
                // The first entry in list order whose state is "0" and for which compareVersion
                // against the installed version returns -1 is chosen.
                if ("0".equals(info.getState()) && VersionUtils.compareVersion(context, info.getVersion()) == -1) {
                    tvNewVersion.setText("检测到最新版本：v" + info.getVersion());
                    updateAddress = info.getUpdateAddress();
                    // updateType must not be null here, since equals is called on it. Type "1"
                    // opens the dialog without waiting for a tap.
                    if (info.getUpdateType().equals("1")) {
                        startDownload(info);
                    }
                    // Stops at the first match, so later qualifying entries are ignored.
                    break;
                }
            }
            // updateAddress is never reset in this method, so an address found by an earlier call
            // keeps the button visible.
            if (TextUtils.isEmpty(updateAddress)) {
                tvNewVersion.setText("已是最新版本");
                btnUpdate.setVisibility(View.GONE);
            } else {
                btnUpdate.setVisibility(View.VISIBLE);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void startDownload(CheckUpdateInfo info) {
        // A new dialog replaces the reference, so the receiver updates only the latest one.
        updateDialog = new UpdateDialog(activity);
        updateDialog.show(info, new UpdateDialogListener(this));
        updateDialog.show();
    }

    /**
     * 安装已下载的安装包
     */
    final void installApk() {
        // Looks for the file in the root of external storage under the name
        // UpdateService.getFileName derives from updateAddress, so updateAddress must already be
        // set.
        File apkFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), UpdateService.getFileName(updateAddress));
        if (apkFile.exists()) {
            App.getInstance().startActivity(UpdateService.getInstallIntent(App.getInstance(), apkFile.getAbsolutePath()));
        } else {
            showToast("文件不存在");
        }
    }

    /**
     * 接收更新进度
     */
    class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras default to 0, so a broadcast without status is handled as progress.
            int status = intent.getIntExtra("status", 0);
            int cur = intent.getIntExtra("progress", 0);
            // 0 is in progress, -1 is an error and 1 is finished; any other status changes
            // nothing. For example, status 0 with progress 45 shows "已下载45%".
            if (status == 0) {
                btnUpdate.setText("已下载" + cur + "%");
                if (updateDialog != null) {
                    updateDialog.showProgress(cur);
                }
            } else if (status == -1) {
                btnUpdate.setText("下载错误");
                // Re-enabled so the button can be tapped again after a failure, as it is after
                // completion.
                btnUpdate.setEnabled(true);
                if (updateDialog != null) {
                    updateDialog.createContentView();
                }
            } else if (status == 1) {
                btnUpdate.setText("安装");
                btnUpdate.setEnabled(true);
                if (updateDialog != null) {
                    updateDialog.showInstall();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Skipped when receiver was never assigned; otherwise it is removed before the view and
        // btnUpdate go away.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
        }
        super.onDestroyView();
    }

    /**
     * 权限判断和申请
     */
    final void requestPermissionAndDownload(String updateAddress) {
        // activity is cast to FragmentActivity for RxPermissions. Both storage permissions are
        // requested in one call, and UpdatePermissionObserver gets the outcome together with the
        // address to download.
        new com.tbruyelle.rxpermissions2.RxPermissions((android.support.v4.app.FragmentActivity) activity).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new UpdatePermissionObserver(this, updateAddress));
    }
}
