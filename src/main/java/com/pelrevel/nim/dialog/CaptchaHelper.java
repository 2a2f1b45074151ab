package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.net.ServerUrls;

/**
 * Picture-code check before an SMS code is sent. Each tap on the picture asks the server for a new
 * one under a new request id; sure hands the typed code and that id to the callback.
 */
public class CaptchaHelper extends CenterDialogWrapper {

    /**
     * Scheme, host and port of the server, without the API path.
     */
    final String hostUrl = ServerUrls.BASE_URL.substring(0, ServerUrls.BASE_URL.length() - ServerUrls.frontEndUrl.length());
    String smsUrl;
    String requestId;
    EditText codeInput;
    ImageView captchaView;
    CaptchaCallback callback;

    public CaptchaHelper(Context context, CaptchaCallback callback) {
        super(context);
        this.callback = callback;
        captchaView.performClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_captcha;
    }

    @Override
    public void bindContentView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("请输入图形验证码");
        codeInput = view.findViewById(R.id.et_code);
        captchaView = view.findViewById(R.id.iv_captcha);
        captchaView.setOnClickListener(new SmsSendClickListener(this));
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView sure = view.findViewById(R.id.tv_sure);
        cancel.setText("取消");
        sure.setText("确定");
        cancel.setOnClickListener(new InputCancelListener(this));
        sure.setOnClickListener(new InputSureListener(this));
    }

    /**
     * Clears the typed code before a new picture is asked for.
     */
    void resetState() {
        codeInput.setText("");
    }

    void requestCaptcha(String url, String id) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(captchaView);
    }

    public void setCallback(CaptchaCallback callback) { this.callback = callback; }

    public interface CaptchaCallback {
        void onCaptchaResult(String captchaCode, String requestId);
    }
}
