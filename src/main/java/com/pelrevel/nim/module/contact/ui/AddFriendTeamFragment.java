/*
 * Shows the add-friend hub: a search box with a clear icon and three rows. Two rows open
 * AddFriendFragment for a user or a team, and the third opens the QR code screen. onPhoneChanged
 * keeps the clear icon in step with the search text, and onViewClicked routes each tap by view id.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.ui.MyQrCodeFragment;

/**
 * 添加朋友: a search box and the ways to add a friend or join a team, and one's own QR code.
 */
public class AddFriendTeamFragment extends MvpFragment {

    TopBar mTopBar;
    EditText mEtPhone;
    ImageView mIvClear;

    public static AddFriendTeamFragment newInstance() {
        return new AddFriendTeamFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_friend_team;
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("添加朋友");
        mTopBar.getLeftView().setOnClickListener(new AddFriendTeamClickListener(this));
        mEtPhone.setOnEditorActionListener(new AddFriendTeamEditorListener(this));
        // Run once with the current text, because the text watcher only reacts to later changes.
        onPhoneChanged(mEtPhone.getText());
    }

    void onPhoneChanged(CharSequence text) {
        // The clear icon is visible only while there is text.
        mIvClear.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Empties the search box; the field's text watchers see this as a change.
                mEtPhone.setText("");
                break;
            case R.id.layout_add_friend:
                // The same fragment class serves both rows, and only the type argument differs.
                start(AddFriendFragment.newInstance(AddFriendFragment.TYPE_FRIEND));
                break;
            case R.id.layout_add_team:
                start(AddFriendFragment.newInstance(AddFriendFragment.TYPE_TEAM));
                break;
            case R.id.layout_qrcode:
                start(MyQrCodeFragment.newInstance());
                break;
            default:
                break;
        }
    }
}
