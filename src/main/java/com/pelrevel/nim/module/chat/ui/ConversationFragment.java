/*
 * Shows the recent conversations from recentContacts and keeps them current as IM events arrive.
 * initView builds the adapter over that list and registers a fixed set of observer objects with
 * the IM service and the UI kit. onDestroyView unregisters those same objects, which is why each
 * is a final field. A changed contact replaces its old entry, the list is resorted and the unread
 * total is summed for the handler. Kick-outs and server logouts end the session and show a dialog
 * to log in again.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.base.MvpFragment;
import app.util.SpUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelrevel.nim.api.result.entity.SystemNoticeInfo;
import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.ConversationAdapter;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.net.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会话列表: the recent chats the IM service holds, pinned ones first, then the newest; the unread
 * total goes to the session state. Long-press actions (remove, pin, unpin, open) come back through
 * the adapter.
 */
public class ConversationFragment extends MvpFragment {

    TextView tv_msg_status;
    View tipView;
    View announcementView;
    TextView announcementText;
    RecyclerView recyclerView;

    ConversationAdapter adapter;
    /**
     * The adapter renders this same list instance, so edits here show only after a
     * notifyDataSetChanged call.
     */
    final List<RecentContact> recentContacts = new ArrayList<>();
    /**
     * Set true when the view is destroyed and false again by refresh.
     */
    boolean stopped;
    SystemNoticeInfo systemNoticeInfo;
    /**
     * Receives the unread total. It is created in initView, so refreshMessages must not run before
     * that.
     */
    RecentContactsHandler callback;

    private final RecentContactObserver recentContactObserver = new RecentContactObserver(this);
    private final ConversationMessageStatusObserver statusObserver = new ConversationMessageStatusObserver(this);
    private final ConversationRecentObserver deleteObserver = new ConversationRecentObserver(this);
    private final ConversationReceiptObserver receiptObserver = new ConversationReceiptObserver(this);
    private final LogOutBroadcastObserver broadcastObserver = new LogOutBroadcastObserver(this);
    private final ConnectionStatusObserver connectionObserver = new ConnectionStatusObserver(this);
    private final LoginSyncStatusObserver syncObserver = new LoginSyncStatusObserver(this);
    private final OnlineClientObserver onlineClientObserver = new OnlineClientObserver(this);
    private final ContactObserver contactObserver = new ContactObserver(this);
    private final ConversationUserInfoObserver userInfoObserver = new ConversationUserInfoObserver(this);
    private final ConversationTeamObserver teamObserver = new ConversationTeamObserver(this);
    private final ConversationTeamMemberObserver teamMemberObserver = new ConversationTeamMemberObserver(this);
    private final ConversationOnlineStateObserver onlineStateObserver = new ConversationOnlineStateObserver(this);

    public static ConversationFragment newInstance() {
        return new ConversationFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void initView() {
        callback = new RecentContactsHandler(this);
        adapter = new ConversationAdapter(recentContacts, callback, new ConversationItemActionListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Observers are registered here and unregistered in onDestroyView, so they are active only
        // while the view exists.
        registerObservers(true);
    }

    @Override
    protected void initData() {
        // The list loads first. The notice request then runs on an io thread and is disposed with
        // the lifecycle.
        refresh();
        RetrofitClient.getApi().queryNewUserNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new SystemNoticeCallback(this));
    }

    @Override
    public void onDestroyView() {
        stopped = true;
        registerObservers(false);
        super.onDestroyView();
    }

    /**
     * One switch serves both directions: true registers and false unregisters each observer, so
     * the two sets always match.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve msgObserve = NIMClient.getService(MsgServiceObserve.class);
        msgObserve.observeRecentContact(recentContactObserver, register);
        msgObserve.observeMsgStatus(statusObserver, register);
        msgObserve.observeRecentContactDeleted(deleteObserver, register);
        msgObserve.observeMessageReceipt(receiptObserver, register);
        msgObserve.observeBroadcastMessage(broadcastObserver, register);
        AuthServiceObserver authObserve = NIMClient.getService(AuthServiceObserver.class);
        authObserve.observeOnlineStatus(connectionObserver, register);
        authObserve.observeLoginSyncDataStatus(syncObserver, register);
        authObserve.observeOtherClients(onlineClientObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, register);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateObserver, register);
    }

    /**
     * Asks the IM service for the recent contacts again.
     */
    public void refresh() {
        stopped = false;
        // The query task's run method is called in place, after stopped has been cleared.
        new RecentContactsQueryTask(this).run();
    }

    void refreshMessages(boolean unreadChanged) {
        // Sorting happens before the adapter is told, so row positions match the new order.
        Collections.sort(recentContacts, new RecentContactComparator());
        adapter.notifyDataSetChanged();
        if (unreadChanged) {
            // The total is the sum over all entries, e.g. counts 2, 0 and 5 report 7. It is
            // recomputed only when unreadChanged is true.
            int unread = 0;
            for (RecentContact contact : recentContacts) {
                unread += contact.getUnreadCount();
            }
            callback.onUnreadCountChange(unread);
        }
    }

    void onRecentContactChanged(List<RecentContact> changed) {
        for (RecentContact contact : changed) {
            int index = -1;
            // A match needs both the same contact id and the same session type, so a one-to-one
            // chat and a team with equal ids stay separate.
            for (int i = 0; i < recentContacts.size(); i++) {
                RecentContact item = recentContacts.get(i);
                if (TextUtils.equals(item.getContactId(), contact.getContactId())
                        && item.getSessionType() == contact.getSessionType()) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                recentContacts.remove(index);
            }
            // The new object is appended whether or not an old one was removed; the sort in
            // refreshMessages then moves it into place.
            recentContacts.add(contact);
        }
        // Always reports an unread change, since any changed contact may carry a new count.
        refreshMessages(true);
    }

    /**
     * Finds the entry whose latest message has this uuid and returns -1 if there is none, so
     * callers must check before indexing.
     */
    int getItemIndex(String uuid) {
        for (int i = 0; i < recentContacts.size(); i++) {
            if (TextUtils.equals(recentContacts.get(i).getRecentMessageId(), uuid)) {
                return i;
            }
        }
        return -1;
    }

    void refreshViewHolderByIndex(int index) {
        // Posted to the view's queue, so the refresh runs after the current event has finished.
        recyclerView.post(new ConversationItemRefreshTask(this, index));
    }

    void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The server logged this user out (a broadcast): the session ends and the user is asked to
     * log in again.
     */
    void logOut(int userStar, String reason) {
        // Logout happens first, so the dialog appears after the session has ended; reason is shown
        // as given.
        UserManager.getInstance().logout2();
        ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        dialog.setup(reason, new ReLoginClickListener2(this));
        dialog.show();
    }

    static void handleStatusError(ConversationFragment fragment, StatusCode code) {
        // For a missing or finishing activity, no dialog is built and the user is not logged out
        // either.
        if (fragment.activity == null || fragment.activity.isFinishing()) {
            return;
        }
        UserManager.getInstance().logout2();
        ConfirmDialog2 dialog = new ConfirmDialog2(fragment.activity);
        // Kick-out codes get a fixed message and the re-login listener. Any other code reuses the
        // text already in tv_msg_status with the splash listener, so that view must already hold a
        // message.
        if (code == StatusCode.KICKOUT || code == StatusCode.KICK_BY_OTHER_CLIENT) {
            dialog.setup("你的账号已在其他地方登录，请确保账号信息安全并重新登录", new ReLoginClickListener(fragment));
        } else {
            dialog.setup(fragment.tv_msg_status.getText().toString(), new ConversationSplashClickListener(fragment));
        }
        dialog.show();
    }

    void updateSystemNotice(SystemNoticeInfo info) {
        // The stored flag must be a Boolean for the cast. Its default, false, lets the banner
        // show.
        boolean deleted = (Boolean) SpUtils.get(context, "is_del_sys_announcement", false);
        if (info == null || TextUtils.isEmpty(info.getContent()) || deleted) {
            announcementView.setVisibility(View.GONE);
        } else {
            announcementText.setText(info.getContent());
            announcementView.setVisibility(View.VISIBLE);
        }
    }

    void onViewClicked(View view) {
        // Opening the announcement needs a parent fragment, and the code casts that parent to
        // MainFragment.
        if (view.getId() == R.id.tv_announcement && getParentFragment() != null) {
            ((MainFragment) getParentFragment()).startFragment(SystemAnnouncementFragment.newInstance());
        } else if (view.getId() == R.id.iv_announcement_close && systemNoticeInfo != null) {
            // Closing does nothing until systemNoticeInfo is set. The delete runs on an io thread
            // and is disposed with the lifecycle.
            RetrofitClient.getApi().deleteUserNotice(systemNoticeInfo.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new DeleteAnnouncementCallback(this));
        }
    }
}
