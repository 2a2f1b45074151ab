/*
 * Debounced click forwarder for the history order screen: accepted clicks reach
 * HistoryOrderFragment.onViewClicked with the clicked view, shared with the sibling forwarder.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class HistoryOrderBindingAction extends DebouncingOnClickListener {
    HistoryOrderBindingAction(HistoryOrderFragment_ViewBinding b, HistoryOrderFragment f) {
        binding = b;
        fragment = f;
    }
    final HistoryOrderFragment_ViewBinding binding;
    final HistoryOrderFragment fragment;
    @Override
    public void doClick(View p) {
        fragment.onViewClicked(p);
    }
}
