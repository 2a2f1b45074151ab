/*
 * Centered dialog for opening a game red packet. A caller binds one of three packet kinds (chat,
 * welfare or bullfight), which fills the sender's portrait, name and message texts and stores the
 * entity and its result listener. redPacketMode records whether the chat pair or the bullfight
 * pair is active, and welfare packets count as chat mode. openRedPacket sends the receive request
 * for the constructor's game type and hands the response to LoadingSubscriber. LoadingSubscriber
 * spins openView and uses requesting to block overlapping requests. Separate listener classes
 * handle the clicks and read the package-private fields.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.api.result.entity.BullfightRedEntity;
import com.pelrevel.nim.api.result.entity.RedGameChatEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.util.Rotate3dAnimation;

import app.ui.base.FragmentHost;
import app.util.StringUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RedPacketDialog extends CenterDialogWrapper {
    public static final int TYPE_CHAT = 1;
    public static final int TYPE_BULLFIGHT = 2;
    /**
     * Set to TYPE_CHAT or TYPE_BULLFIGHT by the bind methods, and 0 before any bind. It tells
     * whether redGameChat with chatOpenListener or bullfightRed with bullfightOpenListener is in
     * use.
     */
    int redPacketMode;

    private RoundedImageView portraitView;
    private TextView nameView;
    private TextView tipView;
    TextView textView;
    TextView pointView;
    ImageView openView;
    TextView detailView;

    private FragmentHost host;

    /**
     * Set true in LoadingSubscriber.initView and cleared only by StopRotateRunnable, no sooner
     * than one second after the spin starts.
     */
    boolean requesting = false;

    /**
     * Time in milliseconds when the current spin started. It is used to hold results back until
     * the spin has lasted one second.
     */
    long lastRotateTime;

    Rotate3dAnimation rotateAnimation;

    /**
     * Sent with every receive request and fixed by the constructor.
     */
    private int gameType;

    RedGameChatEntity redGameChat;

    RedGameChatListener chatOpenListener;

    BullfightRedEntity bullfightRed;

    RedGameOpenListener bullfightOpenListener;

    public RedPacketDialog(Context context, int type) {
        super(context);
        gameType=type;
    }

    /**
     * Uses the views found in bindContentView, so call it after the content view is bound. A null
     * entity leaves the name blank and the portrait on the default image.
     */
    public void bindChatRedPacket(final FragmentHost host, final RedGameChatEntity red, RedGameChatListener listener){
        this.host = host;
        this.redGameChat = red;
        chatOpenListener = listener;
        redPacketMode = TYPE_CHAT;
        Glide.with(context).load(red != null ? red.getUserPic() : "").apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait)).into(portraitView);
        nameView.setText(red != null ? red.getUserName() : "");
        tipView.setText("发了一个红包，金额随机");
        textView.setText("恭喜发财，大吉大利");
        pointView.setVisibility(View.GONE);
    }

    public void bindWelfareRedPacket(final FragmentHost host, final RedGameChatEntity red, RedGameChatListener listener){
        this.host = host;
        this.redGameChat = red;
        chatOpenListener = listener;
        redPacketMode = TYPE_CHAT;
        Glide.with(context).load(red != null ? red.getUserPic() : "").apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait)).into(portraitView);
        nameView.setText(red != null ? red.getUserName() : "");
        tipView.setText("发了一个福利红包");
        // The content holds the message and the 雷点 value joined by '-'. It is split only when a
        // '-' is present. If the split gives fewer than two parts, the default greeting and an
        // empty 雷点 value are shown.
        String content = red != null ? red.getContent() : null;
        String[] texts = null;
        if (!TextUtils.isEmpty(content) && content.contains("-")) {
            texts = StringUtils.split(content, "-").toArray(new String[0]);
        }
        if (texts != null && texts.length > 1) {
            textView.setText(texts[0]);
            pointView.setText("雷点:"+texts[1]);
        } else {
            textView.setText("恭喜发财，大吉大利");
            pointView.setText("雷点:");
        }
        pointView.setVisibility(View.VISIBLE);
    }

    /**
     * Same as the chat binding, but it stores a BullfightRedEntity and its listener and switches
     * to bullfight mode.
     */
    public void bindBullfightRedPacket(final FragmentHost host, final BullfightRedEntity red, RedGameOpenListener listener){
        this.host = host;
        this.bullfightRed = red;
        bullfightOpenListener = listener;
        redPacketMode = TYPE_BULLFIGHT;
        Glide.with(context).load(red != null ? red.getUserPic() : "").apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait)).into(portraitView);
        nameView.setText(red != null ? red.getUserName() : "");
        tipView.setText("发了一个红包，金额随机");
        textView.setText("恭喜发财，大吉大利");
        pointView.setVisibility(View.GONE);
    }

    /**
     * Ignored while requesting is true, so taps made during the spin send no further request.
     */
    void openRedPacket(int packetId){
        if(requesting){
            return;
        }
        // throttleFirst drops further emissions within two seconds of the first. retryWhen
        // resubscribes after a failure as RetryWithDelay decides. The call runs on the io
        // scheduler and its results arrive on the main thread, which LoadingSubscriber's Handler
        // posting relies on.
        RetrofitClient.getInstance().receiveGameRedPack(packetId,gameType)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingSubscriber(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_redpacket_game;
    }

    @Override
    public void bindContentView(View view) {
        view.findViewById(R.id.bg).setOnClickListener(new BackgroundClickListener(this));
        view.findViewById(R.id.iv_close).setOnClickListener(new CloseRedPacketListener(this));
        view.findViewById(R.id.layout_all).setOnClickListener(new LayoutAllClickListener(this));
        view.findViewById(R.id.iv_open).setOnClickListener(new SelectedItemClickListener(this));
        view.findViewById(R.id.tv_detail).setOnClickListener(new ActionClickListener(this));

        portraitView = view.findViewById(R.id.iv_portrait);
        nameView = view.findViewById(R.id.tv_name);
        tipView = view.findViewById(R.id.tv_tip);
        textView = view.findViewById(R.id.tv_text);
        pointView = view.findViewById(R.id.tv_text_point);
        // This is the same iv_open view that gets the open click listener above, and the view
        // LoadingSubscriber rotates.
        openView = view.findViewById(R.id.iv_open);
        detailView = view.findViewById(R.id.tv_detail);
    }

    //监听聊天红包
    public interface RedGameChatListener {
        public void onOpenResult(RedGameChatEntity redGameEntity, int count);
    }


    //监听斗牛红包
    public interface RedGameOpenListener {
        public void onOpenResult(BullfightRedEntity redGameEntity, int count);
    }
}
