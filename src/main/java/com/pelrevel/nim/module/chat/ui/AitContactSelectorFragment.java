/*
 * Lets the user pick a single member of a team from a list, for an @ mention in a chat. initView
 * reads the target team id and the robot flag, fills SelectorOptions, then calls initAdapter,
 * setupList and loadContacts in that order, because each step uses what the one before it built.
 * Members come from TeamMemberContactProvider, whose first query starts an async load. The chosen
 * account goes back to the starting fragment through finishWithAccount as a fragment result.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.base.BasePresenter;
import app.ui.base.FragmentHost;
import app.ui.base.MvpFragment;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.business.contact.core.provider.TeamMemberDataProvider;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nim.uikit.business.contact.core.viewholder.LabelHolder;
import com.netease.nim.uikit.business.contact.selector.adapter.ContactSelectAdapter;
import com.netease.nim.uikit.business.contact.selector.viewholder.ContactsMultiSelectHolder;
import com.netease.nim.uikit.business.contact.selector.viewholder.ContactsSelectHolder;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.ui.ContactSelectFragment;

import java.util.ArrayList;
import java.util.List;

public class AitContactSelectorFragment extends MvpFragment {
    private static final String ARG_ID_KEY = "EXTRA_ID";
    private static final String ARG_ROBOT_KEY = "EXTRA_ROBOT";
    /**
     * Request code used by start when opening this fragment for a result.
     */
    public static final int REQUEST_CODE = 16;
    /**
     * Bundle key under which finishWithAccount returns the chosen account.
     */
    public static final String RESULT_ACCOUNT_KEY = "KEY_ACCOUNT";
    @BindView(R.id.img_hit_letter)
    ImageView mIvBackLetter;
    @BindView(R.id.list)
    ListView mList;
    @BindView(R.id.liv_index)
    LetterIndexView mLivIndex;
    @BindView(R.id.tv_hit_letter)
    TextView mTvLitterHit;
    private boolean isRobot;
    ContactSelectAdapter adapter;
    List<IContact> contacts;
    ContactSelectFragment.SelectorOptions options;
    private String targetId = "";

    @Override
    protected void initData() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ait_contact_selector;
    }

    /**
     * Needs adapter and options to be set, so it runs after initAdapter. The letter index is shown
     * only when options.type is not TEAM, and is hidden otherwise.
     */
    private void setupList() {
        me.everything.android.ui.overscroll.OverScrollDecoratorHelper.setUpOverScroll(this.mList);
        this.mList.setAdapter(this.adapter);
        this.adapter.setOnItemContentClickListener(new AitContactItemClickListener(this));
        this.mLivIndex.setNormalColor(getResources().getColor(R.color.text_color_gray_66));
        this.mLivIndex.setLetters(getResources().getStringArray(R.array.letter_list));
        if (this.options.type != ContactSelectFragment.SelectType.TEAM) {
            this.adapter.createLivIndex(this.mList, this.mLivIndex, this.mTvLitterHit, this.mIvBackLetter).show();
        } else {
            this.mLivIndex.setVisibility(8);
        }
    }

    /**
     * The argument true is passed on to adapter.load, which asks the provider for the list.
     */
    final void loadContacts() {
        this.adapter.load(true);
    }

    /**
     * Contact source backed by the team member cache of the given team.
     */
    class TeamMemberContactProvider extends ContactDataProvider {
        final AitContactSelectorFragment fragment = AitContactSelectorFragment.this;
        boolean loaded = false;
        private String teamId;

        public TeamMemberContactProvider(String str, int... iArr) {
            super(iArr);
            this.teamId = str;
        }

        /**
         * Until loaded is true, each query starts an async load of the team's members and returns
         * an empty list; once loaded is true, the query is answered from the loaded member data.
         */
        @Override
        public List<AbsContactItem> provide(TextQuery textQuery) {
            List<AbsContactItem> list = new ArrayList<>();
            // members are loaded asynchronously first; later queries read the cached data
            if (!this.loaded) {
                TeamMemberDataProvider.loadTeamMemberDataAsync(this.teamId, new TeamMemberLoadCallback3(this));
            } else {
                list = TeamMemberDataProvider.provide(textQuery, this.teamId);
            }
            return list;
        }
    }

    /**
     * The provider is built with item type 3, and view holders are registered for type -1 (labels)
     * and types 1, 2 and 3. Options must already be filled in, since the team id, multi flag and
     * filters are read here.
     */
    private void initAdapter() {
        Class cls;
        TeamMemberContactProvider teamMemberContactProvider = new TeamMemberContactProvider(this.options.teamId, 3);
        this.adapter = new AitContactSelectAdapter(this, this.activity, new DefaultGroupStrategy(), teamMemberContactProvider);
        if (this.options.multi) {
            cls = ContactsMultiSelectHolder.class;
        } else {
            cls = ContactsSelectHolder.class;
        }
        this.adapter.addViewHolder(-1, LabelHolder.class);
        this.adapter.addViewHolder(1, cls);
        this.adapter.addViewHolder(3, cls);
        this.adapter.addViewHolder(2, cls);
        this.adapter.setFilter(this.options.itemFilter);
        this.adapter.setDisableFilter(this.options.itemDisableFilter);
        this.contacts = new ArrayList<>();
    }

    /**
     * Groups contacts under letter headings: a "?" group with index -1, then the alphabet starting
     * from index 0.
     */
    private static class DefaultGroupStrategy extends ContactGroupStrategy {
        public DefaultGroupStrategy() {
            add("?", -1, "");
            addABC(0);
        }
    }

    /**
     * Builds a single-choice selector for the team given by the target id, with AitContactFilter
     * deciding which items are listed.
     */
    @Override
    protected void initView() {
        if (getArguments() != null) {
            this.targetId = getArguments().getString(ARG_ID_KEY, "");
            this.isRobot = getArguments().getBoolean(ARG_ROBOT_KEY, false);
        }
        this.options = new ContactSelectFragment.SelectorOptions();
        ContactSelectFragment.SelectorOptions selectorOptions = this.options;
        selectorOptions.teamId = this.targetId;
        selectorOptions.multi = false;
        selectorOptions.itemFilter = new AitContactFilter(this);
        initAdapter();
        setupList();
        loadContacts();
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_back) {
            pop();
        }
    }

    /**
     * Opens the selector for a result with REQUEST_CODE; the robot flag is stored only when true,
     * and a missing flag reads back as false in initView.
     */
    public static void start(FragmentHost fragmentHost, String str, boolean z) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ID_KEY, str);
        if (z) {
            bundle.putBoolean(ARG_ROBOT_KEY, true);
        }
        AitContactSelectorFragment aitContactSelectorFragment = new AitContactSelectorFragment();
        aitContactSelectorFragment.setArguments(bundle);
        fragmentHost.extraTransaction().setCustomAnimations(R.anim.v_fragment_enter, 0, 0, R.anim.v_fragment_exit).startForResult(aitContactSelectorFragment, 16);
    }

    /**
     * Returns only the first account of the list, so the list must hold at least one entry, and
     * then closes the selector.
     */
    public void finishWithAccount(ArrayList<String> arrayList) {
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_ACCOUNT_KEY, arrayList.get(0));
        setFragmentResult(-1, bundle);
        pop();
    }
}
