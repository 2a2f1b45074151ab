/*
 * Shows a non-cancellable update prompt built from CheckUpdateInfo2 on the same layout as
 * UpdateDialog, using the cancel button to close. show fills in the version and description, and
 * it hides the cancel button and its divider when the build version is above 2.
 * UpdateDialogV2ButtonListener sends UPDATE or INSTALL depending on the button's label. Callers
 * move the dialog through showProgress, createContentView after a download error and showInstall
 * when the download is ready.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.api.result.entity.CheckUpdateInfo2;
import com.pelrevel.nim.kqlt1.R;

/**
 * 更新弹窗
 */
public class UpdateDialogV2 extends CenterDialogWrapper {

    UpdateV2ActionListener listener;

    private TextView versionText;

    private TextView logText;

    Button updateButton;

    private Button cancelButton;


    /**
     * Hidden together with the cancel button.
     */
    private View divider;


    NumberProgressBar progressBar;

    public UpdateDialogV2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update;
    }

    /**
     * Error state: relabels the button as a retry, so the next tap sends UPDATE again.
     */
    public void createContentView() {
        updateButton.setText("下载错误,重试下载");
        updateButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
    public void showInstall(){
        // UpdateDialogV2ButtonListener compares against this exact label to send INSTALL.
        this.updateButton.setText("安装");
        this.updateButton.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
    }
    @Override
    public void bindContentView(View view) {
        this.versionText = (TextView)view.findViewById(R.id.tv_version);
        this.logText = (TextView)view.findViewById(R.id.tv_log);
        this.updateButton = (Button)view.findViewById(R.id.btn_update);
        this.cancelButton = (Button)view.findViewById(R.id.btn_cancle_up);
        this.progressBar = (NumberProgressBar)view.findViewById(R.id.progress);
        this.divider = view.findViewById(R.id.view);
        this.updateButton.setOnClickListener(new UpdateDialogV2ButtonListener(this));
        this.cancelButton.setOnClickListener(new UpdateDialogV2CloseListener(this));
    }
    @Override
    public void onCreated() {
        super.onCreated();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * info must be non-null, and bindContentView must have run.
     */
    public void show(CheckUpdateInfo2 info, UpdateV2ActionListener listener){
        this.listener = listener;
        this.versionText.setText("版本"+info.getAppVersion());
        // A build version that parses above 2 hides both views, e.g. "3" hides them while "2"
        // keeps them. A non-numeric value makes parseInt throw, and nothing here makes the views
        // visible again.
        if(info!=null && info.getAppBuildVersion()!=null && Integer.parseInt(info.getAppBuildVersion())>2){
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        this.logText.setText(info.getAppDes());
    }

    /**
     * Hides the button and shows the bar at the given progress.
     */
    public void showProgress(int progress){
        updateButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
    }

    /**
     * 点击事件动作回调
     *
     */
    public interface UpdateV2ActionListener {
        void onAction(UpdateV2Action action);
    }

    public enum UpdateV2Action {
        UPDATE,
        INSTALL
    }
}
