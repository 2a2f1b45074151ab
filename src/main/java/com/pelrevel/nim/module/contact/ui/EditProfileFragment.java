/*
 * The edit type from the arguments picks the title, and the prefilled text sets a character
 * counter that its text watcher keeps current. Each save method sends one field through update,
 * which shows loading and passes a single-entry map to the user service with
 * EditProfileBasicCallback. onUpdateSuccess returns the trimmed text under KEY_CONTENT with result
 * -1 and pops; sendFriendRequest reuses the editor as a friend request message.
 */
package com.pelrevel.nim.module.contact.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Edits one field of the user's IM profile: 1 nickname, 2 gender (男/女/保密), 3 birthday, 4
 * mobile, 5 email, 6 signature; "保存" sends it and hands the new text back.
 */
public class EditProfileFragment extends MvpFragment {
    public static final String KEY_CONTENT = "KEY_CONTENT";
    private static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    private static final String KEY_TYPE = "KEY_TYPE";
    /**
     * Shown as the denominator of the counter, as in "12/30".
     */
    private static final int MAX_LENGTH = 30;

    TopBar mTopBar;
    EditText mEtContent;
    TextView mTvCount;

    /**
     * Only sendFriendRequest reads it; the update calls do not pass it.
     */
    String account;
    int editType;

    public static EditProfileFragment newInstance(String account, int editType, String content) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ACCOUNT, account);
        bundle.putInt(KEY_TYPE, editType);
        bundle.putString(KEY_CONTENT, content);
        EditProfileFragment fragment = new EditProfileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    protected void initView() {
        String content = null;
        if (getArguments() != null) {
            account = getArguments().getString(KEY_ACCOUNT);
            editType = getArguments().getInt(KEY_TYPE);
            content = getArguments().getString(KEY_CONTENT);
        }
        // Index 0 is blank so each title sits at its edit type number.
        String[] titles = {"", "昵称", "性别", "生日", "手机", "邮箱", "签名"};
        // Type 4 shows "手机"; 0, a missing type, or 7 and above show "编辑".
        mTopBar.setTitle(editType > 0 && editType < titles.length ? titles[editType] : "编辑");
        mTopBar.getBackView().setOnClickListener(new EditProfileBackClickListener(this));
        mTopBar.addRightTextButton("保存", R.id.topbar_item_right_text1).setOnClickListener(new EditProfileSaveClickListener(this));
        if (!TextUtils.isEmpty(content)) {
            mEtContent.setText(content);
            mEtContent.setSelection(content.length());
        }
        // Sets the counter once at start, since prefilling may happen before it is set: prefilled
        // "Alice" shows "5/30", no text shows "0/30".
        onContentChanged(mEtContent.getText());
    }

    @Override
    protected void initData() {
    }

    /**
     * The clear button.
     */
    void onViewClicked() {
        // Setting empty text fires the editor's text watchers, so the counter goes back to "0/30".
        mEtContent.setText("");
    }

    void onContentChanged(CharSequence s) {
        mTvCount.setText(s.length() + "/" + MAX_LENGTH);
    }

    private String text() {
        return mEtContent.getText().toString().trim();
    }

    /**
     * Loading shows before the request; the callback object gets this fragment for the outcome.
     */
    private void update(UserInfoFieldEnum field, Serializable value) {
        showLoading();
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
        fields.put(field, value);
        NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(new EditProfileBasicCallback(this));
    }

    void saveNickname() {
        update(UserInfoFieldEnum.Name, text());
    }

    void saveGender() {
        String gender = text();
        // "男" sends 1, "女" sends 2, and any other text, including "保密" or empty, sends 0.
        update(UserInfoFieldEnum.GENDER, "男".equals(gender) ? 1 : "女".equals(gender) ? 2 : 0);
    }

    void saveBirthday() {
        // The text goes as typed, with no date format check.
        update(UserInfoFieldEnum.BIRTHDAY, text());
    }

    void saveMobile() {
        update(UserInfoFieldEnum.MOBILE, text());
    }

    void saveEmail() {
        update(UserInfoFieldEnum.EMAIL, text());
    }

    void saveSignature() {
        update(UserInfoFieldEnum.SIGNATURE, text());
    }

    void hideProgress() {
        hideLoading();
    }

    void onUpdateSuccess() {
        hideProgress();
        hideSoftInput();
        Bundle bundle = new Bundle();
        // Returns the trimmed editor text, not the converted value, so a gender save returns "女"
        // rather than 2.
        bundle.putString(KEY_CONTENT, text());
        setFragmentResult(-1, bundle);
        pop();
    }

    /**
     * Asks the account to be a friend, directly or with the text as the verification message.
     */
    void sendFriendRequest(EditProfileFragment fragment, VerifyType verifyType) {
        // The account and trimmed text are read from the fragment given, not from this instance;
        // FriendRequestCallback gets the same fragment and verify type.
        NIMClient.getService(FriendService.class)
                .addFriend(new AddFriendData(fragment.account, verifyType, fragment.text()))
                .setCallback(new FriendRequestCallback(fragment, verifyType));
    }
}
