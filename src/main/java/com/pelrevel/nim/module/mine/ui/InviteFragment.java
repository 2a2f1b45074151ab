/*
 * Invite-a-friend screen. On setup it asks the presenter for the user's poster and the invite
 * info. It then shows the invite code, a QR code of the invite link, and the invite count with the
 * coins earned. The save button opens a poster share dialog only after both poster and invite info
 * have arrived. The share callbacks draw the given view into the given bitmap and hand it to
 * WeChat, Weibo, QQ or the gallery; WeChat and QQ first request storage permission through
 * RxPermissions.
 */
package com.pelrevel.nim.module.mine.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.InviteInfo;
import com.pelrevel.nim.api.result.entity.UserPosterEntity;
import com.pelrevel.nim.dialog.PosterShareDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.presenter2.InvitePresenter;
import com.pelrevel.nim.favourable.view.InviteView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import app.ui.base.MvpFragment;
import app.util.ImageUtils;
import app.util.QrCodeGenerator;
import app.lib.common.util.SpanUtils;

public class InviteFragment extends MvpFragment<InvitePresenter> implements InviteView,
                                                                            PosterShareDialog.PosterShareListener {

	@BindView(R.id.top_bar)
	TopBar  mTopBar;
	@BindView(R.id.scrollView)
	ScrollView mScrollView;
	@BindView(R.id.invite_layout)
	View       mLayout;
	@BindView(R.id.tv_invite_code)
	TextView   mTvInviteCode;
	@BindView(R.id.tv_content)
	TextView   mTvContent;
	@BindView(R.id.tv_describe)
	TextView   mTvDescribe;
	@BindView(R.id.iv_qr_code)
	ImageView  mIvQrCode;
	@BindView(R.id.status_bar_view)
	View       mStatusBar;
	@BindView(R.id.btn_save)
	Button btnSave;

	/**
	 * Set by showInviteInfo and showPoster; each stays null until its load returns, and
	 * shareInvite does nothing until both are set.
	 */
	InviteInfo inviteInfo;
	UserPosterEntity posterEntity;
	/**
	 * Argument key read in initView; only newHomeInstance writes it.
	 */
	private static final String HOME_PAGE_KEY = "KEY_IS_HOME_PAGE";
	//判断是否从首页跳转进入
	public boolean isHomePage;
	/**
	 * Passes an empty bundle, so isHomePage reads false in initView and the back view gets its
	 * click listener.
	 */
	public static InviteFragment newInstance() {
		Bundle args = new Bundle();
		InviteFragment fragment = new InviteFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_invite;
	}

	@Override
	protected InvitePresenter createPresenter() {
		return new InvitePresenter(this, this);
	}

	@OnClick(R.id.btn_save)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_save:
				shareInvite();
				break;
		}
	}

	private void shareInvite() {
		// The poster dialog needs both the poster data and the invite code, so sharing waits until
		// both loads have returned.
		if (inviteInfo == null || posterEntity==null) {
			return;
		}
		//点击生成分享海报
		PosterShareDialog dialog = new PosterShareDialog(mContext);
		// The fragment itself is passed as the listener, since it implements PosterShareListener.
		dialog.setOnDismissListener(this);
		dialog.bindPoster(posterEntity,inviteInfo.getCode());
		dialog.showDialog();
	}

	@Override
	protected void initView() {
		mTopBar.setTitle("邀请好友");
		if (getArguments() != null) {
			isHomePage = getArguments().getBoolean(HOME_PAGE_KEY);
		}

		// When opened from the home page, swipe-back is turned off and no back click listener is
		// set here; otherwise InviteBackClickListener handles the back view.
		if (isHomePage) {
			setSwipeBackEnable(false);
		}else {
			mTopBar.getBackView().setOnClickListener(new InviteBackClickListener(this));
		}
		// On API 19 and up the placeholder view is shown and given the status bar height, so the
		// content starts below the status bar.
		if (android.os.Build.VERSION.SDK_INT >= 19) {
			mStatusBar.setVisibility(View.VISIBLE);
			ViewGroup.LayoutParams params = mStatusBar.getLayoutParams();
			params.height = ScreenUtil.getStatusBarHeight(mContext);
			mStatusBar.setLayoutParams(params);
		}
		me.everything.android.ui.overscroll.OverScrollDecoratorHelper.setUpOverScroll(mScrollView);

		// Results arrive through showPoster and showInviteInfo; the save button shares only after
		// both have arrived.
		mPresenter.loadUserPoster();
		mPresenter.loadInvite();
	}

	@Override
	protected void initListener() {
		mTvInviteCode.setOnLongClickListener(new InviteCodeLongClickListener(this));
	}

	/**
	 * Creates the fragment with the given flag stored under HOME_PAGE_KEY.
	 */
	public static InviteFragment newHomeInstance(boolean isHomePage) {
		Bundle args = new Bundle();
		InviteFragment fragment = new InviteFragment();
		args.putBoolean(HOME_PAGE_KEY, isHomePage);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void showInviteInfo(InviteInfo info) {
		if (info == null) {
			return;
		}
		inviteInfo = info;
		mTvInviteCode.setText(info.getCode());//设置推荐码
		// The QR image encodes the invite url at 130 by 130, with null passed as the last
		// argument.
		mIvQrCode.setImageBitmap(QrCodeGenerator.createQrCode(info.getUrl(), 130, 130,null));
		mTvDescribe.setText(info.getDesc());
		// For example, a count of 3 and a sum of 50 give (您已邀请3人，累计获得50金币); SpanUtils.highlight
		// receives both values to color them in the app color.
		String tupleCount = String.format("(您已邀请%s人，累计获得%s金币)", info.getCount(), info.getSumMoney());
		mTvContent.setText(SpanUtils.highlight(mContext.getResources().getColor(R.color.app_color), tupleCount, info.getCount(), info.getSumMoney()));
		// Made visible here once the invite data has arrived.
		mScrollView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showInviteError(String msg) {

	}

	@Override
	public void onWechatShare(Bitmap bitmap,View view) {
		// The supplied view is rendered onto the supplied bitmap before sharing, so the bitmap
		// must be mutable for the Canvas to draw into it.
		Canvas shareCanvas = new Canvas(bitmap);
		view.draw(shareCanvas);

		UMImage image = new UMImage(mActivity, bitmap);
		try {
			UMShareAPI mShareAPI = UMShareAPI.get(mContext);
			// Storage permission is requested before WeixinShareObserver receives the image; if
			// WeChat is not installed, only a toast is shown.
			if (mShareAPI.isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
				new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) mActivity)
						.request("android.permission.WRITE_EXTERNAL_STORAGE")
						.subscribe(new WeixinShareObserver(this,image));
			} else {
				showToast("您还没有安装微信，请安装后重试");
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onWeiboShare(Bitmap bitmap,View view) {
		Canvas shareCanvas = new Canvas(bitmap);
		view.draw(shareCanvas);

		UMImage image = new UMImage(mActivity, bitmap);
		try {
			UMShareAPI mShareAPI = UMShareAPI.get(mContext);
			// Weibo shares at once, with no permission request, using fixed text and
			// InviteShareListener as the callback.
			if (mShareAPI.isInstall(mActivity, SHARE_MEDIA.SINA)) {
				new ShareAction(mActivity).setPlatform(SHARE_MEDIA.SINA)
				                     .withText("前所未有的新计划，构造你的未来梦想生活")
				                     .withMedia(image)
				                     .setCallback(new InviteShareListener(this))
				                     .share();
			} else {
				showToast("您还没有安装微博，请安装后重试");
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onQqShare(Bitmap bitmap,View view) {
		Canvas shareCanvas = new Canvas(bitmap);
		view.draw(shareCanvas);

		UMImage image = new UMImage(mActivity, bitmap);
		try {
			UMShareAPI mShareAPI = UMShareAPI.get(mContext);
			// Same flow as WeChat: storage permission first, then QqShareObserver receives the
			// image.
			if (mShareAPI.isInstall(mActivity, SHARE_MEDIA.QQ)) {
				new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) mActivity)
						.request("android.permission.WRITE_EXTERNAL_STORAGE")
						.subscribe(new QqShareObserver(this,image));

			} else {
				showToast("您还没有安装QQ，请安装后重试");
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onScreenshot(Bitmap bitmap,View view) {
		Canvas shareCanvas = new Canvas(bitmap);
		view.draw(shareCanvas);
		if (bitmap!=null) {
			// Writes the rendered poster bitmap to the gallery.
			ImageUtils.saveQrCodeToGallery(mActivity, bitmap);
		}
	}

	@Override
	public void showPoster(UserPosterEntity entity) {
		// Stores the poster for shareInvite and relabels the save button to say it generates a
		// poster.
		posterEntity = entity;
		btnSave.setText("生成海报");
	}

}
