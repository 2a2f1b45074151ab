/*
 * Closes EditIntroduceFragment through closeFragment when the attached view is clicked, without
 * calling cancelEdit.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

/**
 * 编辑介绍 View 事件
 */
class EditIntroduceClickListener implements View.OnClickListener {
    final EditIntroduceFragment fragment;

    EditIntroduceClickListener(EditIntroduceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.closeFragment();
    }
}
