/*
 * Device lock screen: the status loaded through the presenter arrives in showDeviceStatus, which
 * stores bindStatus and sets the toggle's text and style. Tapping the toggle calls onViewClicked,
 * which requests the phone-state permission. DeviceStatusBindObserver receives the answer, and
 * bindDevice sends the opposite of the current status with the device's id and name. The reply
 * goes to DeviceStatusBindCallback.
 */
package com.pelrevel.nim.module.mine.ui;

import android.Manifest;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import app.ui.base.MvpFragment;
import app.util.AppInfoUtil;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.DeviceStatusEntity;
import com.pelrevel.nim.favourable.view.DeviceStatusView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.presenter2.DeviceStatusPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设备锁: binds the account to this device (then it may log in only here) or releases it.
 */
public class DeviceStatusFragment extends MvpFragment<DeviceStatusPresenter> implements DeviceStatusView {

    TopBar mTopBar;
    TextView tv_device;
    TextView tv_set;

    /** 1 while the account is bound to a device. */
    int bindStatus = 0;
    /**
     * No shown code assigns it, so it stays an empty string here.
     */
    String deviceId = "";

    public static DeviceStatusFragment newInstance() {
        return new DeviceStatusFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_status;
    }

    @Override
    protected DeviceStatusPresenter createPresenter() {
        return new DeviceStatusPresenter(this, this);
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("设备锁");
        mTopBar.getBackView().setOnClickListener(new DeviceStatusBackListener(this));
        // Brand and model are joined with no space between them.
        tv_device.setText(AppInfoUtil.getDeviceBrand() + AppInfoUtil.getDeviceModel());
        tv_device.setOnClickListener(new DeviceStatusClickListener(this));
    }

    @Override
    protected void initData() {
        // Until the status arrives through showDeviceStatus, bindStatus stays 0 and the toggle
        // keeps its layout defaults.
        presenter.loadRedSummary();
    }

    /**
     * Binding needs the device's id, read once the phone state may be read.
     */
    void toggleBind() {
        // RxPermissions is given the host activity, which must be a FragmentActivity for this
        // cast.
        new RxPermissions((FragmentActivity) activity)
                .request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new DeviceStatusBindObserver(this));
    }

    void onViewClicked() {
        toggleBind();
    }

    void bindDevice(String deviceId, String deviceName) {
        // The opposite status is sent: 0 sends 1 to bind, and 1 sends 0 to release. Any other
        // non-zero value also sends 0.
        RetrofitClient.getApi().updateUserDeviceStatus(bindStatus == 0 ? 1 : 0, deviceId, deviceName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new DeviceStatusBindCallback(this));
    }

    @Override
    public void showDeviceStatus(DeviceStatusEntity entity) {
        // A null entity counts as unbound (0).
        bindStatus = entity != null ? entity.getUserStatus() : 0;
        // When bound (1) the toggle offers release with the "no" style. Any other value offers
        // binding.
        tv_set.setText(bindStatus == 1 ? "解除绑定" : "绑定");
        tv_set.setBackgroundResource(bindStatus == 1 ? R.drawable.shape_device_no_set : R.drawable.shape_device_status_set);
    }
}
