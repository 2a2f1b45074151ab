/*
 * Lists the user's friends and teams in single-choice mode and, once one is picked, opens a card
 * dialog for that account. initView builds the contact adapter with ContactsLoader as its data
 * source, registers row holders per item type and starts the first load. The selected strip and OK
 * button stay hidden because option.multi is false. onContactsSelected asks the team provider
 * first, then the user provider, to fill the dialog with a name and an icon.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import app.ui.base.MvpFragment;

import com.netease.nim.uikit.api.NimUIKit;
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
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.dialog.BusinessCardDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.adapter.SelectedContactAdapter;
import com.pelrevel.nim.module.contact.ui.ContactSelectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择名片: a friend or a team whose card is sent into the chat, with a note typed in the card
 * dialog; the chat gets "KEY_RESULT_TYPE" (1 user, 2 team), "KEY_RESULT_ACCOUNT" and
 * "KEY_RESULT_CONTENT".
 */
public class ChooseBusinessCardFragment extends MvpFragment {
    /**
     * Type codes handed to the card dialog along with the account.
     */
    static final int TYPE_USER = 1;
    static final int TYPE_TEAM = 2;

    TopBar mTopBar;
    ListView mList;
    RecyclerView mRvSelected;
    Button mBtnOk;

    /**
     * Holds the title, the multi flag and the team id read by the loader; initView sets title and
     * multi before the adapter is built.
     */
    ContactSelectFragment.SelectorOptions option = new ContactSelectFragment.SelectorOptions();
    BusinessCardContactAdapter contactAdapter;
    SelectedContactAdapter selectedAdapter;
    /**
     * The selected strip's adapter shares this very list, so notifyDataSetChanged shows its
     * current content.
     */
    List<IContact> selectedContacts = new ArrayList<>();

    public static ChooseBusinessCardFragment newInstance() {
        return new ChooseBusinessCardFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_business_card;
    }

    @Override
    protected void initView() {
        option.title = "选择名片";
        option.multi = false;
        mTopBar.setTitle(option.title);
        contactAdapter = new BusinessCardContactAdapter(this, context, new ContactGroupStrategy(),
                new ContactsLoader(this, option.teamId, ItemTypes.FRIEND, ItemTypes.TEAM));
        // With multi set false just above, this picks the single-choice holder, which friend, team
        // and team-member rows all share.
        Class holder = option.multi ? ContactsMultiSelectHolder.class : ContactsSelectHolder.class;
        contactAdapter.addViewHolder(ItemTypes.LABEL, LabelHolder.class);
        contactAdapter.addViewHolder(ItemTypes.FRIEND, holder);
        contactAdapter.addViewHolder(ItemTypes.TEAM, holder);
        contactAdapter.addViewHolder(ItemTypes.TEAM_MEMBER, holder);
        contactAdapter.setOnItemContentClickListener(new ContactItemClickListener(this));
        mList.setAdapter(contactAdapter);
        selectedAdapter = new SelectedContactAdapter(selectedContacts);
        selectedAdapter.setOnItemClickListener(new SelectedContactRemover(this));
        mRvSelected.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRvSelected.setAdapter(selectedAdapter);
        updateSelectedView();
        reloadContacts();
    }

    void reloadContacts() {
        // Guarded because the adapter exists only after initView.
        if (contactAdapter != null) {
            contactAdapter.load(true);
        }
    }

    void updateSelectedView() {
        selectedAdapter.notifyDataSetChanged();
        // In single-choice mode both views are hidden. In multi mode the strip shows only with a
        // selection, e.g. 0 picked hides it and 1 shows it.
        mRvSelected.setVisibility(option.multi && selectedContacts.size() > 0 ? View.VISIBLE : View.GONE);
        mBtnOk.setVisibility(option.multi ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                closeFragment();
                break;
            case R.id.btn_ok:
                ArrayList<String> ids = new ArrayList<>();
                for (IContact contact : selectedContacts) {
                    ids.add(contact.getContactId());
                }
                // An empty selection only shows a toast, which keeps onContactsSelected from
                // reading index 0 of an empty list.
                if (ids.isEmpty()) {
                    showToast("请选择联系人");
                } else {
                    onContactsSelected(ids);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the card of the (first) picked friend or team for confirmation and a note.
     */
    void onContactsSelected(ArrayList<String> accounts) {
        // Only the first account is used; callers must pass a non-empty list.
        String account = accounts.get(0);
        // An id that matches a known team is shown as a team card; only otherwise is it looked up
        // as a user.
        Team team = NimUIKit.getTeamProvider().getTeamById(account);
        BusinessCardDialog dialog = new BusinessCardDialog(activity);
        if (team != null) {
            dialog.setData(TYPE_TEAM, account, team.getName(), team.getIcon(), new ContactSelectResultListener(this));
        } else {
            UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
            // A missing user or an empty name falls back to the account id, e.g. account "abc"
            // with no info gives name "abc" and a null avatar.
            String name = user == null || TextUtils.isEmpty(user.getName()) ? account : user.getName();
            dialog.setData(TYPE_USER, account, name, user == null ? null : user.getAvatar(), new ContactSelectResultListener(this));
        }
        dialog.show();
    }

    void closeFragment() {
        hideKeyboard();
        pop();
    }

    /**
     * Friends and teams; with a team id, that team's members, loaded once before they are listed.
     */
    static class ContactsLoader extends ContactDataProvider {
        final ChooseBusinessCardFragment fragment;
        final String teamId;
        boolean loaded;

        ContactsLoader(ChooseBusinessCardFragment fragment, String teamId, int... itemTypes) {
            super(itemTypes);
            this.fragment = fragment;
            this.teamId = teamId;
        }

        @Override
        public List<AbsContactItem> provide(TextQuery query) {
            // Without a team id the base provider supplies friends and teams for the item types
            // given to the constructor.
            if (TextUtils.isEmpty(teamId)) {
                return super.provide(query);
            }
            // While loaded is false, each call starts the async member load and returns an empty
            // list. Once it is true, members are read from TeamMemberDataProvider for the query.
            if (!loaded) {
                TeamMemberDataProvider.loadTeamMemberDataAsync(teamId, new TeamMemberLoadListener(this));
                return new ArrayList<>();
            }
            return TeamMemberDataProvider.provide(query, teamId);
        }
    }
}
