// Stands in for NIM UIKit's MessageListPanelEx: the message list of a chat, a RecyclerView (id messageListView
// in the given root view) over the SDK stand-in's messages of one session. It loads the history, follows new,
// changed and revoked messages, and hands taps and long presses to the app's listeners.
package com.netease.nim.uikit.business.session.module.list;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.MsgClickListener;
import com.netease.nim.uikit.business.session.module.MsgLongClickListener;
import com.netease.nim.uikit.business.session.module.MsgReeditClickListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MessageListPanelEx {
    private static final int LOAD_LIMIT = 100;

    final Container container;
    private final boolean recordOnly;
    private final boolean remote;
    private final long anchorTime;
    private final RecyclerView listView;
    private final MsgAdapter adapter;
    final List<IMMessage> items = new ArrayList<>();
    final Set<String> selected = new LinkedHashSet<>();
    boolean multiSelect;
    MsgClickListener msgClickListener;
    MsgLongClickListener msgLongClickListener;
    MsgReeditClickListener msgReeditClickListener;
    private final IncomingMessageObserver incomingObserver = new IncomingMessageObserver(this);
    private final MessageStatusObserver statusObserver = new MessageStatusObserver(this);
    private final RevokeMessageObserver revokeObserver = new RevokeMessageObserver(this);
    private final ClearMessagesObserver clearObserver = new ClearMessagesObserver(this);

    /**
     * @param recordOnly a read-only history: new messages are not followed
     * @param remote     load the history from the service's roaming store
     * @param anchorTime load messages older than this time (0: the newest)
     */
    public MessageListPanelEx(Container container, View rootView, boolean recordOnly, boolean remote, long anchorTime) {
        this.container = container;
        this.recordOnly = recordOnly;
        this.remote = remote;
        this.anchorTime = anchorTime;
        this.listView = rootView.findViewById(R.id.messageListView);
        this.adapter = new MsgAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(container.activity);
        layoutManager.setStackFromEnd(true);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        if (!recordOnly) {
            registerObservers(true);
        }
        loadMessages();
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(incomingObserver, register);
        observe.observeMsgStatus(statusObserver, register);
        observe.observeRevokeMessage(revokeObserver, register);
        MessageListPanelHelper.getInstance().registerObserver(clearObserver, register);
    }

    private void loadMessages() {
        if (container.account == null || container.sessionType == null) {
            return;
        }
        IMMessage anchor = MessageBuilder.createEmptyMessage(container.account, container.sessionType, anchorTime);
        MsgService service = NIMClient.getService(MsgService.class);
        if (remote) {
            service.pullMessageHistory(anchor, LOAD_LIMIT, true).setCallback(new MessageLoadCallback(this));
        } else {
            service.queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, LOAD_LIMIT, true)
                    .setCallback(new MessageLoadCallback(this));
        }
    }

    boolean isMySession(IMMessage message) {
        return message.getSessionType() == container.sessionType && message.getSessionId() != null
                && message.getSessionId().equals(container.account);
    }

    private int indexOf(IMMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUuid().equals(message.getUuid())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The loaded history: kept messages that arrived meanwhile stay.
     */
    void onMessagesLoaded(List<IMMessage> messages) {
        for (IMMessage m : messages) {
            if (indexOf(m) < 0) {
                items.add(m);
            }
        }
        sortItems();
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    void onIncomingMessages(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage m : messages) {
            if (isMySession(m) && indexOf(m) < 0) {
                items.add(m);
                added = true;
            }
        }
        if (added) {
            sortItems();
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    void onMessageStatusChange(IMMessage message) {
        int index = indexOf(message);
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyItemChanged(index);
        } else if (!recordOnly) {
            // sent into this session from another screen (red packets, cards)
            onMsgSend(message);
        }
    }

    private void sortItems() {
        Collections.sort(items, new MessageTimeOrder());
    }

    private void scrollToBottom() {
        if (!items.isEmpty()) {
            listView.scrollToPosition(items.size() - 1);
        }
    }

    /**
     * Shows a message the screen just sent.
     */
    public void onMsgSend(IMMessage message) {
        if (indexOf(message) < 0) {
            items.add(message);
        }
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Takes the message off the list.
     *
     * @param isRelocateTime whether to redo the time stamps of the neighbouring rows (they are always worked
     *                       out from the list, so nothing more is done)
     */
    public void deleteItem(IMMessage message, boolean isRelocateTime) {
        int index = indexOf(message);
        if (index >= 0) {
            items.remove(index);
            selected.remove(message.getUuid());
            adapter.notifyDataSetChanged();
        }
    }

    void clearMessages() {
        items.clear();
        selected.clear();
        adapter.notifyDataSetChanged();
    }

    public void setMsgClickListener(MsgClickListener listener) {
        this.msgClickListener = listener;
    }

    public void setMsgLongClickListener(MsgLongClickListener listener) {
        this.msgLongClickListener = listener;
    }

    public void setMsgReeditListener(MsgReeditClickListener listener) {
        this.msgReeditClickListener = listener;
    }

    /**
     * Turns on multi-select with the message picked.
     */
    public void showMultiSelect(IMMessage first) {
        multiSelect = true;
        selected.clear();
        if (first != null) {
            selected.add(first.getUuid());
        }
        adapter.notifyDataSetChanged();
    }

    public void hideMultiSelect() {
        multiSelect = false;
        selected.clear();
        adapter.notifyDataSetChanged();
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    /**
     * The picked messages, oldest first.
     */
    public List<IMMessage> getSelectedMessages() {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage m : items) {
            if (selected.contains(m.getUuid())) {
                list.add(m);
            }
        }
        return list;
    }

    void toggleSelected(IMMessage message) {
        if (!selected.remove(message.getUuid())) {
            selected.add(message.getUuid());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The list starts no screens itself, so it has no results to take.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Leaves multi-select mode if on; true when it did.
     */
    public boolean onBackPressed() {
        if (multiSelect) {
            hideMultiSelect();
            return true;
        }
        return false;
    }

    public void onDestroy() {
        if (!recordOnly) {
            registerObservers(false);
        }
    }

    /**
     * Drops messages of the session from the list (after its history was cleared).
     */
    void onClearMessages(String sessionId) {
        if (sessionId == null || !sessionId.equals(container.account)) {
            return;
        }
        clearMessages();
    }
}
