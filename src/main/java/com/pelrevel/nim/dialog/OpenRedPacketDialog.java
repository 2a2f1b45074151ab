/*
 * Center dialog for opening a group game red packet. bind fills in the sender's avatar and name
 * and the texts for the attachment type. An open tap leads to requestOpen, whose LoadingCallback
 * spins openIcon and later posts runnables that read and change this dialog's package-private
 * views, listener and message. The loading flag and startTime are shared with those classes, and
 * outcomes are reported through RedPackOpenCallback using the RED_PACK constants.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.nim.session.extension.RedPackGunControlAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackMineClearanceAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackNNAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackSolitaireAttachment;
import com.pelrevel.nim.util.Rotate3dAnimation;

import app.ui.base.FragmentHost;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.concurrent.TimeUnit;

public class OpenRedPacketDialog extends CenterDialogWrapper {

    /**
     * Result values passed to RedPackOpenCallback.onOpenResult by RedPackResultRunnable.
     */
    static final int RED_PACK_DETAIL = 1;
    static final int RED_PACK_EMPTY = 3;//派光
    static final int RED_PACK_INVALID = 4;//已失效

    ImageView openIcon;
    Rotate3dAnimation rotateAnimation;

    private RoundedImageView avatarView;
    private TextView nameView;
    TextView tipView;
    TextView textView;
    TextView pointView;
    TextView detailView;

    private FragmentHost host;
    RedPackOpenCallback listener;
    IMMessage message;

    /**
     * True from LoadingCallback.initView until StopAnimationRunnable clears it; while it is true,
     * requestOpen returns at once.
     */
    boolean loading = false;
    /**
     * Set when the spin starts and used to keep the spin going for at least one second.
     */
    long startTime;

    public OpenRedPacketDialog(Context context) {
        super(context);
    }

    /**
     * Gives other classes in the package a way to call requestOpen.
     */
    static void openRedPack(OpenRedPacketDialog dialog, String packetId) {
        dialog.requestOpen(packetId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_redpacket_game;
    }

    @Override
    public void bindContentView(View view) {
        view.findViewById(R.id.bg).setOnClickListener(new EmptyClickListener(this));
        view.findViewById(R.id.iv_close).setOnClickListener(new CancelClickListener(this));
        view.findViewById(R.id.layout_all).setOnClickListener(new DismissClickListener(this));
        // iv_open is both the open button and openIcon, the view that spins during the request.
        view.findViewById(R.id.iv_open).setOnClickListener(new RedPackOpenClickListener(this));
        view.findViewById(R.id.tv_detail).setOnClickListener(new ConfirmClickListener(this));
        avatarView = view.findViewById(R.id.iv_portrait);
        nameView = view.findViewById(R.id.tv_name);
        tipView = view.findViewById(R.id.tv_tip);
        textView = view.findViewById(R.id.tv_text);
        pointView = view.findViewById(R.id.tv_text_point);
        openIcon = view.findViewById(R.id.iv_open);
        detailView = view.findViewById(R.id.tv_detail);
    }

    /**
     * Call after bindContentView, since it writes to the views found there. The avatar comes from
     * the UIKit user provider, and the name comes from TeamHelper for the message's session.
     */
    public void bind(FragmentHost host, IMMessage message, RedPackOpenCallback callback) {
        this.host = host;
        this.message = message;
        this.listener = callback;
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
        Glide.with(context)
                .load(userInfo != null ? userInfo.getAvatar() : "")
                .apply(new RequestOptions().circleCrop()
                        .placeholder(R.mipmap.ic_default_portrait)
                        .error(R.mipmap.ic_default_portrait))
                .into(avatarView);
        nameView.setText(TeamHelper.getTeamMemberName(message.getSessionId(), message.getFromAccount()));
        MsgAttachment attachment = message.getAttachment();
        // With no attachment, the tip, text and point views keep their layout defaults.
        if (attachment == null) {
            return;
        }
        // Mine-clearance and gun-control packets show the tip, their content text and a point line
        // with the attachment's ray number. NN and solitaire packets clear the tip, show a fixed
        // greeting and hide that line. Any other attachment type leaves these views as they are.
        if (attachment instanceof RedPackMineClearanceAttachment) {
            RedPackMineClearanceAttachment redPackMineAttachment = (RedPackMineClearanceAttachment) attachment;
            String point = redPackMineAttachment.getRayNum();
            String text = redPackMineAttachment.getRpContent();
            tipView.setText("发了一个福利红包");
            textView.setText(text);
            pointView.setText("雷点:" + point);
            pointView.setVisibility(View.VISIBLE);
        } else if (attachment instanceof RedPackGunControlAttachment) {
            RedPackGunControlAttachment redPackGunControlAttachment = (RedPackGunControlAttachment) attachment;
            String point = redPackGunControlAttachment.getRayNum();
            String text = redPackGunControlAttachment.getRpContent();
            tipView.setText("发了一个福利红包");
            textView.setText(text);
            pointView.setText("雷点:" + point);
            pointView.setVisibility(View.VISIBLE);
        } else if (attachment instanceof RedPackNNAttachment) {
            tipView.setText("");
            textView.setText("恭喜发财，大吉大利");
            pointView.setVisibility(View.GONE);
        } else if (attachment instanceof RedPackSolitaireAttachment) {
            tipView.setText("");
            textView.setText("恭喜发财，大吉大利");
            pointView.setVisibility(View.GONE);
        }
    }




    /**
     * Ignored while loading is set, so repeat taps do not start a second request.
     */
    void requestOpen(String packetId) {
        if (loading) {
            return;
        }
        // throttleFirst passes the first emission and drops others within 2 seconds, and retries
        // go through RetryWithDelay(2, 1000). Work runs on the io scheduler and results arrive on
        // the main thread, where LoadingCallback touches the views.
        RetrofitClient.getService().receiveGroupGameRedPack(packetId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, (int) 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoadingCallback(this));
    }


    public interface RedPackOpenCallback {
        void onOpenResult(IMMessage message, int result);
    }
}
