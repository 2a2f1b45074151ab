package com.pelrevel.nim.module.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.module.MsgClickListener;
import com.netease.nim.uikit.business.session.module.MsgLongClickListener;
import com.netease.nim.uikit.business.session.module.MsgReeditClickListener;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.entity.WhiteOrBlackUrlEntity;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelrevel.nim.App;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.nim.session.action.CardAction;
import com.pelrevel.nim.nim.session.action.ChatTopScreenAction;
import com.pelrevel.nim.nim.session.action.CollectionAction;
import com.pelrevel.nim.nim.session.action.ImageAction;
import com.pelrevel.nim.nim.session.action.RedPackGunControlAction;
import com.pelrevel.nim.nim.session.action.RedPackMineClearanceAction;
import com.pelrevel.nim.nim.session.action.RedPackNNAction;
import com.pelrevel.nim.nim.session.action.RedPackSolitaireAction;
import com.pelrevel.nim.nim.session.action.RedPacketAction;
import com.pelrevel.nim.nim.session.action.ShotAction;
import com.pelrevel.nim.nim.session.action.TeamRecordAction;
import com.pelrevel.nim.nim.session.extension.BusinessCardAttachment;
import com.pelrevel.nim.nim.session.extension.RedPacketAttachment;
import com.pelrevel.nim.nim.session.extension.RedPacketOpenedAttachment;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.core.session.SessionManager;
import com.pelrevel.nim.core.session.UnreadEvent;
import com.pelrevel.nim.dialog.OpenRedPacketDialog;
import com.pelrevel.nim.dialog.RedPacketOpenDialog;
import app.ui.base.MvpFragment;
import common.library.event.bus.EventDispatcher;
import app.util.ActivityStack;
import app.util.SpUtils;
import app.core.lib.util.WindowUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class BaseChatFragment extends MvpFragment implements SessionManager.UnreadListener {

    private static final int REQUEST_CODE_FORWARD = 2313;
    private static final int REQUEST_CODE_FORWARD_MULTI = 37017;
    private static String channelName;

    @BindView(R.id.tv_unread) TextView mTvUnread;
    @BindView(R.id.iv_more) View mIvMore;

    protected MessageFragment messageFragment;

    protected WebFragment subFragment;
    protected SensorManager sensorManager;
    protected Sensor proximitySensor;
    protected SessionCustomization customization;

    protected String account = "";
    protected boolean sensorEnabled = true;
    protected boolean resumed = false;

    private SensorEventListener sensorListener = new ProximityEarphoneListener(this);
    private MsgClickListener msgClickListener = new ChatMessageListener(this);
    private MsgReeditClickListener msgReeditClickListener = new ChatReeditListener(this);

    String tipText = null;
    List<WhiteOrBlackUrlEntity.ReturnListBean> whiteList = new ArrayList<>();
    List<WhiteOrBlackUrlEntity.ReturnListBean> blackList = new ArrayList<>();

    private MsgLongClickListener msgLongClickListener = new ChatLongClickListener(this);

    String reportSessionType = "";


    protected abstract MessageFragment createMessageFragment();

    protected abstract WebFragment createSubFragment();

    protected abstract void setupData();

    protected abstract void setupViews();

    protected static SessionCustomization buildCustomization() {
        SessionCustomization customization = new ChatSessionCustomization();
        channelName = (String) SpUtils.get(App.getInstance(), "keyname", "");
        ArrayList<BaseAction> actionList = new ArrayList<>();
        int sdkVersion = Build.VERSION.SDK_INT;
        actionList.add(new ImageAction());
        actionList.add(new ShotAction());
        if(channelName.equals("wukongtest")){
            actionList.add(new RedPacketAction());
            actionList.add(new RedPackGunControlAction());
            actionList.add(new RedPackMineClearanceAction());
            actionList.add(new RedPackNNAction());
            actionList.add(new RedPackSolitaireAction());
        }
        actionList.add(new CardAction());
        actionList.add(new CollectionAction());
        actionList.add(new ChatTopScreenAction());
        actionList.add(new TeamRecordAction());
        customization.actions = actionList;
        customization.withSticker = true;
        return customization;
    }

    private void registerRefreshBus() {
        EventDispatcher.getInstance().register(this, "BUS_REFRESH_MESSAGE", new BaseChatRefreshCallback(this));
    }

    private void initSensor() {
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
    }




    //从本地存储读取白名单和黑名单
    final void getWhiteOrBlack(String url) {
        if (url == null || "".equals(url)) return;
        String getWhiteOrBlack = (String) SpUtils.get(getContext(), "white_or_black", "");
        Gson gson = new Gson();
        WhiteOrBlackUrlEntity entity = gson.fromJson(getWhiteOrBlack, WhiteOrBlackUrlEntity.class);

        if (entity != null) {
            List<WhiteOrBlackUrlEntity.ReturnListBean> list = entity.getReturnList();

            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    //判断白名单
                    if (url.contains(list.get(i).getUrl()) && list.get(i).getState() == 0) {

                        whiteList.add(list.get(i));
                        //判断黑名单
                    } else if (url.contains(list.get(i).getUrl()) && list.get(i).getState() == 1) {

                        blackList.add(list.get(i));
                    }
                }
            }

        }

    }

    //长按多选按钮
    final void showChooseMore(IMMessage message) {
        messageFragment.showCooseMore(message);
    }

    //黑名单
    final boolean isBlack(String url, List<WhiteOrBlackUrlEntity.ReturnListBean> blackList) {
        if (url == null || "".equals(url)) return true;
        if (blackList != null) {
            for (int i = 0; i < blackList.size(); i++) {
                if (url.contains(blackList.get(i).getUrl()) && blackList.get(i).getState() == 1) {
                    tipText = blackList.get(i).getTip();
                    return false;
                }
            }
        }
        return true;
    }

    //白名单
    final boolean isWhite(String url, List<WhiteOrBlackUrlEntity.ReturnListBean> list) {
        if (url == null || "".equals(url)) return false;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (url.contains(list.get(i).getUrl()) && list.get(i).getState() == 0) {
                    tipText = list.get(i).getTip();
                    return true;
                }
            }
        }
        return false;
    }

    private void updateUnreadBadge(int unreadCountAll) {
        if (unreadCountAll > 0 && unreadCountAll < 99) {
            mTvUnread.setVisibility(View.VISIBLE);
            mTvUnread.setText(unreadCountAll + "");
        } else if (unreadCountAll >= 99) {
            mTvUnread.setVisibility(View.VISIBLE);
            mTvUnread.setText("99");
        } else {
            mTvUnread.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onLazyInit() {
        if (getArguments() != null) {
            account = getArguments().getString("account");
            customization = (SessionCustomization) getArguments().getSerializable("customization");
        }

        if (messageFragment == null) {
            messageFragment = createMessageFragment();
        }

        if (subFragment == null) {
            subFragment = createSubFragment();
        }

        setupData();

        //初始化未读数
        updateUnreadBadge(NIMClient.getService(MsgService.class).getTotalUnreadCount());

        if (sensorEnabled) {
            initSensor();
        }

        if (messageFragment != null) {
            messageFragment.setMsgLongClickListener(msgLongClickListener);
            messageFragment.setMsgClickListener(msgClickListener);
            messageFragment.setMsgReeditListener(msgReeditClickListener);
        }

        setupViews();
        registerRefreshBus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


    }


    public MessageFragment getMessageFragment() {
        return messageFragment;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (messageFragment != null)
            messageFragment.onActivityResult(requestCode, resultCode, data);
        if (customization != null)
            customization.onActivityResult(this, requestCode, resultCode, data);

    }

    @Override
    public void onDestroyView() {
        EventDispatcher.getInstance().unregister(this);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onDestroyView();
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);

        if (messageFragment != null)
            messageFragment.onFragmentResult(requestCode, resultCode, bundle);

        if (requestCode == REQUEST_CODE_FORWARD && resultCode == resultCode && bundle != null) {
            IMMessage forwardMsg = (IMMessage) bundle.getSerializable("KEY_FORWARD_MSG");
            String content = bundle.getString("KEY_FORWARD_CONTENT", "");
            IMMessage message = MessageBuilder.createForwardMessage(forwardMsg, account, forwardMsg.getSessionType());
            if (message == null) {
                showToast("该类型不支持转发");
                return;
            }

            if (messageFragment != null)
                messageFragment.sendMessage(message);
            if (!TextUtils.isEmpty(content)) {
                IMMessage textMsg = MessageBuilder.createTextMessage(account, forwardMsg.getSessionType(), content);
                if (messageFragment != null)
                    messageFragment.sendMessage(textMsg);
            }
            showToast("已发送");

        } else if (requestCode == REQUEST_CODE_FORWARD_MULTI && resultCode == resultCode && bundle != null) {
            ArrayList<String> markFavorites = bundle.getStringArrayList("KEY_FORWARD_MOR_MSG");
            if (markFavorites != null) {
                List<IMMessage> forwardlist = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(markFavorites);
                if (forwardlist == null) return;
                for (int i = 0; i < forwardlist.size(); i++) {
                    IMMessage message = MessageBuilder.createForwardMessage(forwardlist.get(i), account, forwardlist.get(i).getSessionType());
                    if (message == null) {
                        showToast("该类型不支持转发");
                        return;
                    }
                    if (messageFragment != null)
                        messageFragment.sendMessage(message);
                }
                String content = bundle.getString("KEY_FORWARD_CONTENT", "");
                if (!TextUtils.isEmpty(content) && !forwardlist.isEmpty()) {
                    IMMessage textMsg = MessageBuilder.createTextMessage(account, forwardlist.get(0).getSessionType(), content);
                    if (messageFragment != null)
                        messageFragment.sendMessage(textMsg);
                }
                showToast("已发送");
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            resumed = false;
            if (sensorManager != null && proximitySensor != null) {
                sensorManager.unregisterListener(sensorListener);
            }
            if (messageFragment != null)
                messageFragment.onPause();
            onLazyInitView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null && proximitySensor != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (sensorManager != null && proximitySensor != null) {
            sensorManager.registerListener(sensorListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }

    @Override
    public boolean onBackPressed() {
        if (messageFragment.onBackPressed()) {
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        WindowUtils.setupStatusBar(activity);
        resumed = true;
        if (sensorManager != null && proximitySensor != null) {
            sensorManager.registerListener(sensorListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (messageFragment != null)
            messageFragment.onResume();
        if (subFragment != null)
            subFragment.onResume();
    }

    /**
     * 举报消息
     *
     * @param message
     */
    private void reportMessage(IMMessage message) {
        if (message.getSessionType() == SessionTypeEnum.Team) {
            reportSessionType = "1";
        } else if (message.getSessionType() == SessionTypeEnum.P2P) {
            reportSessionType = "0";
        }
        RetrofitClient.getInstance()
                .recallMessageV2(reportSessionType, message.getFromAccount(), message.getUuid(), message.getTime() + "", message.getSessionId())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseChatRevokeCallback(this, message));
    }

    /**
     * 是否为本人发送的消息
     */
    boolean isOwnMessage(IMMessage message) {
        if (message == null) return false;
        return GlobalState.getAccount().equals(message.getFromAccount());
    }

    /**
     * 是否为发包人或客服: the user sent the message, or the user is customer service ("isCustomer" 1)
     */
    boolean isLZOrServer(IMMessage message) {
        if (isOwnMessage(message)) return true;
        NimUserInfo me = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(GlobalState.getAccount());
        if (me == null || TextUtils.isEmpty(me.getExtension())) return false;
        try {
            return new JSONObject(me.getExtension()).optInt("isCustomer") == 1;
        } catch (JSONException e) {
            return false;
        }
    }


    /**
     * 点击红包
     */
    final void showOperationDialog(final IMMessage message) {
        OpenRedPacketDialog dialog = new OpenRedPacketDialog(context);
        dialog.bind(this, message, new RedPacketOpenListener(this));
        dialog.show();
    }

    final void showMessageSheet(final IMMessage message){
        RedPacketOpenDialog dialog = new RedPacketOpenDialog(activity);
        dialog.bind(this, message, new MessageStatusCallback(this));
        dialog.show();
    }

    /**
     * 拆开红包
     *
     * @param message 原始消息
     */
    final void sendRedPacketOpened(IMMessage message) {

        UserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(GlobalState.getAccount());

        if (userInfo == null)
            return;

        RedPacketOpenedAttachment attachment = RedPacketOpenedAttachment.obtain(message.getFromAccount(), userInfo.getAccount(), ((RedPacketAttachment) message.getAttachment()).getRpId(), false);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = false;
        config.enablePush = false;
        config.enableUnreadCount = false;
        IMMessage imMessage = MessageBuilder.createCustomMessage(message.getSessionId(), message.getSessionType(), null, attachment, config);
        NIMClient.getService(MsgService.class).sendMessage(imMessage, false);
    }

    /**
     * 删除消息
     *
     * @param message
     */
    void deleteMessage(IMMessage message) {
        RetrofitClient.getInstance()
                .recallMessage(message.getUuid())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new DeleteMessageCallback(this, message));
    }


    @Override
    public void onUnreadChanged(UnreadEvent event) {
        if (event.getId() == 0) {
            updateUnreadBadge(event.getUnreadCount());
        }
    }

    /**
     * 收藏信息
     */
    void collectMessage(IMMessage message) {
        String result = "";
        int typeId = 0;
        if (message.getMsgType() == MsgTypeEnum.text) {
            result = message.getContent();

        } else if (message.getMsgType() == MsgTypeEnum.image) {
            typeId = 2;
            result = ((FileAttachment) message.getAttachment()).getUrl();

        } else if (message.getAttachment() != null && message.getAttachment() instanceof VideoAttachment) {
            typeId = 4;
            result = ((VideoAttachment) message.getAttachment()).getUrl() + "," + ((VideoAttachment) message.getAttachment()).getPathForSave() + "," + ((VideoAttachment) message.getAttachment()).getThumbUrl();


        } else if (message.getAttachment() != null && message.getAttachment() instanceof BusinessCardAttachment) {
            result = message.getAttachment().toJson(false);
            typeId = 5;
        }

        if (typeId == 0 && TextUtils.isEmpty(result)) {
            return;
        }

        saveCollection(message, typeId, result);
    }

    /**
     * 传给服务器收藏信息
     **/
    private void saveCollection(IMMessage message, int typeId, String result) {
        RetrofitClient.getInstance()
                .addFavorite(message.getUuid(), message.getFromAccount(), typeId, result)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new CollectCallback(this, ActivityStack.getInstance().getTopActivity()));
    }

    void revokeMessage(IMMessage message, final String message_te) {
        if (!NetworkUtil.isNetAvailable(getActivity())) {
            hideLoading();
            showToast("网络连接失败，请检查你的网络设置");
            return;
        }

        Map<String, Object> pushPayload = null;
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        if (customConfig != null) {
            pushPayload = customConfig.getPushPayload(message);
        }
        NIMClient.getService(MsgService.class).revokeMessageEx(message, "撤回一条消息", pushPayload).setCallback(new RevokeMessageCallback(this, message, message_te));

    }

}
