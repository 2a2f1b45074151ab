/*
 * Lets the user choose chats to forward to. The static start methods show a MenuSheet whose
 * listener gets the host and payload, and each factory stores its payload with sessionType in the
 * arguments. initView unpacks whichever payload is present and lists friends or teams to choose
 * from. One target goes to onContactsSelected; several are confirmed in ConfirmDialog. The multi
 * toggle switches the row holder and clears the selection, and arrangeSelected keeps the selected
 * row, send button and toggle label in step with the mode.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.base.FragmentHost;
import app.ui.base.MvpFragment;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ItemTypes;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.business.contact.core.provider.TeamMemberDataProvider;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nim.uikit.business.contact.core.viewholder.LabelHolder;
import com.netease.nim.uikit.business.contact.selector.viewholder.ContactsMultiSelectHolder;
import com.netease.nim.uikit.business.contact.selector.viewholder.ContactsSelectHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.ArticleInfo;
import com.pelrevel.nim.api.result.entity.FavoriteInfo;
import com.pelrevel.nim.api.result.entity.SubNumInfo;
import com.pelrevel.nim.dialog.ConfirmDialog;
import com.pelrevel.nim.dialog.ForwardDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.adapter.SelectedContactAdapter;
import com.pelrevel.nim.module.contact.ui.ContactSelectFragment;
import com.pelrevel.nim.nim.ui.MenuSheet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 转发: picks the friends (sessionType 1) or teams (2) that get a message, several chosen
 * messages, a collected item, a subscription card or an article. A single target is confirmed in
 * ForwardDialog (with a note), several in ConfirmDialog. Forwarding into the chat it came from is
 * handed back to that chat as a result.
 */
public class ForwardFragment extends MvpFragment {
    private static final String MESSAGE_KEY = "KEY_MESSAGE";
    private static final String UUIDS_KEY = "KEY_UUIDS";
    private static final String TITLE_KEY = "KEY_TITLE";
    private static final String SESSION_TYPE_KEY = "KEY_SESSION_TYPE";
    private static final String FAVORITE_CONTENT_KEY = "KEY_FAVORITE_CONTENT";
    private static final String FAVORITE_TYPE_KEY = "KEY_FAVORITE_TYPE";
    private static final String SUB_NUM_KEY = "KEY_SUB_NUM";
    private static final String ARTICLE_KEY = "KEY_ARTICLE";
    private static final String TEXT_KEY = "KEY_TEXT";
    /**
     * The two entries shown by every start method's sheet.
     */
    private static final List<String> TARGET_ITEMS = Arrays.asList("转发给好友", "转发到群聊");

    TopBar mTopBar;
    TextView mTvMulti;
    ListView mList;
    RecyclerView mRvSelected;
    Button mBtnOk;

    /**
     * Only multi and the selection limits are set here. multi decides the row holder, the selected
     * row and the send button.
     */
    ContactSelectFragment.SelectorOptions option = new ContactSelectFragment.SelectorOptions();
    ForwardContactSelectAdapter adapter;
    SelectedContactAdapter selectedAdapter;
    /**
     * The same list instance is handed to selectedAdapter, so changes appear after
     * notifyDataSetChanged.
     */
    List<IContact> selectedContacts = new ArrayList<>();
    /**
     * The arguments, or an empty bundle, kept to be passed along with a single pick.
     */
    Bundle forwardData;

    /**
     * 1 forwards to friends, 2 to teams.
     */
    int sessionType = 1;
    /**
     * The first chosen account, used as the target in ForwardDialog.
     */
    String sessionId;
    String targetId;
    IMMessage forwardMessage;
    /**
     * Filled only for a forward of several messages. When it is non-empty it takes precedence over
     * forwardMessage in both dialogs.
     */
    List<IMMessage> messages = new ArrayList<>();
    FavoriteInfo favoriteInfo;
    SubNumInfo subNumInfo;
    ArticleInfo articleInfo;
    String text;

    /**
     * Asks whether the message goes to friends or teams; the chat gets the forward back under
     * requestCode when it goes to itself.
     */
    public static void start(FragmentHost host, IMMessage message, int requestCode) {
        MenuSheet.show(host.getActivity(), TARGET_ITEMS, new ForwardMessageItemClickListener(host, message, requestCode));
    }

    /**
     * The same for several messages (their uuids).
     */
    public static void start(FragmentHost host, ArrayList<String> uuids, int requestCode, String title) {
        MenuSheet.show(host.getActivity(), TARGET_ITEMS, new ForwardSessionItemClickListener(host, uuids, title, requestCode));
    }

    /**
     * The same for a subscription's card.
     */
    public static void start(FragmentHost host, SubNumInfo info) {
        MenuSheet.show(host.getActivity(), TARGET_ITEMS, new ForwardSubNumClickListener(host, info));
    }

    public static ForwardFragment newInstance(IMMessage message, int sessionType) {
        Bundle bundle = new Bundle();
        // IMMessage is stored as a Serializable and read back with getSerializable in initView.
        bundle.putSerializable(MESSAGE_KEY, message);
        return create(bundle, sessionType);
    }

    public static ForwardFragment newInstance(ArrayList<String> uuids, int sessionType, String title) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(UUIDS_KEY, uuids);
        bundle.putString(TITLE_KEY, title);
        return create(bundle, sessionType);
    }

    public static ForwardFragment newInstance(FavoriteInfo favorite, int sessionType) {
        Bundle bundle = new Bundle();
        // Only the content and type are passed; initView rebuilds a FavoriteInfo holding just
        // these two fields.
        bundle.putString(FAVORITE_CONTENT_KEY, favorite.getContent());
        bundle.putInt(FAVORITE_TYPE_KEY, favorite.getType());
        return create(bundle, sessionType);
    }

    public static ForwardFragment newSubNumForward(SubNumInfo info, int sessionType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SUB_NUM_KEY, info);
        return create(bundle, sessionType);
    }

    public static ForwardFragment newArticleForward(String text, int sessionType, ArticleInfo article) {
        Bundle bundle = new Bundle();
        bundle.putString(TEXT_KEY, text);
        bundle.putSerializable(ARTICLE_KEY, article);
        return create(bundle, sessionType);
    }

    private static ForwardFragment create(Bundle bundle, int sessionType) {
        // Shared by every factory: adds sessionType to the payload bundle before attaching it.
        bundle.putInt(SESSION_TYPE_KEY, sessionType);
        ForwardFragment fragment = new ForwardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forward;
    }

    @Override
    protected void initView() {
        // Missing arguments become an empty bundle, so every lookup below falls back to null, or
        // to 1 for sessionType.
        forwardData = getArguments() == null ? new Bundle() : getArguments();
        sessionType = forwardData.getInt(SESSION_TYPE_KEY, 1);
        forwardMessage = (IMMessage) forwardData.getSerializable(MESSAGE_KEY);
        ArrayList<String> uuids = forwardData.getStringArrayList(UUIDS_KEY);
        if (uuids != null) {
            // The messages are looked up synchronously by uuid while the view is set up.
            messages.addAll(NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids));
        }
        // Whether the content key is present, not its value, decides that a favorite is forwarded.
        // A type without content is never read.
        if (forwardData.containsKey(FAVORITE_CONTENT_KEY)) {
            favoriteInfo = new FavoriteInfo();
            favoriteInfo.setContent(forwardData.getString(FAVORITE_CONTENT_KEY));
            favoriteInfo.setType(forwardData.getInt(FAVORITE_TYPE_KEY));
        }
        subNumInfo = (SubNumInfo) forwardData.getSerializable(SUB_NUM_KEY);
        articleInfo = (ArticleInfo) forwardData.getSerializable(ARTICLE_KEY);
        text = forwardData.getString(TEXT_KEY);
        // Starts in single-select mode. In multi mode at most nine chats can be chosen, with the
        // given tip.
        option.multi = false;
        option.maxSelectNum = 9;
        option.maxSelectedTip = "最多选择9个聊天";
        mTopBar.setTitle(sessionType == 1 ? "选择好友" : "选择群聊");
        int itemType = sessionType == 1 ? ItemTypes.FRIEND : ItemTypes.TEAM;
        // A null team id makes the provider list plain friends or teams of itemType rather than
        // team members.
        adapter = new ForwardContactSelectAdapter(this, context, new ContactGroupStrategy(), new ForwardMemberLoadState(this, null, itemType));
        adapter.addViewHolder(ItemTypes.LABEL, LabelHolder.class);
        adapter.addViewHolder(itemType, ContactsSelectHolder.class);
        adapter.setOnItemContentClickListener(new ForwardItemClickListener(this));
        mList.setAdapter(adapter);
        selectedAdapter = new SelectedContactAdapter(selectedContacts);
        selectedAdapter.setOnItemClickListener(new ForwardDeleteItemClickListener(this));
        mRvSelected.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRvSelected.setAdapter(selectedAdapter);
        // Called before loading so the controls start in single-select state: button and selected
        // row hidden, toggle reading "多选".
        arrangeSelected();
        reloadContacts();
    }

    void reloadContacts() {
        if (adapter != null) {
            adapter.load(true);
        }
    }

    void arrangeSelected() {
        selectedAdapter.notifyDataSetChanged();
        // The selected row shows only in multi mode with at least one pick, and the send button
        // only in multi mode. The button counts picks, for example "发送(3)", and the toggle names
        // the mode it switches to.
        mRvSelected.setVisibility(option.multi && selectedContacts.size() > 0 ? View.VISIBLE : View.GONE);
        mBtnOk.setVisibility(option.multi ? View.VISIBLE : View.GONE);
        mBtnOk.setText(selectedContacts.isEmpty() ? "发送" : "发送(" + selectedContacts.size() + ")");
        mTvMulti.setText(option.multi ? "单选" : "多选");
    }

    private SessionTypeEnum sessionTypeEnum() {
        // Any value other than 1 maps to Team.
        return sessionType == 1 ? SessionTypeEnum.P2P : SessionTypeEnum.Team;
    }

    /**
     * One target: the forward is shown in ForwardDialog for a note and sending.
     */
    void onContactsSelected(ArrayList<String> accounts, Bundle data) {
        // Only the first account is used. sendToSelected calls this with a one-element list.
        sessionId = accounts.get(0);
        ForwardDialog dialog = new ForwardDialog(activity);
        // Several messages take precedence. Otherwise the single-message path is used, where
        // forwardMessage is null when the payload is a favorite, card or article.
        if (!messages.isEmpty()) {
            dialog.setData(sessionId, sessionTypeEnum(), favoriteInfo, messages, subNumInfo, articleInfo, new ForwardConfirmListener(this));
        } else {
            dialog.setData(sessionId, sessionTypeEnum(), favoriteInfo, forwardMessage, subNumInfo, articleInfo, new ForwardCallback(this));
        }
        dialog.show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finishPage();
                break;
            case R.id.tv_multi:
                // Toggling clears the picks and registers the other holder for the contact row
                // type. It then reloads so the rows are redrawn with that holder.
                option.multi = !option.multi;
                selectedContacts.clear();
                adapter.addViewHolder(sessionType == 1 ? ItemTypes.FRIEND : ItemTypes.TEAM,
                        option.multi ? ContactsMultiSelectHolder.class : ContactsSelectHolder.class);
                reloadContacts();
                arrangeSelected();
                break;
            case R.id.btn_ok:
                sendToSelected();
                break;
            default:
                break;
        }
    }

    private void sendToSelected() {
        ArrayList<String> ids = new ArrayList<>();
        for (IContact contact : selectedContacts) {
            ids.add(contact.getContactId());
        }
        if (ids.isEmpty()) {
            showToast("请选择聊天");
            return;
        }
        // A single pick goes through the single-target dialog, so it also gets the note field.
        if (ids.size() == 1) {
            onContactsSelected(ids, forwardData);
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(activity);
        if (!messages.isEmpty()) {
            // For example, five messages sent to three chats reads "[逐条转发]共5条消息".
            dialog.setData(sessionTypeEnum(), ids, "[逐条转发]共" + messages.size() + "条消息", new ForwardSendCallback(this));
        } else {
            dialog.setData(sessionTypeEnum(), ids, describe(), new ForwardSendCallback2(this));
        }
        dialog.show();
    }

    private String describe() {
        // The label is checked in this order: card, article, favorite, then a plain message. An
        // article shows the given text, or its title when there is none.
        if (subNumInfo != null) {
            return "[名片]" + subNumInfo.getName();
        }
        if (articleInfo != null) {
            return "[链接]" + (TextUtils.isEmpty(text) ? articleInfo.getTitle() : text);
        }
        if (favoriteInfo != null) {
            return "[收藏]";
        }
        return "[消息]";
    }

    void finishPage() {
        hideKeyboard();
        pop();
    }

    /**
     * The friends or teams to forward to; with a team id, that team's members, loaded once first.
     */
    static class ForwardMemberLoadState extends ContactDataProvider {
        final ForwardFragment fragment;
        final String teamId;
        /**
         * provide reads this flag. While it is false, a team-member load is started and an empty
         * list is returned.
         */
        boolean loaded;

        ForwardMemberLoadState(ForwardFragment fragment, String teamId, int... itemTypes) {
            super(itemTypes);
            this.fragment = fragment;
            this.teamId = teamId;
        }

        @Override
        public List<AbsContactItem> provide(TextQuery query) {
            // Without a team id the base provider lists contacts of the constructor's item types.
            if (TextUtils.isEmpty(teamId)) {
                return super.provide(query);
            }
            if (!loaded) {
                // Starts the asynchronous load and returns an empty list for now. A later provide
                // call, once loaded is true, queries TeamMemberDataProvider for the team.
                TeamMemberDataProvider.loadTeamMemberDataAsync(teamId, new ForwardMemberLoadListener(this));
                return new ArrayList<>();
            }
            return TeamMemberDataProvider.provide(query, teamId);
        }
    }
}
