/*
 * Validates the text in the name field and sends it to the presenter as either a nickname or a
 * real name, depending on the fragment's pageKey.
 */
package com.pelrevel.nim.module.mine.ui;

import android.text.TextUtils;
import android.view.View;

import com.pelrevel.nim.kqlt1.R;

class EditNameSaveClickListener implements View.OnClickListener {
    final EditNameFragment fragment;

    EditNameSaveClickListener(EditNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            String nickName = fragment.mEdtName.getText().toString();
            // An empty field shows the nickname hint on the nickname and register pages and the
            // real-name hint on any other page, then stops.
            if (TextUtils.isEmpty(nickName)) {
                if ("NICK_NAME_KEY".equals(fragment.pageKey) || "REGISTER_KEY".equals(fragment.pageKey)) {
                    fragment.showToastRes(R.string.hint_enter_nick_name);
                } else {
                    fragment.showToastRes(R.string.hint_enter_real_name);
                }
                return;
            }

            // Nickname pages pass the text as the first argument and the real-name page as the
            // second, with an empty string in the other slot. A pageKey matching none of the three
            // keys sends nothing.
            if ("NICK_NAME_KEY".equals(fragment.pageKey) || "REGISTER_KEY".equals(fragment.pageKey)) {
                fragment.presenter.updateNames(nickName, "");
            } else if ("REAL_NAME_KEY".equals(fragment.pageKey)) {
                // Only real names are checked for spaces; input such as "a b" gets a toast and no
                // request.
                if (fragment.containsSpace(nickName)) {
                    fragment.showToast("输入的内容不能包含空格");
                    return;
                }
                fragment.presenter.updateNames("", nickName);
            }

        } catch (Exception e) {
        }
    }
}
