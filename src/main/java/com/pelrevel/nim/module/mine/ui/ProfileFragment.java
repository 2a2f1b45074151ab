/*
 * Shows the user's profile: a header with avatar, name, account id and rank image above rows for
 * QR card, nickname, gender and real name, all filled from UserManager. An avatar change passes
 * through a permission observer, the photo picker, onActivityResult, uploadAvatar and the two
 * avatar callbacks, and ends in showMessage. Edits from other screens come back through
 * onFragmentResult, which updates the row, the cached user info and the adapter. uploadTask is
 * shared with the callbacks, which clear it on failure.
 */
package com.pelrevel.nim.module.mine.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.ui.base.MvpFragment;
import app.util.FileCopyUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.photoselector.PhotoSelector;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.nos.NosService;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.ProfileItemInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.module.mine.adapter.ProfileAdapter;
import com.pelrevel.nim.presenter2.UnbindPresenter;
import com.pelrevel.nim.favourable.view.MessageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息
 */
public class ProfileFragment extends MvpFragment<UnbindPresenter> implements MessageView {
    /**
     * Request codes matched in onFragmentResult for nickname, gender and real name results.
     * REQUEST_PHOTO is matched in onActivityResult for the picker.
     */
    private static final int REQUEST_NICK = 666;
    private static final int REQUEST_SEX = 777;
    private static final int REQUEST_REAL_NAME = 888;
    private static final int REQUEST_PHOTO = 1638;
    /**
     * Bundle keys used to read the edit results in onFragmentResult.
     */
    public static final String NICK_KEY = "NICK_KEY";
    public static final String SEX_KEY = "SEX_KEY";
    public static final String REAL_KEY = "REAL_KEY";
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.list)
    RecyclerView mList;
    private ProfileAdapter adapter;
    List<ProfileItemInfo> itemList;
    /**
     * Kept so that onFragmentResult can change these rows in place and then refresh the adapter.
     */
    private ProfileItemInfo nickItem;
    private ProfileItemInfo sexItem;
    private ProfileItemInfo realNameItem;
    String nickname;
    String sex;
    String realName;

    /**
     * Pending avatar upload. It is set in uploadAvatar and nulled by the callbacks when the upload
     * or the profile update fails.
     */
    AbortableFuture<String> uploadTask;

    private View headerView;
    private RoundedImageView avatarView;
    private TextView userNameView;

    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 上传头像
     */
    private void uploadAvatar(String avatarPath) {
        // An empty or null path returns before loading is shown, so there is nothing to hide.
        if (TextUtils.isEmpty(avatarPath)) {
            return;
        }
        final String path = avatarPath;
        File file = new File(path);
        showLoading();
        // Uploads as JPEG. The future is kept in uploadTask, and its callback continues the chain
        // in AvatarUploadCallback.
        uploadTask = NIMClient.getService(NosService.class).upload(file, "image/jpeg");
        uploadTask.setCallback(new AvatarUploadCallback(this));
    }

    @SuppressLint("SetTextI18n")
    private View createHeaderView() {
        // The header is inflated once and reused, so avatarView and userNameView stay the same
        // instances that showMessage and onFragmentResult later update.
        if (headerView == null) {
            headerView = getLayoutInflater().inflate(R.layout.layout_profile_header, null);
            ImageView ivRank = headerView.findViewById(R.id.iv_rank);
            TextView tvId = headerView.findViewById(R.id.tv_id);
            avatarView = headerView.findViewById(R.id.iv_avatar);
            userNameView = headerView.findViewById(R.id.tv_userName);
            userNameView.setText(UserManager.getInstance().getUserName2());
            tvId.setText("" + UserManager.getInstance().getUserInfo().getThirdAccId());
            // The avatar falls back to the default portrait both while loading and on error.
            Glide.with(this).load(UserManager.getInstance().getUserPic2())
                    .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait)).into(avatarView);
            Glide.with(this).load(UserManager.getInstance().getUserInfo().getLevelImg())
                    .apply(new RequestOptions().centerCrop())
                    .into(ivRank);
            headerView.findViewById(R.id.layout).setOnClickListener(new ProfileDialogClickListener(this));
            tvId.setOnLongClickListener(new ProfileLongClickListener(this,tvId));
        }
        return headerView;
    }

    /**
     * 请求相机+内存存储权限
     */

    final void requestCameraAndStoragePermission() {
        // Asks for camera and storage read together. RxPermissions emits one Boolean that is true
        // only if both are granted, and the observer then opens the album.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new AlbumPermissionObserver(this));
    }

    final void requestCameraPermission() {
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(new CameraPermissionObserver(this));
    }

    /**
     * Opens the picker for one image, without a camera tile and with cropping on. The crop result
     * returns to onActivityResult under REQUEST_PHOTO.
     */
    final void openAlbum() {
        //打开选择
        PhotoSelector.builder()
                .setShowCamera(false)
                .setSingle(true)
                .setGridColumnCount(3)
                .setMaterialDesign(false)
                .setCrop(true)
                .setCropMode(3)
                .setToolBarColor(Color.rgb(29, 34, 38))
                .setBottomBarColor(Color.rgb(29, 34, 38))
                .setStatusBarColor(Color.rgb(29, 34, 38))
                .start(this, REQUEST_PHOTO);
    }

    /**
     * Uses the same picker options as openAlbum but starts directly in the camera, and the cropped
     * photo returns the same way.
     */
    final void openCamera() {
        //打开选择
        PhotoSelector.builder()
                .setShowCamera(false)
                .setStartCamera(true)
                .setSingle(true)
                .setGridColumnCount(3)
                .setMaterialDesign(false)
                .setCrop(true)
                .setCropMode(3)
                .setToolBarColor(Color.rgb(29, 34, 38))
                .setBottomBarColor(Color.rgb(29, 34, 38))
                .setStatusBarColor(Color.rgb(29, 34, 38))
                .start(this, REQUEST_PHOTO);
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("个人信息");
        mTopBar.getLeftView().setOnClickListener(new ProfileClickListener(this));
        mList.setLayoutManager(new LinearLayoutManager(mContext));
        OverScrollDecoratorHelper.setUpOverScroll(mList, 0);
        if(StringUtil.isEmpty(UserManager.getInstance().getUserName2())){
            nickname="";
        } else {
            nickname=UserManager.getInstance().getUserName2();
        }
        // Gender codes map "0" to undisclosed, "1" to male and "2" to female. A missing gender
        // shows male.
        if (StringUtil.isEmpty(UserManager.getInstance().getUserInfo().getGender())) {
            sex = "男";
        } else {
            switch (UserManager.getInstance().getUserInfo().getGender()){
                case "0":
                    sex="保密";
                    break;
                case "1":
                    sex="男";
                    break;
                case "2":
                    sex="女";
                    break;
            }
        }
        // Without a stored real name, the row shows the same prompt text that onFragmentResult
        // uses for unset values.
        if(StringUtil.isEmpty(UserManager.getInstance().getUserInfo().getRealName())){
            realName="去设置";
        } else {
            realName= UserManager.getInstance().getUserInfo().getRealName();
        }
        itemList = new ArrayList<>();
        // Rows are added in this order: QR card, nickname, gender, real name, each with a distinct
        // number from 0 to 3.
        itemList.add(new ProfileItemInfo("二维码名片", 0, ""));
        nickItem = new ProfileItemInfo("昵称", 1, nickname);
        itemList.add(nickItem);
        sexItem = new ProfileItemInfo("性别", 2, sex);
        itemList.add(sexItem);
        realNameItem= new ProfileItemInfo("真实姓名", 3, realName);
        itemList.add(realNameItem);
        adapter=new ProfileAdapter(itemList);
        // createHeaderView must run here, after the layout is bound, because it inflates with the
        // fragment's inflater and fills avatarView and userNameView, which later results depend
        // on.
        adapter.addHeaderView(createHeaderView());
        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ProfileItemClickListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK. Cancelled picks and a null intent are ignored.
        if (resultCode == -1 && data != null) {
            if (requestCode == REQUEST_PHOTO) {
                // The cropped image URI is turned into a file path before upload, and an empty
                // path makes uploadAvatar return.
                Uri outputUri = PhotoSelector.getCropImageUri(data);
                uploadAvatar(FileCopyUtils.getFilePath(mContext, outputUri));
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        // Only OK results with a bundle are handled. Each case updates the row text, the header
        // where relevant and the cached user info, then refreshes the list.
        if (resultCode == -1 && bundle != null) {
            switch (requestCode) {
                case REQUEST_NICK:
                    String nick = bundle.getString(NICK_KEY);
                    if (StringUtil.isEmpty(nick)) {
                        // An empty nickname shows the prompt in the row, falls back to the user id
                        // in the header and stores an empty user name.
                        nickItem.setItemContent("去设置");
                        userNameView.setText(UserManager.getInstance().getUserId2());
                        UserManager.getInstance().getUserInfo().setUserName("");

                    } else {
                        nickItem.setItemContent(nick);
                        userNameView.setText(nick);
                        UserManager.getInstance().getUserInfo().setUserName(nick);
                    }
                    adapter.notifyDataSetChanged();
                    UserManager.getInstance().cacheUserInfo(UserManager.getInstance().getUserInfo());
                    break;
                case REQUEST_SEX:
                    String sexStr = bundle.getString(SEX_KEY);
                    // An empty result shows male, matching the default in initView, and stores an
                    // empty gender.
                    if(StringUtil.isEmpty(sexStr)){
                        sexItem.setItemContent("男");
                        UserManager.getInstance().getUserInfo().setGender("");
                    }else {
                        // The raw code is stored before mapping. A code other than "0", "1" or "2"
                        // leaves the row text unchanged.
                        UserManager.getInstance().getUserInfo().setGender(sexStr);
                        switch (sexStr){
                            case "0":
                                sexItem.setItemContent("保密");
                                break;
                            case "1":
                                sexItem.setItemContent("男");
                                break;
                            case "2":
                                sexItem.setItemContent("女");
                                break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    UserManager.getInstance().cacheUserInfo(UserManager.getInstance().getUserInfo());
                    break;
                case REQUEST_REAL_NAME:
                    String real = bundle.getString(REAL_KEY);
                    // An empty real name restores the prompt text and stores an empty string.
                    if(StringUtil.isEmpty(real)){
                        realNameItem.setItemContent("去设置");
                        UserManager.getInstance().getUserInfo().setRealName("");
                    }else {
                        realNameItem.setItemContent(real);
                        UserManager.getInstance().getUserInfo().setRealName(real);
                    }
                    adapter.notifyDataSetChanged();
                    UserManager.getInstance().cacheUserInfo(UserManager.getInstance().getUserInfo());
                    break;
            }

        }
    }


    @Override
    protected UnbindPresenter createPresenter() {
        // The fragment is passed twice. It also implements MessageView, whose showMessage applies
        // the new avatar.
        return new UnbindPresenter(this, this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void showMessage(String urlString) {
        // Stores the avatar URL in the user info, reloads the header avatar with the same
        // fallbacks as createHeaderView, then caches the user info.
        UserManager.getInstance().getUserInfo().setUserPic(urlString);
        Glide.with(this).load(urlString)
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait)).into(avatarView);
        UserManager.getInstance().cacheUserInfo(UserManager.getInstance().getUserInfo());
    }
}
