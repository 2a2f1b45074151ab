package com.pelrevel.nim.nim.ui;

import android.widget.TextView;

import app.common.core.base.MvpActivity;

import com.pelrevel.nim.kqlt1.R;

/**
 * Camera screen. This build has no camera: the screen says so and closes without a result, so
 * the chat sends nothing.
 */
public class ShotActivity extends MvpActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shot;
    }

    @Override
    protected void initData() {
        TextView tip = findViewById(R.id.tv_tip);
        tip.setOnClickListener(new ShotButtonListener(new ShotTapListener(this)));
        findViewById(R.id.btn_close).setOnClickListener(new ShotButtonListener(new ShotCloseListener(this)));
    }

    void showMessage(String message) {
        showToast(message);
    }
}
