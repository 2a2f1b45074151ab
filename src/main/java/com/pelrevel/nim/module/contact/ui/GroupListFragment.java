/*
 * Lists teams of one type in a single section, with a footer giving their count, and opens a team
 * chat when a team row is tapped. initView builds a ContactDataAdapter over a ContactDataProvider
 * for teamType, registers a team-change observer and wires swipe-to-refresh. onDestroyView
 * unregisters that observer, so the two calls stay paired across view lifetimes. No presenter is
 * used.
 */
package com.pelrevel.nim.module.contact.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.ui.base.BasePresenter;
import app.ui.base.FragmentHost;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.business.contact.core.viewholder.ContactHolder;
import com.netease.nim.uikit.business.contact.core.viewholder.LabelHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.pelrevel.library.widget.NestedListView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.TeamChatFragment;

public class GroupListFragment extends FragmentHost<BasePresenter> implements ContactDataAdapter.OnItemContentClickListener{


    @BindView(R.id.list)
    NestedListView mList;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.swipe_team_layout)
    SwipeRefreshLayout swipe_team_layout;
    TextView totalCountView;
    ContactDataAdapter contactAdapter;
    // item type of the listed teams; 131074 counts advanced teams
    int teamType = 131074;
    /**
     * Created together with the fragment, so the same instance is both registered in initView and
     * unregistered in onDestroyView.
     */
    TeamDataChangedObserver teamChangedObserver = new GroupListTeamObserver(this);

    public static GroupListFragment newInstance() {
        Bundle args = new Bundle();
        GroupListFragment fragment = new GroupListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void OnItemContentClick(int position) {
        // Items are either labels (type -1) or team rows (type 2); only team rows are cast to
        // ContactItem and opened.
        final AbsContactItem item = (AbsContactItem) contactAdapter.getItem(position);
        // The chat opens only for a team row when a grandparent fragment exists to host it;
        // otherwise the tap is ignored.
        if (item.getItemType() == 2 && getParentFragment() != null && getParentFragment().getParentFragment() != null){
            TeamChatFragment.start((FragmentHost) getParentFragment().getParentFragment(),((ContactItem)item).getContact().getContactId());
        }
    }

    @Override
    public void OnItemContentLongClick(int position) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the observer added in initView, so a destroyed view gets no further team
        // changes.
        registerTeamUpdateObserver(false);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_list;
    }

    @Override
    protected void initView() {
        // The footer is added before setAdapter, which is the order ListView requires for footers
        // on older platform versions.
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.layout_view_footer,null);

        mList.addFooterView(footer);
        totalCountView = (TextView) footer.findViewById(R.id.tv_total_content);

        // The blocking count query runs once, on the calling thread; any teamType other than
        // 131074 would count Normal teams instead.
        int teamCount = NIMClient.getService(TeamService.class).queryTeamCountByTypeBlock(teamType == 131074 ? TeamTypeEnum.Advanced : TeamTypeEnum.Normal);
        // For example, 3 teams display as "3个群聊".
        totalCountView.setText(teamCount+"个群聊");
        ContactGroupStrategy owner = new TeamGroupStrategy();
        // create adapter
        ContactDataProvider provider = new ContactDataProvider(teamType);
        contactAdapter =  new GroupListDataAdapter(this, this.activity, owner, provider);

        // register view holders
        contactAdapter.addViewHolder(-1, LabelHolder.class);
        // These view types must match the ones tested by TeamGroupStrategy and OnItemContentClick:
        // -1 for labels and 2 for team rows.
        contactAdapter.addViewHolder(2, ContactHolder.class);
        mList.setAdapter(contactAdapter);

        contactAdapter.setOnItemContentClickListener(this);
        // Loading starts only after the holders and the click listener are set, so the first rows
        // can render and be tapped.
        contactAdapter.load(true);

        registerTeamUpdateObserver(true);

        swipe_team_layout.setColorSchemeColors(Color.parseColor("#9de49c"), Color.parseColor("#09bb07"));
        swipe_team_layout.setOnRefreshListener(new GroupListRefreshListener(this));
    }



    // puts every team item into one single group
    private static class TeamGroupStrategy extends ContactGroupStrategy {
        /**
         * Registers "?" as a group key, which belongs returns for every team item.
         */
        TeamGroupStrategy() {
            add("?", 0, "");
        }

        @Override
        public String belongs(AbsContactItem item) {
            // Items that are not teams, such as labels, belong to no group and get null.
            if (item.getItemType() != 2) {
                return null;
            } else {
                return "?";
            }
        }
    }

    /**
     * Adds or removes teamChangedObserver on the UI kit's team-change observable; it is called
     * with true in initView and with false in onDestroyView.
     */
    public void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamChangedObserver, register);
    }
}
