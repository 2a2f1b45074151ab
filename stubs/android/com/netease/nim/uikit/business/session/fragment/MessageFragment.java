// Stands in for NIM UIKit's MessageFragment: the chat panel of one session (arguments "account", "type" as
// SessionTypeEnum, default P2P, and "customization" as SessionCustomization). It shows the message list, an
// input bar that sends text, the "more" panel of the app's actions, "@" mentions in teams and a multi-select
// bar (forward, delete).
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.MsgClickListener;
import com.netease.nim.uikit.business.session.module.MsgLongClickListener;
import com.netease.nim.uikit.business.session.module.MsgReeditClickListener;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends TFragment implements ModuleProxy {
    /**
     * The request code of the app's "@" member picker; its result carries the account as "KEY_ACCOUNT".
     */
    public static final int REQUEST_CODE_AIT = 16;

    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected SessionCustomization customization;

    private Container moduleContainer;
    private MessageListPanelEx messageListPanel;
    private EditText inputEdit;
    private View inputBar;
    private View moreButton;
    private View multiBar;
    private GridView actionsGrid;
    private ActionsGridAdapter actionsAdapter;
    private final List<BaseAction> actions = new ArrayList<>();
    private List<BaseAction> extraActions;
    private boolean inputDisabled;
    private MsgClickListener msgClickListener;
    private MsgLongClickListener msgLongClickListener;
    private MsgReeditClickListener msgReeditClickListener;
    private AitManager aitManager;
    private AitManager.StartAit startAit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            sessionId = args.getString("account");
            sessionType = (SessionTypeEnum) args.getSerializable("type");
            customization = (SessionCustomization) args.getSerializable("customization");
        }
        if (sessionType == null) {
            sessionType = SessionTypeEnum.P2P;
        }
        View rootView = inflater.inflate(R.layout.nim_message_fragment, parent, false);
        moduleContainer = new Container(getActivity(), this, sessionId, sessionType, this);
        messageListPanel = new MessageListPanelEx(moduleContainer, rootView, false, false, 0);
        messageListPanel.setMsgClickListener(msgClickListener);
        messageListPanel.setMsgLongClickListener(msgLongClickListener);
        messageListPanel.setMsgReeditListener(msgReeditClickListener);

        inputBar = rootView.findViewById(R.id.nim_input_bar);
        inputEdit = rootView.findViewById(R.id.nim_input_edit);
        moreButton = rootView.findViewById(R.id.nim_more_button);
        multiBar = rootView.findViewById(R.id.nim_multi_bar);
        actionsGrid = rootView.findViewById(R.id.nim_actions_grid);
        actionsAdapter = new ActionsGridAdapter(getActivity(), actions);
        actionsGrid.setAdapter(actionsAdapter);
        actionsGrid.setOnItemClickListener(new ActionItemClickListener(actions));
        InputClickListener inputClickListener = new InputClickListener(this);
        rootView.findViewById(R.id.nim_send_button).setOnClickListener(inputClickListener);
        moreButton.setOnClickListener(inputClickListener);
        rootView.findViewById(R.id.nim_multi_forward).setOnClickListener(inputClickListener);
        rootView.findViewById(R.id.nim_multi_delete).setOnClickListener(inputClickListener);
        rootView.findViewById(R.id.nim_multi_cancel).setOnClickListener(inputClickListener);
        if (sessionType == SessionTypeEnum.Team) {
            aitManager = new AitManager(sessionId, inputEdit);
            aitManager.setStartAit(startAit);
        }
        refreshActions();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sessionId != null) {
            NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
    }

    /**
     * Whether the message may go out; subclasses refuse (e.g. to non-friends).
     */
    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    public void setMsgClickListener(MsgClickListener listener) {
        this.msgClickListener = listener;
        if (messageListPanel != null) {
            messageListPanel.setMsgClickListener(listener);
        }
    }

    public void setMsgLongClickListener(MsgLongClickListener listener) {
        this.msgLongClickListener = listener;
        if (messageListPanel != null) {
            messageListPanel.setMsgLongClickListener(listener);
        }
    }

    public void setMsgReeditListener(MsgReeditClickListener listener) {
        this.msgReeditClickListener = listener;
        if (messageListPanel != null) {
            messageListPanel.setMsgReeditListener(listener);
        }
    }

    /**
     * Who picks the member when "@" is typed in a team chat.
     */
    public void setStartAit(AitManager.StartAit startAit) {
        this.startAit = startAit;
        if (aitManager != null) {
            aitManager.setStartAit(startAit);
        }
    }

    /**
     * Sets the input state: with inputDisabled the input bar is hidden; extraActions follow the
     * customization's actions in the "more" panel (null for none).
     */
    public void showChatView(boolean inputDisabled, List<BaseAction> extraActions) {
        this.inputDisabled = inputDisabled;
        this.extraActions = extraActions;
        if (inputBar != null) {
            refreshActions();
        }
    }

    private void refreshActions() {
        actions.clear();
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        if (extraActions != null) {
            actions.addAll(extraActions);
        }
        for (int i = 0; i < actions.size(); i++) {
            actions.get(i).setContainer(moduleContainer);
            actions.get(i).setIndex(i);
        }
        actionsAdapter.notifyDataSetChanged();
        moreButton.setVisibility(actions.isEmpty() ? View.GONE : View.VISIBLE);
        boolean multi = messageListPanel.isMultiSelect();
        inputBar.setVisibility(inputDisabled || multi ? View.GONE : View.VISIBLE);
        multiBar.setVisibility(multi ? View.VISIBLE : View.GONE);
        if (inputDisabled || multi) {
            actionsGrid.setVisibility(View.GONE);
        }
    }

    /**
     * This stub's input bar only ever sends plain text messages, unlike NIM UIKit, whose input
     * panel also offers emoji and voice recording.
     */
    void onSendClick() {
        String text = inputEdit.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text))) {
            inputEdit.setText("");
        }
    }

    void onMoreClick() {
        actionsGrid.setVisibility(actionsGrid.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (actionsGrid.getVisibility() == View.VISIBLE) {
            onInputPanelExpand();
        }
    }

    /**
     * Turns on multi-select with the message picked.
     */
    public void showCooseMore(IMMessage message) {
        if (messageListPanel == null) {
            return;
        }
        messageListPanel.showMultiSelect(message);
        refreshActions();
    }

    void hideMultiSelect() {
        messageListPanel.hideMultiSelect();
        refreshActions();
    }

    public void refreshMessageList() {
        if (messageListPanel != null) {
            messageListPanel.refreshMessageList();
        }
    }

    public void deleteItem(IMMessage message, boolean isRelocateTime) {
        if (messageListPanel != null) {
            messageListPanel.deleteItem(message, isRelocateTime);
        }
    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        return sendMessage(msg, null);
    }

    @Override
    public boolean sendMessage(IMMessage msg, RequestCallback<Void> callback) {
        if (!isAllowSendMessage(msg)) {
            Toast.makeText(getActivity(), "当前无法发送消息", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (aitManager != null) {
            aitManager.decorate(msg);
        }
        CustomPushContentProvider push = NimUIKitImpl.getCustomPushContentProvider();
        if (push != null) {
            msg.setPushContent(push.getPushContent(msg));
            msg.setPushPayload(push.getPushPayload(msg));
        }
        NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new SendMessageCallback(callback));
        if (messageListPanel != null) {
            messageListPanel.onMsgSend(msg);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
        if (messageListPanel != null) {
            messageListPanel.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Results of screens started for a result inside the app's fragment stack; the "@" picker's result
     * puts the picked member into the input; other codes go to the action that asked, as in onActivityResult.
     */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        if (requestCode == REQUEST_CODE_AIT && resultCode == -1 && data != null && aitManager != null) {
            String account = data.getString("KEY_ACCOUNT");
            if (account != null) {
                aitManager.onMemberSelected(account);
            }
            return;
        }
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            Intent intent = new Intent();
            if (data != null) {
                intent.putExtras(data);
            }
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, intent);
        }
    }

    /**
     * Closes the "more" panel or leaves multi-select mode; true when it did either.
     */
    public boolean onBackPressed() {
        if (actionsGrid != null && actionsGrid.getVisibility() == View.VISIBLE) {
            actionsGrid.setVisibility(View.GONE);
            return true;
        }
        if (messageListPanel != null && messageListPanel.onBackPressed()) {
            refreshActions();
            return true;
        }
        return false;
    }

    @Override
    public void onInputPanelExpand() {
        messageListPanel.refreshMessageList();
    }

    @Override
    public void shouldCollapseInputPanel() {
        if (actionsGrid != null) {
            actionsGrid.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isLongClickEnabled() {
        return !messageListPanel.isMultiSelect();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    @Override
    public void onUrlLinkClick(String url) {
        if (msgClickListener != null) {
            msgClickListener.onUrlLinkClick(url);
        }
    }

    @Override
    public void deleteMoreMessage() {
        MsgService service = NIMClient.getService(MsgService.class);
        for (IMMessage m : messageListPanel.getSelectedMessages()) {
            service.deleteChattingHistory(m);
            messageListPanel.deleteItem(m, false);
        }
        hideMultiSelect();
    }

    @Override
    public void forwardMoreMessage() {
        List<IMMessage> selected = messageListPanel.getSelectedMessages();
        hideMultiSelect();
        if (msgLongClickListener != null && !selected.isEmpty()) {
            msgLongClickListener.forwardMoreMsg(selected);
        }
    }
}
