/*
 * Edits one name, chosen by the page key passed to newInstance. NICK_NAME_KEY and REGISTER_KEY
 * edit the nickname; any other key, or no arguments, sets the real name. initView reads the
 * arguments, then sets the title, hint and starting text from that mode. The save button's
 * listener leads to the presenter. When the presenter reports success through onActionDone, the
 * typed name is handed back under ProfileFragment's matching key and the fragment closes.
 */
package com.pelrevel.nim.module.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.favourable.view.ActionView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.presenter2.BindPresenter;

/**
 * Edits the nickname (NICK_NAME_KEY, also REGISTER_KEY after registering) or sets the real name
 * once (REAL_NAME_KEY); "保存" sends it and hands it back.
 */
public class EditNameFragment extends MvpFragment<BindPresenter> implements ActionView {
    /**
     * Argument keys written by newInstance and read back in initView.
     */
    private static final String KEY_PAGE = "KEY_PAGE";
    private static final String KEY_VALUE = "KEY_VALUE";

    TopBar mTopBar;
    EditText mEdtName;
    ImageView mIvClear;

    String pageKey;
    String value;

    public static EditNameFragment newInstance(String pageKey, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PAGE, pageKey);
        bundle.putString(KEY_VALUE, value);
        EditNameFragment fragment = new EditNameFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_name;
    }

    @Override
    protected BindPresenter createPresenter() {
        return new BindPresenter(this, this);
    }

    boolean isNickName() {
        // Registration also counts as nickname mode, so its title, hint and result key follow the
        // nickname case.
        return "NICK_NAME_KEY".equals(pageKey) || "REGISTER_KEY".equals(pageKey);
    }

    @Override
    protected void initView() {
        // Without arguments, pageKey stays null, so the page opens in real-name mode with no
        // starting text.
        if (getArguments() != null) {
            pageKey = getArguments().getString(KEY_PAGE);
            value = getArguments().getString(KEY_VALUE);
        }
        mTopBar.setTitle(isNickName() ? "修改昵称" : "真实姓名");
        mTopBar.getBackView().setOnClickListener(new EditNameRefreshListener(this));
        mTopBar.addRightTextButton("保存", R.id.topbar_item_right_text1).setOnClickListener(new EditNameSaveClickListener(this));
        mEdtName.setHint(isNickName() ? R.string.hint_enter_nick_name : R.string.hint_enter_real_name);
        if (!TextUtils.isEmpty(value)) {
            mEdtName.setText(value);
            // Puts the cursor after the existing text, e.g. after the fourth character for a
            // four-character name.
            mEdtName.setSelection(value.length());
        }
        if (!isNickName()) {
            // Only real-name mode gets the focus listener; nickname mode has none.
            mEdtName.setOnFocusChangeListener(new EditNameFocusListener(this));
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Back without saving.
     */
    void refresh() {
        hideSoftInput();
        pop();
    }

    boolean containsSpace(String text) {
        // Only the plain space character is checked; other whitespace, such as tabs, passes.
        return text.contains(" ");
    }

    /**
     * The clear button.
     */
    void onViewClicked(View view) {
        // Empties the field; the hint shows again.
        mEdtName.setText("");
    }

    /**
     * The server took the name: it goes back to the page that asked.
     */
    @Override
    public void onActionDone() {
        // The name is read from the field at the time of success, not from the starting value.
        String name = mEdtName.getText().toString();
        Bundle bundle = new Bundle();
        bundle.putString(isNickName() ? ProfileFragment.NICK_KEY : ProfileFragment.REAL_KEY, name);
        // -1 is the OK result code, and the result goes to the page that opened this one.
        setFragmentResult(-1, bundle);
        // Only a real name is written into the cached user info; a nickname is only handed back.
        if (!isNickName()) {
            UserManager.getInstance().getUserInfo().setRealName(name);
            UserManager.getInstance().cacheUserInfo(UserManager.getInstance().getUserInfo());
        }
        hideSoftInput();
        pop();
    }
}
