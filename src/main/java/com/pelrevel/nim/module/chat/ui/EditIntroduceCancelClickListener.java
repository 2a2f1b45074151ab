/*
 * Cancels the introduction edit in EditIntroduceFragment through cancelEdit when the attached view
 * is clicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

/**
 * 编辑介绍 View 事件
 */
class EditIntroduceCancelClickListener implements View.OnClickListener {
    final EditIntroduceFragment fragment;

    EditIntroduceCancelClickListener(EditIntroduceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.cancelEdit();
    }
}
