/*
 * Shows a team's members in a letter-indexed, searchable list built on ContactSelectAdapter.
 * newInstance packs the team id and an Options object into the arguments, and initView reads them
 * before it builds the adapter, since the adapter's LoadState provider needs the team id. initData
 * starts the first load, and the search watcher re-queries the adapter as text changes. Picked
 * accounts go through submitSelected into submitMembers, which either opens one member's info page
 * or returns the list with result code -1 and pops.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.base.BasePresenter;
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
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A team's members, indexed by letter and searchable. A single pick opens the member's info; in
 * multi-select mode the picked accounts go back to the opener under "RESULT_DATA".
 */
public class TeamMemberListFragment extends MvpFragment {
    /**
     * Argument keys shared by newInstance and initView.
     */
    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";
    private static final String KEY_OPTIONS = "KEY_OPTIONS";

    TopBar mTopBar;
    EditText mEtContent;
    ImageView mIvClear;
    ListView mList;
    LetterIndexView mLivIndex;
    ImageView mIvBackLetter;
    TextView mTvLitterHit;

    /**
     * Stays empty when the fragment was created without arguments.
     */
    String teamId = "";
    /**
     * The default means single selection and no practical limit; initView replaces it when the
     * arguments carry options.
     */
    Options options = new Options();
    ContactSelectAdapter adapter;
    /**
     * Only the contents of this list change; submitSelected turns them into account ids in list
     * order.
     */
    final List<IContact> selectedMembers = new ArrayList<>();

    /**
     * Uses default Options: single selection, no cap, and the built-in tip text.
     */
    public static TeamMemberListFragment newInstance(String teamId) {
        return newInstance(teamId, new Options());
    }

    public static TeamMemberListFragment newInstance(String teamId, Options options) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        // Options implements Serializable so it can travel in the Bundle.
        bundle.putSerializable(KEY_OPTIONS, options);
        TeamMemberListFragment fragment = new TeamMemberListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_member_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; loading runs through the adapter and its provider.
        return null;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            teamId = getArguments().getString(KEY_TEAM_ID, "");
            // A missing options entry keeps the default single-select Options.
            if (getArguments().getSerializable(KEY_OPTIONS) != null) {
                options = (Options) getArguments().getSerializable(KEY_OPTIONS);
            }
        }
        mTopBar.setTitle("群成员");
        mTopBar.addLeftBackImageButton().setOnClickListener(new TeamMemberBackListener(this));
        // teamId must already be read from the arguments at this point, or the provider would load
        // the empty id.
        adapter = new ContactSelectAdapter(activity, new MemberGroupStrategy(), new LoadState(this, teamId));
        // The holder class is chosen once here, so changing options.multiSelect after initView
        // does not change the rows.
        Class cls = options.multiSelect ? ContactsMultiSelectHolder.class : ContactsSelectHolder.class;
        // View type -1 gets label rows; types 1, 2 and 3 all use the same contact holder.
        adapter.addViewHolder(-1, LabelHolder.class);
        adapter.addViewHolder(1, cls);
        adapter.addViewHolder(2, cls);
        adapter.addViewHolder(3, cls);
        adapter.setOnItemContentClickListener(new TeamMemberSelectListener(this));
        mList.setAdapter(adapter);
        mLivIndex.setLetters(getResources().getStringArray(R.array.letter_list));
        // The letters are set on the index view before the adapter builds the index from the list
        // and the hint views.
        adapter.createLivIndex(mList, mLivIndex, mTvLitterHit, mIvBackLetter).show();
        // Starts hidden because the search text starts empty; the watcher shows it once text is
        // typed.
        mIvClear.setVisibility(View.GONE);
        mEtContent.addTextChangedListener(new TeamMemberSearchWatcher(this));
        if (options.multiSelect) {
            // The confirm button exists only in multi-select mode; single picks submit through the
            // item listener.
            mTopBar.addRightTextButton("确定", R.id.topbar_item_right_text1).setOnClickListener(new TeamMemberSubmitClickListener(this));
        }
    }

    @Override
    protected void initData() {
        showMembers();
    }

    void showMembers() {
        // On the first load the provider returns an empty list and starts the asynchronous member
        // fetch.
        adapter.load(true);
    }

    void onViewClicked() {
        // Setting empty text fires the search watcher, which hides the clear icon and queries with
        // an empty string.
        mEtContent.setText("");
    }

    /**
     * A non-zero resource id wins; otherwise the text is built from maxCount, so maxCount 5 shows
     * "最多选择5人".
     */
    void showMaxTip(int tipResId) {
        if (tipResId != 0) {
            showToastRes(tipResId);
        } else {
            showToast("最多选择" + options.maxCount + "人");
        }
    }

    void submitSelected() {
        // Order of selectedMembers is kept; an empty selection yields an empty list, which
        // submitMembers still returns.
        ArrayList<String> accounts = new ArrayList<>();
        for (IContact contact : selectedMembers) {
            accounts.add(contact.getContactId());
        }
        submitMembers(accounts);
    }

    void submitMembers(ArrayList<String> accounts) {
        // Only single-select with exactly one account opens the info page, and this list stays in
        // the back stack; zero or several accounts, or multi-select, fall through to returning the
        // list.
        if (!options.multiSelect && accounts.size() == 1) {
            start(TeamMemberInfoFragment.newInstance(teamId, accounts.get(0)));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("RESULT_DATA", accounts);
        // Code -1 is the value the team profile page's onFragmentResult accepts.
        setFragmentResult(-1, bundle);
        pop();
    }

    /**
     * How members are picked: one to view, or several (up to maxCount) handed back.
     */
    public static class Options implements Serializable {
        public boolean multiSelect = false;
        /**
         * Integer.MAX_VALUE leaves the count unlimited in practice.
         */
        public int maxCount = Integer.MAX_VALUE;
        /**
         * Zero makes showMaxTip build its own text from maxCount.
         */
        public int maxTipResId = 0;
    }

    /**
     * Supplies the team's members once they are loaded; until then each query starts the load.
     */
    static class LoadState extends ContactDataProvider {
        /**
         * The load callback receives this provider, not the fragment directly.
         */
        final TeamMemberListFragment fragment;
        final String teamId;
        /**
         * Read only by provide; while false, queries return nothing.
         */
        boolean loaded = false;

        LoadState(TeamMemberListFragment fragment, String teamId) {
            super(1);
            this.fragment = fragment;
            this.teamId = teamId;
        }

        @Override
        public List<AbsContactItem> provide(TextQuery textQuery) {
            if (!loaded) {
                TeamMemberDataProvider.loadTeamMemberDataAsync(teamId, new TeamMemberLoadCallback(this));
                // An empty list lets the adapter draw right away instead of waiting on the
                // network.
                return new ArrayList<>();
            }
            // Once loaded, the query text filters the team's members.
            return TeamMemberDataProvider.provide(textQuery, teamId);
        }
    }

    /**
     * Groups rows for the letter index: a "?" group added first with index -1 and an empty key,
     * then the groups addABC adds from index 0.
     */
    private static class MemberGroupStrategy extends ContactGroupStrategy {
        MemberGroupStrategy() {
            add("?", -1, "");
            addABC(0);
        }
    }
}
