package com.pelrevel.nim.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.library.widget.BasePopupWindow;
import com.pelrevel.nim.dialog.adapter.BottomListAdapter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.net.RetrofitClient;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Arrays;

import app.ui.base.FragmentHost;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * "+" menu: find a team, add a friend, scan a QR code, start a team chat. Rows are handled by
 * AddMenuItemClickListener in this order.
 */
public class AddMenuDialog extends BasePopupWindow {

    final Context context;
    final FragmentHost host;
    final RecyclerView menuList;

    public AddMenuDialog(Context context, FragmentHost host) {
        super(context);
        this.context = context;
        this.host = host;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_add_menu, null);
        menuList = view.findViewById(R.id.rv_menu);
        menuList.setLayoutManager(new LinearLayoutManager(context));
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        setMenu(new BottomListAdapter(Arrays.asList("查找群", "添加好友", "扫一扫", "发起群聊")),
                new AddMenuItemClickListener(this));
    }

    void setMenu(BaseQuickAdapter adapter, BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
        menuList.setAdapter(adapter);
    }

    /**
     * The scanner opens once the camera may be used.
     */
    void requestCameraPermission() {
        new RxPermissions(host).request(Manifest.permission.CAMERA)
                .subscribe(new CameraPermissionObserver(this));
    }

    /**
     * The contact picker for a new team opens once the server allows this account to make one.
     */
    void requestInviteContacts() {
        RetrofitClient.getApi().queryTeamPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InviteContactsCallback(this, (Activity) context));
    }
}
