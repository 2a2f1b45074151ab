package com.pelrevel.nim.util;

import android.Manifest;
import android.graphics.Color;

import app.ui.base.FragmentHost;
import com.netease.nim.uikit.photoselector.PhotoSelector;
import com.pelrevel.nim.dialog.ActionSheetDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 照片选择器。 封装有各种照片选择的方法。 例如显示单图或多图选择器，显示相册或相机等。 runtime rxjava permission
 */
public class PhotoPicker {

    /**
     * 选择操作菜单
     * @param host 实现 FragmentHost 的 fragment 或 activity
     * @param resultCode 结果码(确定返回时的标识码)
     */
    public static void showPhotoSheet(FragmentHost host, final int resultCode){
        // The sheet is built on the host's activity. Listeners go in camera first, album second,
        // and both reuse resultCode as the request code.
        ActionSheetDialog actionDialog= new ActionSheetDialog(host.getActivity());
        actionDialog.setTitle("添加图片");
        actionDialog.setOnClickListeners(new PhotoSheetCameraListener(host, resultCode),
                new PhotoSheetGalleryListener(host, resultCode));
        actionDialog.show();
    }

    /**
     * Camera and storage are requested together. The observer opens the album only if both are
     * granted.
     */
    public static void requestAlbumPermission(FragmentHost host, int requestCode){
        new RxPermissions(host).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(
                new AlbumPermissionObserver(host, requestCode));
    }

    /**
     * Only the camera permission is needed before openCamera.
     */
    public static void requestCameraPermission(FragmentHost host, int requestCode){
        new RxPermissions(host).request(Manifest.permission.CAMERA).subscribe(
                new CameraPermissionObserver(host, requestCode));
    }

    /**
     * 打开相册(单选)
     * @param host 实现 FragmentHost 的 fragment 或 activity
     * @param requestCode 结果码(程序需要处理的单值)
     */
    static void openAlbum(FragmentHost host, final int requestCode){
        // Package-private; reached from the permission observers after a grant. Single pick with
        // no camera tile and three columns. All three bars share one dark colour, rgb(29, 34, 38).
        PhotoSelector.builder()
                .setShowCamera(false)
                .setSingle(true)
                .setGridColumnCount(3)
                .setMaterialDesign(false)
                .setToolBarColor(Color.rgb(29, 34, 38))
                .setBottomBarColor(Color.rgb(29, 34, 38))
                .setStatusBarColor(Color.rgb(29, 34, 38))
                .start(host, requestCode);
    }

    /**
     * 打开相机(单选)
     * @param host 实现 FragmentHost 的 fragment 或 activity
     * @param requestCode 结果码(程序需要处理的单值)
     */
    static void openCamera(FragmentHost host, final int requestCode){
        // Same look as openAlbum, but setStartCamera(true) asks the selector to begin with the
        // camera.
        PhotoSelector.builder()
                .setShowCamera(false)
                .setStartCamera(true)
                .setSingle(true)
                .setGridColumnCount(3)
                .setMaterialDesign(false)
                .setToolBarColor(Color.rgb(29, 34, 38))
                .setBottomBarColor(Color.rgb(29, 34, 38))
                .setStatusBarColor(Color.rgb(29, 34, 38))
                .start(host, requestCode);
    }

    /**
     * 显示添加图片菜单：拍照或从相册中选择多张相片
     * @param host 实现 FragmentHost 的 fragment 或 activity
     * @param count 要选择的数量。
     * @param requestCode 结果码(判断是哪个功能的返回的标识。)
     */
    public static void showPhotoDialog(FragmentHost host, int count, int requestCode){
        // Same sheet as showPhotoSheet, but the album entry carries count so several photos can be
        // picked.
        ActionSheetDialog actionDialog= new ActionSheetDialog(host.getActivity());
        actionDialog.setTitle("添加图片");
        actionDialog.setOnClickListeners(new PhotoDialogCameraListener(host, requestCode),
                new PhotoDialogGalleryListener(host, count, requestCode));
        actionDialog.show();
    }

    /**
     * 多图选择
     * @param host 实现 FragmentHost 的 fragment 或 activity
     * @param count 要选择的数量
     * @param requestCode 结果码(返回码)
     */
    static void openMultiAlbum(FragmentHost host, int count, int requestCode){
        // No setSingle here, so up to count photos can be chosen.
        PhotoSelector.builder()
                .setShowCamera(false)
                .setMaxSelectCount(count)
                .setGridColumnCount(3)
                .setMaterialDesign(false)
                .setToolBarColor(Color.rgb(29, 34, 38))
                .setBottomBarColor(Color.rgb(29, 34, 38))
                .setStatusBarColor(Color.rgb(29, 34, 38))
                .start(host, requestCode);
    }

    /**
     * 获得相册权限。
     * @param host 实现 fragmentHost 的 fragment 或 activity
     * @param count 选择的数量，
     * @param requestCode 请求码。
     */
    public static void requestMultiAlbumPermission(FragmentHost host, int count, int requestCode){
        // Same permission pair as requestAlbumPermission. count travels through the observer to
        // openMultiAlbum.
        new RxPermissions(host).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new MultiAlbumPermissionObserver(host, count, requestCode));
    }

}
