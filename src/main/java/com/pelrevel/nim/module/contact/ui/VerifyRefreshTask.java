/*
 * Runnable that redraws every row of VerifyFragment's list by telling its adapter the data
 * changed.
 */
package com.pelrevel.nim.module.contact.ui;

class VerifyRefreshTask implements Runnable {

    final VerifyFragment fragment;

    VerifyRefreshTask(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
