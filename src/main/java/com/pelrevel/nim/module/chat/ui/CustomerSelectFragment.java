/*
 * Lets the user pick items of one kind for a team (customers, links, white board powers or tabs)
 * and submits the chosen ids. initData reads CustomerSelectOptions from the arguments and uses
 * selectType to choose the presenter load call and the main list's adapter; the TeamView show*
 * callbacks then refill that adapter's backing list. Each adapter reports taps to an
 * on*ItemSelected method. That method updates the parallel lists selectedPics and selectedIds,
 * then calls refreshSelectState to redraw the adapter, the finish label and the strip of picked
 * pictures. Pressing finish turns selectedIds into a comma-joined string and sends it either
 * through RetrofitClient with a callback object or through the presenter. The options must be in
 * the arguments before any tap or click, since the handlers read options without a null check.
 */
package com.pelrevel.nim.module.chat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.base.MvpFragment;
import com.netease.nim.uikit.business.contact.core.item.ContactItemFilter;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.pelrevel.nim.api.result.entity.TeamCustomerListEntity;
import com.pelrevel.nim.api.result.entity.TeamTabAviliableEntity;
import com.pelrevel.nim.api.result.entity.TeamTabInfoEntity;
import com.pelrevel.nim.api.result.entity.TeamUrlListEntity;
import com.pelrevel.nim.api.result.entity.TeamWhiteBoardPowerListEntity;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.CustomerSelectChooseAdapter;
import com.pelrevel.nim.module.chat.adapter.CustomerSelectInfoAdapter;
import com.pelrevel.nim.module.chat.adapter.TeamBoardSelectAdapter;
import com.pelrevel.nim.module.chat.adapter.TeamTabAvilivableAdapter;
import com.pelrevel.nim.module.chat.adapter.TeamUrlSelectChooseAdapter;
import com.pelrevel.nim.team.presenter.TeamListPresenter;
import com.pelrevel.nim.team.presenter.TeamView;
import com.pelrevel.nim.net.RetrofitClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements TeamView and the four adapters' SelectChangeListener interfaces, so it is both the
 * view its TeamListPresenter reports to and the tap target of every list.
 */
public class CustomerSelectFragment extends MvpFragment<TeamListPresenter> implements CustomerSelectChooseAdapter.SelectChangeListener
        ,TeamView, TeamUrlSelectChooseAdapter.SelectChangeListener, TeamBoardSelectAdapter.SelectChangeListener, TeamTabAvilivableAdapter.SelectChangeListener{
    /**
     * Argument key for the options; newInstance and initData both use the literal "EXTRA_DATA",
     * which equals this constant.
     */
    public static final String ARGS_KEY = "EXTRA_DATA";
    @BindView(R.id.tv_finish)
    TextView mTvFinish;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.liv_index)
    LetterIndexView mLivIndex;
    @BindView(R.id.img_hit_letter)
    ImageView mIvBackLetter;
    @BindView(R.id.tv_hit_letter)
    TextView mTvLitterHit;
    @BindView(R.id.list_select)
    RecyclerView mListSelect;

    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;

    /**
     * Adapter for the horizontal strip mListSelect, built on selectedPics.
     */
    private CustomerSelectInfoAdapter infoAdapter;
    /**
     * Read from the arguments in initData; stays null when no arguments were set.
     */
    private CustomerSelectOptions options;
    private CustomerSelectChooseAdapter chooseAdapter;
    private TeamUrlSelectChooseAdapter urlAdapter;
    private TeamBoardSelectAdapter boardAdapter;
    private TeamTabAvilivableAdapter tabAdapter;
    /**
     * Team id copied from options.keyword; every load and submit call passes it.
     */
    private String teamId;

    /**
     * Stores the options in the fragment arguments, so they survive when the system re-creates the
     * fragment.
     */
    public static CustomerSelectFragment newInstance(CustomerSelectOptions options) {
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_DATA", options);
        CustomerSelectFragment fragment = new CustomerSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Backing lists for the four adapters; only the one matching options.selectType gets filled.
     */
    private List<TeamCustomerListEntity> customers;
    private List<TeamUrlListEntity> urls;
    private List<TeamWhiteBoardPowerListEntity> boardPowers;
    private List<TeamTabAviliableEntity> tabs;
    /**
     * A tap adds or removes the item's picture here and its id in selectedIds together. The size
     * of selectedPics is the selection count used for the limits and the finish label.
     */
    private List<String> selectedPics;
    private List<String> selectedIds;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_customer_select;
    }

    @Override
    protected void initData() {
        // Lists, adapters and listeners are all created before the options are read, so each
        // exists whatever selectType is chosen.
        customers = new ArrayList<>();
        urls = new ArrayList<>();
        selectedPics = new ArrayList<>();
        selectedIds = new ArrayList<>();
        boardPowers = new ArrayList<>();
        tabs = new ArrayList<>();
        infoAdapter = new CustomerSelectInfoAdapter(selectedPics);
        boardAdapter = new TeamBoardSelectAdapter(boardPowers);
        tabAdapter = new TeamTabAvilivableAdapter(tabs);
        mListSelect.setAdapter(infoAdapter);
        chooseAdapter = new CustomerSelectChooseAdapter(customers);
        urlAdapter = new TeamUrlSelectChooseAdapter(urls);
        urlAdapter.setSelectListener(this);
        chooseAdapter.setSelectListener(this);
        boardAdapter.setSelectListener(this);
        tabAdapter.setSelectListener(this);
        if (getArguments() != null) {
            options = (CustomerSelectOptions) getArguments().getSerializable("EXTRA_DATA");
            // Missing hints are built from the counts, so with the default maxCount of 3 the max
            // hint names 3.
            if (TextUtils.isEmpty(options.maxHint)) {
                options.maxHint = "最多选择" + options.maxCount + "人";
            }
            if (TextUtils.isEmpty(options.minHint)) {
                options.minHint = "至少选择" + options.minCount + "人";
            }
            //关键字字段在这里传入的是群ID
            teamId = options.keyword;
            mTvTitle.setText(options.title);
            // selectType picks one presenter load call and the main list's adapter; the matching
            // show* method below refills that adapter's list.
            if (options.selectType == SelectType.CUSTOMER) {
                mPresenter.loadCustomerList(teamId);
                mList.setAdapter(chooseAdapter);
            } else if (options.selectType == SelectType.URL) {
                mPresenter.loadUrlList(teamId);
                mList.setAdapter(urlAdapter);
            } else if (options.selectType == SelectType.SCREEN_PERMISSION) {
                mPresenter.loadWhiteBoardPower(teamId);
                mList.setAdapter(boardAdapter);
            } else if (options.selectType == SelectType.TEAM_TAB) {
                mPresenter.loadTabAvailable(teamId);
                mList.setAdapter(tabAdapter);
            }

        }
        // The horizontal manager goes to the picked-picture strip, while the main list gets its
        // own LinearLayoutManager, which is vertical by default.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mList.setLayoutManager(new LinearLayoutManager(mContext));
        mListSelect.setLayoutManager(layoutManager);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Serializable so it can travel in the fragment arguments; any object it holds when set, such
     * as the ContactItemFilter fields, must also be serializable for the bundle to be written.
     */
    public static class CustomerSelectOptions implements Serializable {
        /**
         * 选择类型
         */
        public SelectType selectType = SelectType.CUSTOMER;
        public String teamId = null;
        /**
         * 标题
         */
        public String title = "选择联系人";
        /**
         * 是否多选
         */
        public boolean multiSelect = true;
        /**
         * 至少选择
         */
        public int minCount = 1;
        /**
         * 至少选择文案
         */
        public String minHint = null;
        /**
         * 最多选择
         */
        public int maxCount = 3;
        /**
         * 保留页签的数量
         */
        public int reserveCount = 0;
        /**
         * 最多选择文案
         */
        public String maxHint = null;
        /**
         * 是否显示选择框
         */
        public boolean showCheck = true;
        /**
         * 已选的联系人
         */
        public ArrayList<String> preselectedIds = null;
        /**
         * 过滤器
         */
        public ContactItemFilter filter = null;
        /**
         * 二次过滤器
         */
        public ContactItemFilter secondFilter = null;
        /**
         * 是否显示选择框可用
         */
        public boolean enabled = true;

        /**
         * 只获取完成按钮点击
         */
        public boolean finishOnly = false;

        public boolean flagP = false;

        /**
         * initData copies this into the fragment's teamId.
         */
        public String keyword = null;
    }

    /**
     * 获取完成标题
     */
    private String finishLabel(int count) {
        String label = getString(R.string.finish);
        // Counts below 1 show as 0, so -1 or 0 gives the finish label followed by " (0)", and 2
        // gives " (2)".
        if (count < 1) {
            count = 0;
        }
        String text = label + " (" + count + ")";
        return text;
    }

    /**
     * 刷新选中状态
     */
    private void refreshSelectState() {
        // Only the adapter in use is redrawn, so its ticks match the selection just changed.
        if (options.selectType == SelectType.CUSTOMER) {
            chooseAdapter.notifyDataSetChanged();
        } else if (options.selectType == SelectType.URL) {
            urlAdapter.notifyDataSetChanged();
        } else if (options.selectType == SelectType.SCREEN_PERMISSION) {
            boardAdapter.notifyDataSetChanged();
        } else if (options.selectType == SelectType.TEAM_TAB) {
            tabAdapter.notifyDataSetChanged();
        }
        if (options.multiSelect) {
            int selectCount = selectedPics.size();
            // Without finishOnly, finish is enabled only when at least one item is picked; with
            // finishOnly it stays enabled even with nothing chosen.
            if (!options.finishOnly){
                mTvFinish.setEnabled(selectCount <= 0 ? false : true);
            }else {
                mTvFinish.setEnabled(true);
            }

            mTvFinish.setText(finishLabel(selectCount));
        }
        infoAdapter.notifyDataSetChanged();
        // The strip is shown, then scrolled to the position equal to the pick count, just past the
        // last picture.
        mListSelect.setVisibility(View.VISIBLE);
        mListSelect.smoothScrollToPosition(selectedPics.size());
    }

    /**
     * Sends the comma-joined tab ids and the team id through setTeamTab. throttleFirst passes only
     * the first emission in each two-second window. The request runs on an IO thread, and
     * CustomerSelectCallback2 receives the result on the main thread.
     */
    private void searchCustomers(String keyword) {
        RetrofitClient.getApi().setTeamTab(keyword, this.teamId)
                .throttleFirst(2, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CustomerSelectCallback2(this));
    }


    /**
     * Toggles the customer at position. A selected one is removed from the adapter and from both
     * lists. Otherwise it is added only if fewer than maxCount are picked, else maxHint is
     * toasted. With maxCount 3 and three picks, a fourth tap only shows the hint.
     */
    @Override
    public void onCustomerItemSelected(int position, String pic) {
        TeamCustomerListEntity customerListEntity = chooseAdapter.getItem(position);
        String head = null;
        if (customerListEntity != null) {
            head = customerListEntity.getUserPic();
        }
        // Customers without a picture cannot be picked, since the picture list is what the strip
        // shows and the count measures.
        if (head == null) {
            return;
        }
        if (chooseAdapter.isSelected(position)) {
            chooseAdapter.removeSelected(position);
            // Removal goes by value through List.remove(Object), taking out the first equal entry
            // in each list.
            selectedPics.remove(head);
            selectedIds.remove(customerListEntity.getId());
        } else {
            int selectCount = selectedPics.size();
            if (selectCount < options.maxCount) {
                chooseAdapter.addSelected(position);
                selectedPics.add(head);
                selectedIds.add(customerListEntity.getId());
            } else {
                showToast(options.maxHint);
            }
        }
        refreshSelectState();
    }

    /**
     * Ends the screen with RESULT_OK and OPTION_TYPE 1 in the result bundle, then pops it, instead
     * of showing an empty list.
     */
    @Override
    public void showEmptyState() {
        Bundle bundle = new Bundle();
        bundle.putInt("OPTION_TYPE", 1);
        setFragmentResult(Activity.RESULT_OK, bundle);
        pop();
    }

    @Override
    public void showTeamCustomers(List<TeamCustomerListEntity> _list) {
        // Refilled in place, keeping the same list object initData gave to chooseAdapter; a null
        // _list leaves it empty.
        if (customers != null) {
            customers.clear();
        }
        if (_list != null) {
            if (customers != null) {
                customers.addAll(_list);
            }
        }
        chooseAdapter.notifyDataSetChanged();
    }

    @Override
    protected TeamListPresenter createPresenter() {
        return new TeamListPresenter(this, this);
    }

    /**
     * The loading and error callbacks are left empty, so this screen shows no progress or error
     * state.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    /**
     * Same toggle and maxCount rule as onCustomerItemSelected, applied to links.
     */
    @Override
    public void onUrlItemSelected(int position, String pic) {
        TeamUrlListEntity customerListEntity = urlAdapter.getItem(position);
        String head = null;
        if (customerListEntity != null) {
            // Concatenating with "" turns a null picture URL into the text "null", so such links
            // can still be picked and later removed by the same value.
            head = "" + customerListEntity.getPicUrl();
        }
        if (customerListEntity == null) {
            return;
        }
        if (urlAdapter.isSelected(position)) {
            urlAdapter.removeSelected(position);
            selectedPics.remove(head);
            selectedIds.remove(customerListEntity.getId());
        } else {
            int selectCount = selectedPics.size();
            if (selectCount < options.maxCount) {
                urlAdapter.addSelected(position);
                selectedPics.add(head);
                selectedIds.add(customerListEntity.getId());
            } else {
                showToast(options.maxHint);
            }
        }
        refreshSelectState();
    }

    /**
     * Refills urls in place like showTeamCustomers; the two methods below do the same for
     * boardPowers and tabs.
     */
    @Override
    public void showUrlList(List<TeamUrlListEntity> _list) {
        if (urls != null) {
            urls.clear();
        }
        if (_list != null) {
            if (urls != null) {
                urls.addAll(_list);
            }
        }
        urlAdapter.notifyDataSetChanged();
    }

    @Override
    public void showWhiteBoardPower(List<TeamWhiteBoardPowerListEntity> _list) {
        if (boardPowers != null) {
            boardPowers.clear();
        }
        if (_list != null) {
            if (boardPowers != null) {
                boardPowers.addAll(_list);
            }
        }
        boardAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTabAvailable(List<TeamTabAviliableEntity> _list) {
        if (tabs != null) {
            tabs.clear();
        }
        if (_list != null) {
            if (tabs != null) {
                tabs.addAll(_list);
            }
        }
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * This screen ignores tab info results.
     */
    @Override
    public void showTabInfo(List<TeamTabInfoEntity> _list) {

    }

    /**
     * finish copies selectedIds into a new list and submits it in the way selectType chooses.
     */
    @OnClick({R.id.tv_finish, R.id.tv_back,R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                if (options.selectType == SelectType.CUSTOMER) {
                    ArrayList<String> listNew = new ArrayList<>();
                    for (String id : selectedIds) {
                        listNew.add(id);
                    }
                    submitCustomers(listNew);
                } else if (options.selectType == SelectType.URL) {
                    ArrayList<String> listNew = new ArrayList<>();
                    for (String id : selectedIds) {
                        listNew.add(id);
                    }
                    submitUrls(listNew);
                } else if (options.selectType == SelectType.SCREEN_PERMISSION) {
                    ArrayList<String> listNew = new ArrayList<>();
                    for (String id : selectedIds) {
                        listNew.add(id);
                    }
                    submitBoardPowers(listNew);
                } else if (options.selectType == SelectType.TEAM_TAB) {
                    ArrayList<String> listNew = new ArrayList<>();
                    for (String id : selectedIds) {
                        listNew.add(id);
                    }
                    // Tabs are limited only here at submit time, not per tap. With maxCount 5 and
                    // reserveCount 2, four picks show the toast and submit nothing, while three go
                    // on to queryCustomersByIds.
                    if (listNew.size()>options.maxCount-options.reserveCount)
                    {
                        showToast("群页签最多显示"+options.maxCount+"个哦~");
                        break;
                    }
                    queryCustomersByIds(listNew);
                }
                break;
            // Clear only empties the search text field.
            case R.id.iv_clear:
                mEtContent.setText("");
                break;
            case R.id.tv_back:
                pop();
                break;
            default:
                break;
        }
    }

    /**
     * Puts commas between ids, so [a, b, c] becomes "a,b,c" and an empty list an empty string. The
     * ids are then posted as team links for the current account, throttled like searchCustomers,
     * and CustomerSelectCallback handles the result.
     */
    private void submitUrls(ArrayList<String> list) {
        StringBuffer ids= new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            ids.append(list.get(i));
            if (i < list.size() - 1) {
                ids.append(",");
            }
        }
        RetrofitClient.getApi().addTeamLinkListByTeamID(ids.toString(), GlobalState.getAccount(), teamId)
                .throttleFirst(2, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CustomerSelectCallback(this));
    }

    /**
     * Joins the ids as submitUrls does and hands them with the team id to the presenter's
     * submitTeamAction.
     */
    private void submitBoardPowers(ArrayList<String> list) {
        StringBuffer ids= new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            ids.append(list.get(i));
            if (i < list.size() - 1) {
                ids.append(",");
            }
        }
        mPresenter.submitTeamAction(teamId,ids.toString());
    }

    private void submitCustomers(ArrayList<String> list) {
        StringBuffer ids= new StringBuffer();
        // Each id is preceded by a comma here, so [a, b] becomes ",a,b";
        // CustomerSelectResultCallback handles the reply.
        for (int i = 0; i < list.size(); i++) {
            ids.append(",");
            ids.append(list.get(i));
        }
        RetrofitClient.getApi().addTeamCustomerListByTeamID(ids.toString(), GlobalState.getAccount(), teamId)
                .throttleFirst(2, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CustomerSelectResultCallback(this));
    }

    /**
     * Joins tab ids as "a,b" and passes them to searchCustomers.
     */
    private void queryCustomersByIds(ArrayList<String> list) {
       StringBuffer ids= new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            ids.append(list.get(i));
            if (i < list.size() - 1) {
                ids.append(",");
            }
        }
        searchCustomers(ids.toString());
    }

    /**
     * The value set in the options drives loading, adapter choice, redraw and submit.
     */
    public enum SelectType {
        /**
         * 联系人
         */
        CUSTOMER,
        /**
         * 地址
         */
        URL,
        /**
         * 屏幕权限
         */
        SCREEN_PERMISSION,
        /**
         * 添加页签
         */
        TEAM_TAB;
    }

    /**
     * Toggles a tab with no per-tap limit; the count is checked when finish is pressed.
     */
    @Override
    public void onTabItemSelected(int position, String pic) {
        TeamTabAviliableEntity tabAviliableEntity = tabAdapter.getItem(position);
        if (tabAviliableEntity == null) {
            return;
        }
        // A null tab picture becomes the text "null", so the same value matches on removal.
        String head = ""+tabAviliableEntity.getTabPic();
        if (tabAdapter.isSelected(position)) {
            tabAdapter.removeSelected(position);
            selectedPics.remove(head);
            selectedIds.remove(tabAviliableEntity.getId());
        } else  {
            tabAdapter.addSelected(position);
            selectedPics.add(head);
            selectedIds.add(tabAviliableEntity.getId());
        }
        refreshSelectState();
    }

    @Override
    public void onBoardItemSelected(int position, String pic) {
        // Reads the entry straight from boardPowers with no per-tap limit, so position must lie
        // inside that list.
        TeamWhiteBoardPowerListEntity boardPower = boardPowers.get(position);
        if (boardPower == null) {
            return;
        }
        if (boardAdapter.isSelected(position)) {
            boardAdapter.removeSelected(position);
            selectedPics.remove(boardPower.getUserPic());
            selectedIds.remove(boardPower.getUserId());
        } else  {
            boardAdapter.addSelected(position);
            selectedIds.add(boardPower.getUserId());
            selectedPics.add(boardPower.getUserPic());
        }
        boardAdapter.notifyDataSetChanged();
        refreshSelectState();
    }
}
