/*
 * Confirm handler for a SeriousWarnDialog; when the user confirms, it casts the fragment's
 * presenter to RedPacketPresenter and calls loadRedSummary.
 */
package com.pelrevel.nim.module.mine.ui.task;

import com.pelrevel.nim.dialog.SeriousWarnDialog;
import com.pelrevel.nim.presenter2.RedPacketPresenter;

class TaskCallback implements SeriousWarnDialog.ConfirmListener {
    final TaskDetailFragment fragment;

    TaskCallback(TaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        ((RedPacketPresenter) fragment.presenter).loadRedSummary();
    }
}
