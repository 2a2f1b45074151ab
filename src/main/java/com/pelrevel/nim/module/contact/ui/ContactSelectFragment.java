/*
 * The options come in as a serialized argument and decide whether teams or friends load, which row
 * holder is used and whether multi-select controls show. Row taps and taps on the horizontal strip
 * of picked contacts go to listeners that share selectedContacts with this fragment and call
 * refreshSelectedView afterwards. The OK button turns the picked contacts into their ids, sets
 * them as the result and pops the fragment; back pops without a result.
 */
package com.pelrevel.nim.module.contact.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import app.ui.base.MvpFragment;

import com.netease.nim.uikit.business.contact.core.item.ContactItemFilter;
import com.netease.nim.uikit.business.contact.core.item.ItemTypes;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.business.contact.core.viewholder.LabelHolder;
import com.netease.nim.uikit.business.contact.selector.adapter.ContactSelectAdapter;
import com.netease.nim.uikit.business.contact.selector.viewholder.ContactsMultiSelectHolder;
import com.netease.nim.uikit.business.contact.selector.viewholder.ContactsSelectHolder;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.adapter.SelectedContactAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择联系人: friends (or teams) to pick, one or several; the screen that started it gets their
 * ids under "RESULT_DATA".
 */
public class ContactSelectFragment extends MvpFragment {
    /**
     * Argument key under which newInstance stores the serialized SelectorOptions and initView
     * reads them back.
     */
    private static final String OPTIONS_KEY = "KEY_OPTIONS";
    /**
     * Result key for the ArrayList of picked contact ids.
     */
    public static final String RESULT_DATA = "RESULT_DATA";

    public enum SelectType {
        BUDDY, TEAM
    }

    /**
     * What the list shows and how many may be picked.
     */
    public static class SelectorOptions implements Serializable {
        public String title = "选择联系人";
        /**
         * BUDDY loads friend items; TEAM loads team items.
         */
        public SelectType type = SelectType.BUDDY;
        public String teamId;
        /**
         * True shows checkbox rows, the picked strip and the OK button; false uses single-select
         * rows and hides both.
         */
        public boolean multi = true;
        public int maxSelectNum = 2000;
        public String maxSelectedTip = "超出选择上限";
        /**
         * Passed to the adapter as its filter; itemDisableFilter goes to its disable filter.
         */
        public ContactItemFilter itemFilter;
        public ContactItemFilter itemDisableFilter;
    }

    /**
     * Assigned by ContactSelectFragment_ViewBinding from the layout before initView runs.
     */
    TopBar mTopBar;
    ListView mList;
    RecyclerView mRvSelected;
    Button mBtnOk;

    SelectorOptions option;
    ContactSelectAdapter contactAdapter;
    SelectedContactAdapter selectedAdapter;
    /**
     * The same list instance is given to SelectedContactAdapter, so picks added or removed here
     * appear in the strip after refreshSelectedView notifies it.
     */
    List<IContact> selectedContacts = new ArrayList<>();

    public static ContactSelectFragment newInstance(SelectorOptions options) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(OPTIONS_KEY, options);
        ContactSelectFragment fragment = new ContactSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_select;
    }

    @Override
    protected void initView() {
        // Missing arguments or a missing key fall back to default options: friends, multi-select,
        // default title.
        option = getArguments() == null ? null : (SelectorOptions) getArguments().getSerializable(OPTIONS_KEY);
        if (option == null) {
            option = new SelectorOptions();
        }
        mTopBar.setTitle(option.title);
        mTopBar.getLeftView().setOnClickListener(new ContactSelectBackListener(this));
        // The same item type picks the data provider and registers the row holder, so both must
        // stay in step.
        int itemType = option.type == SelectType.TEAM ? ItemTypes.TEAM : ItemTypes.FRIEND;
        contactAdapter = new ContactSelectAdapter(context, new ContactGroupStrategy(), new ContactDataProvider(itemType));
        contactAdapter.addViewHolder(ItemTypes.LABEL, LabelHolder.class);
        contactAdapter.addViewHolder(itemType, option.multi ? ContactsMultiSelectHolder.class : ContactsSelectHolder.class);
        contactAdapter.setFilter(option.itemFilter);
        contactAdapter.setDisableFilter(option.itemDisableFilter);
        contactAdapter.setOnItemContentClickListener(new ContactSelectContentClickListener(this));
        mList.setAdapter(contactAdapter);
        selectedAdapter = new SelectedContactAdapter(selectedContacts);
        selectedAdapter.setOnItemClickListener(new ContactSelectItemClickListener(this));
        mRvSelected.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRvSelected.setAdapter(selectedAdapter);
        mBtnOk.setOnClickListener(new ContactSelectOkListener(this));
        // Runs before the load so the strip and OK button start in the right state for an empty
        // selection.
        refreshSelectedView();
        contactAdapter.load(true);
    }

    /**
     * Redraws the strip and sizes the controls; with multi and 3 picks the strip shows and the
     * button reads "确定(3)", with none the strip hides and it reads "确定".
     */
    void refreshSelectedView() {
        selectedAdapter.notifyDataSetChanged();
        mRvSelected.setVisibility(option.multi && selectedContacts.size() > 0 ? View.VISIBLE : View.GONE);
        // Single-select mode hides OK, so it has no path to onOkClicked.
        mBtnOk.setVisibility(option.multi ? View.VISIBLE : View.GONE);
        mBtnOk.setText(selectedContacts.isEmpty() ? "确定" : "确定(" + selectedContacts.size() + ")");
    }

    void onOkClicked() {
        // With nothing picked it only shows a toast; no result is set and the screen stays open.
        if (selectedContacts.isEmpty()) {
            showToast("请选择联系人");
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        for (IContact contact : selectedContacts) {
            ids.add(contact.getContactId());
        }
        returnResult(ids);
    }

    void returnResult(ArrayList<String> ids) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(RESULT_DATA, ids);
        // -1 is the value of Activity.RESULT_OK; the caller reads the ids under RESULT_DATA.
        setFragmentResult(-1, bundle);
        pop();
    }
}
