/*
 * Handles the result of a bind or unbind request on the device status screen. initView shows a
 * loading indicator when the request starts, and every outcome hides it again. On success,
 * bindStatus flips between 0 and 1, and the button text, background and toast change to match; on
 * failure or error the result message is shown.
 */
package com.pelrevel.nim.module.mine.ui;

import android.os.Build;
import android.widget.Toast;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.kqlt1.R;

class DeviceStatusBindCallback extends BaseResultSubscriber<EmptyData> {
    final DeviceStatusFragment fragment;

    DeviceStatusBindCallback(DeviceStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView() {
        fragment.showLoading();
    }

    @Override
    public void onSuccess(EmptyData data) {
        fragment.hideLoading();
        // A bindStatus of 0 means the request just sent was a bind, so success moves it to 1 and
        // the button now offers unbinding. Any other value counts as bound and resets to 0.
        if (fragment.bindStatus == 0) {
            fragment.bindStatus = 1;
            fragment.tv_set.setText("解除绑定");
            // Context.getDrawable exists only from API 21, so older devices fall back to
            // Resources.getDrawable.
            if (Build.VERSION.SDK_INT >= 21) {
                fragment.tv_set.setBackground(fragment.context.getDrawable(R.drawable.shape_device_no_set));
            } else {
                fragment.tv_set.setBackground(fragment.context.getResources().getDrawable(R.drawable.shape_device_no_set));
            }
            Toast.makeText(fragment.context, "绑定成功", Toast.LENGTH_SHORT).show();
        } else {
            fragment.bindStatus = 0;
            fragment.tv_set.setText("绑定");
            if (Build.VERSION.SDK_INT >= 21) {
                fragment.tv_set.setBackground(fragment.context.getDrawable(R.drawable.shape_device_status_set));
            } else {
                fragment.tv_set.setBackground(fragment.context.getResources().getDrawable(R.drawable.shape_device_status_set));
            }
            Toast.makeText(fragment.context, "解除绑定成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        fragment.hideLoading();
        fragment.showMessage(msg);
    }

    @Override
    public void onErrorMessage(String msg) {
        fragment.hideLoading();
        fragment.showMessage(msg);
    }

    @Override
    public void onFinished() {
        fragment.hideLoading();
    }
}
