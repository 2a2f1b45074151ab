package com.pelrevel.nim.module.mine.ui.task;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pulling the list down loads the tasks again from the first page.
 */
class TaskCenterRefreshListener extends PtrDefaultHandler {
    final TaskCenterFragment fragment;

    TaskCenterRefreshListener(TaskCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.reload();
    }
}
