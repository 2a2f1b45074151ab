/*
 * Shows a non-cancellable update prompt with the new version and its log, then swaps between an
 * action button and a progress bar as the download proceeds. show fills in the texts, and
 * UpdateDialogButtonListener turns button taps into UPDATE or INSTALL on the listener. The caller
 * drives the rest: showProgress while downloading, createContentView after a download error and
 * showInstall when done. The button's text doubles as its state, because the listener picks
 * INSTALL only when the text is the install label.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.api.result.entity.CheckUpdateInfo;
import com.pelrevel.nim.kqlt1.R;

/**
 * 更新弹窗
 */
public class UpdateDialog extends CenterDialogWrapper {

    /**
     * Set by show; if it is null, button taps only change the views.
     */
    UpdateActionListener listener;

    private TextView versionText;

    private TextView logText;

    Button updateButton;

    private ImageView closeButton;

    NumberProgressBar progressBar;

    public UpdateDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update;
    }

    /**
     * Error state: relabels the button as a retry, so the next tap is treated as UPDATE again.
     */
    public void createContentView() {
        updateButton.setText("下载错误,重试下载");
        updateButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
    /**
     * UpdateDialogButtonListener matches this exact label to send INSTALL, so the two strings must
     * stay equal.
     */
    public void showInstall(){
        this.updateButton.setText("安装");
        this.updateButton.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
    }
    @Override
    public void bindContentView(View view) {
        this.versionText = (TextView)view.findViewById(R.id.tv_version);
        this.logText = (TextView)view.findViewById(R.id.tv_log);
        this.updateButton = (Button)view.findViewById(R.id.btn_update);
        this.closeButton = (ImageView)view.findViewById(R.id.iv_close);
        this.progressBar = (NumberProgressBar)view.findViewById(R.id.progress);
        // The shared layout's cancel button belongs to UpdateDialogV2; this dialog closes by its icon.
        view.findViewById(R.id.btn_cancle_up).setVisibility(View.GONE);
        this.updateButton.setOnClickListener(new UpdateDialogButtonListener(this));
        this.closeButton.setOnClickListener(new UpdateDialogCloseListener(this));
    }
    @Override
    public void onCreated() {
        super.onCreated();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * bindContentView must have run, and info and its update type must be non-null; update type
     * "1" hides the close icon, while any other value shows it.
     */
    public void show(CheckUpdateInfo info, UpdateActionListener listener){
        this.listener = listener;
        this.versionText.setText("发现新版本"+info.getVersion());
        this.logText.setText(info.getUpdateLog());
        if(info.getUpdateType().equals("1")){
            closeButton.setVisibility(View.GONE);
        }else{
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the button and shows the bar at the given progress; the bar stays until
     * createContentView or showInstall hides it.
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
    public interface UpdateActionListener {
        void onAction(UpdateAction action);
    }

    /**
     * UPDATE is sent for any button label other than the install label, and INSTALL only for that
     * label.
     */
    public enum UpdateAction {
        UPDATE,
        INSTALL
    }
}
