/*
 * Centered dialog for a received chat red packet. bind and init both reach the private show, which
 * stores the host, the message and a forwarder that passes an open status to the caller. show then
 * fills in the avatar, sender name and greeting from the message and its RedPacketAttachment. The
 * open request is sent by resume through RedPacketDialogHolder. That holder sets counting and
 * startTime, calls startSpin and later applies the outcome through tasks that use these fields.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.nim.session.extension.RedPacketAttachment;
import com.pelrevel.nim.util.Rotate3dAnimation;

import app.ui.base.FragmentHost;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Opens a chat red packet: shows the sender and greeting; "开" asks the server for a share while
 * the button spins. The outcome (1 opened, 2 expired, 3 gone or revoked) is reported for the
 * message, and an opened packet leads on to its detail page.
 */
public class RedPacketOpenDialog extends CenterDialogWrapper {

    ImageView portraitView;
    TextView nameView;
    TextView textView;
    TextView statusText;
    TextView actionButton;
    TextView detailView;
    /**
     * Set by show; null until bind or init is called.
     */
    FragmentHost navigator;
    IMMessage message;
    /**
     * Taken from the attachment; while it is null, resume does nothing.
     */
    String redPacketId;
    /**
     * One of the two forwarders built by bind or init; each drops redPacketId and passes the
     * stored message with the status.
     */
    OnOpenListener openListener;
    /**
     * True while the open request runs; further taps are ignored.
     */
    boolean counting;
    /**
     * The running spin; startSpin replaces it each time.
     */
    Animation countdownTimer;
    /**
     * Set by RedPacketDialogHolder.initView; the delay before a result is applied is measured from
     * it.
     */
    long startTime;

    public RedPacketOpenDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_red_packet_open;
    }

    @Override
    public void bindContentView(View view) {
        portraitView = view.findViewById(R.id.iv_portrait);
        nameView = view.findViewById(R.id.tv_name);
        textView = view.findViewById(R.id.tv_text);
        statusText = view.findViewById(R.id.tv_status);
        actionButton = view.findViewById(R.id.tv_open);
        detailView = view.findViewById(R.id.tv_detail);
        detailView.setText("查看领取详情");
        view.setOnClickListener(new NoOpClickListener(this));
        view.findViewById(R.id.iv_close).setOnClickListener(new DialogDismissClickListener(this));
        actionButton.setOnClickListener(new ResumeClickListener(this));
        detailView.setOnClickListener(new RedPacketOpenListener(this));
    }

    public void bind(FragmentHost host, IMMessage message, OpenCallback callback) {
        // bind and init differ only in which caller interface receives the status.
        show(host, message, new OpenCallbackForwarder(message, callback));
    }

    public void init(FragmentHost host, IMMessage message, OnResultListener listener) {
        show(host, message, new ResultListenerForwarder(message, listener));
    }

    private void show(FragmentHost host, IMMessage message, OnOpenListener listener) {
        this.navigator = host;
        this.message = message;
        this.openListener = listener;
        String sender = message.getFromAccount();
        UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(sender);
        // The default portrait serves as both placeholder and error image, and the avatar is
        // cropped to a circle.
        Glide.with(context).load(user != null ? user.getAvatar() : "")
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into(portraitView);
        // In a team the name comes from TeamHelper for the session id. Otherwise it is the user's
        // name, or the raw account when no user info is cached, so account "a1" shows "a1的红包".
        if (message.getSessionType() == SessionTypeEnum.Team) {
            nameView.setText(TeamHelper.getTeamMemberName(message.getSessionId(), sender) + "的红包");
        } else {
            nameView.setText((user != null ? user.getName() : sender) + "的红包");
        }
        // A message without a RedPacketAttachment leaves redPacketId and the greeting as the
        // previous show set them.
        if (message.getAttachment() instanceof RedPacketAttachment) {
            RedPacketAttachment attachment = (RedPacketAttachment) message.getAttachment();
            redPacketId = attachment.getRpId();
            textView.setText(attachment.getRpContent());
        }
    }

    /**
     * The "开" button: asks the server to open the packet unless a request is already running.
     */
    void resume() {
        // counting is set by the holder's initView, so repeated taps while it is true send no
        // further request.
        if (counting || redPacketId == null) {
            return;
        }
        // The request runs on the io scheduler, and its results arrive on the main thread.
        RetrofitClient.getApi().receiveRedPack(redPacketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RedPacketDialogHolder(this));
    }

    /**
     * Spins the "开" button around its vertical axis until stopped.
     */
    void startSpin() {
        // The values passed are the button's centre point, taken from its current laid-out size.
        countdownTimer = new Rotate3dAnimation(0, 360, actionButton.getWidth() / 2f, actionButton.getHeight() / 2f, 0, Rotate3dAnimation.AXIS_Y, true);
        // One turn per 1000 ms, restarted without end, so the animation never finishes on its own.
        countdownTimer.setDuration(1000);
        countdownTimer.setRepeatMode(Animation.RESTART);
        countdownTimer.setRepeatCount(Animation.INFINITE);
        actionButton.startAnimation(countdownTimer);
    }

    public interface OpenCallback {
        void onStatusChanged(IMMessage message, int status);
    }

    public interface OnResultListener {
        void onResult(IMMessage message, int status);
    }

    /**
     * Internal hook implemented by the two forwarders; status values are as given in the class
     * comment.
     */
    public interface OnOpenListener {
        void onOpen(String redPacketId, int status);
    }
}
