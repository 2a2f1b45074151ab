/*
 * Shows one activity that was passed in as a Serializable argument, and runs the apply flow
 * through ChannelPresenter. A tap on the apply button requests the user's apply count for the
 * activity's id. showActivityInfo picks one of three dialogs from that count, and the listener
 * classes holding the dialog carry the choice further. showActivityEmpty ends the flow with a
 * notice that the application was sent.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.bumptech.glide.Glide;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.ActivityNumAndChannelEntity;
import com.pelrevel.nim.api.result.entity.FavourableActivityListEntity;
import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.favourable.view.ActivityView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.presenter2.ChannelPresenter;

/**
 * 活动详情: the activity's picture, rules and period; "立即申请" first asks the server how often
 * the user applied, then confirms and applies.
 */
public class FavourableActivityDetailFragment extends MvpFragment<ChannelPresenter> implements ActivityView {
    /**
     * Argument key under which newInstance stores the entity and initView reads it back.
     */
    private static final String KEY_ENTITY = "KEY_ENTITY";

    TopBar mTopBar;
    ImageView ivPic;
    TextView tvTitle;
    TextView tvTime;
    TextView tvMemo;
    ImageView ivRule;
    Button btnApply;

    FavourableActivityListEntity entity;

    public static FavourableActivityDetailFragment newInstance(FavourableActivityListEntity entity) {
        Bundle bundle = new Bundle();
        // The entity travels in the arguments so it survives the fragment being recreated, which
        // requires it to be Serializable.
        bundle.putSerializable(KEY_ENTITY, entity);
        FavourableActivityDetailFragment fragment = new FavourableActivityDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favourable_activity_detail;
    }

    @Override
    protected ChannelPresenter createPresenter() {
        return new ChannelPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Null arguments or a missing key leave entity null. The title and back button are still
        // set, but the content stays empty.
        entity = getArguments() != null ? (FavourableActivityListEntity) getArguments().getSerializable(KEY_ENTITY) : null;
        mTopBar.setTitle("活动详情");
        mTopBar.getBackView().setOnClickListener(new DetailNavigateClickListener(this));
        if (entity == null) {
            return;
        }
        tvTitle.setText(entity.getTitle());
        // Start and end are joined as given, with " 至 " ("to") between them; no date formatting
        // happens here.
        tvTime.setText(entity.getStartTime() + " 至 " + entity.getEndTime());
        tvMemo.setText(entity.getMemo());
        Glide.with(this).load(entity.getMasterPic()).into(ivPic);
        Glide.with(this).load(entity.getRulePic()).into(ivRule);
    }

    @Override
    protected void initData() {
    }

    /**
     * "立即申请".
     */
    void onViewClicked(View view) {
        // Without an entity the tap does nothing, so showActivityInfo is only reached for a
        // non-null entity.
        if (entity != null) {
            presenter.loadChannelDetail(entity.getId());
        }
    }

    @Override
    public void showActivityError(String string) {
        showToast(string);
    }

    /**
     * How often the user applied: at the activity's limit only a notice is shown, otherwise the
     * user confirms (a repeat application says so).
     */
    @Override
    public void showActivityInfo(ActivityNumAndChannelEntity info) {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        // The limit check comes first. With a limit of 3, a count of 3 shows only the notice, a
        // count of 1 asks to apply again, and 0 or a null info asks for a first application.
        // entity is used unguarded because the request behind this callback is only sent when
        // entity exists.
        if (info != null && info.getUserApplyNum() >= entity.getApplicationNumber()) {
            // The notice's second listener is null, so only one button has a handler.
            dialog.setup("您已达到该活动的申请次数上限", "取消", "知道了", new DetailDismissClickListener(this, dialog), null);
        } else if (info != null && info.getUserApplyNum() > 0) {
            dialog.setup("您已申请过该活动，确定再次申请吗？", "取消", "申请", new DetailActionClickListener(this, dialog),
                    new DetailCancelClickListener(this, dialog));
        } else {
            dialog.setup("确定申请「" + entity.getTitle() + "」吗？", "取消", "申请", new DetailSubmitClickListener(this, dialog),
                    new DetailCancelClickListener(this, dialog));
        }
        dialog.show();
    }

    @Override
    public void showActivityTip(String string) {
        showToast(string);
    }

    @Override
    public void onLoadFinish() {
    }

    @Override
    public void onLoadError() {
    }

    /**
     * The application went in.
     */
    @Override
    public void showActivityEmpty() {
        hideLoading();
        showToast("申请已提交，请等待审核");
    }
}
