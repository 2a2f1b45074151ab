/*
 * Debounced click forwarder for the NoSettlement screen: accepted clicks pass the clicked view to
 * NoSettlementFragment.onViewClicked, which the sibling forwarder shares.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NoSettlementBindingClick extends DebouncingOnClickListener {
    NoSettlementBindingClick(NoSettlementFragment_ViewBinding b, NoSettlementFragment f) {
        binding = b;
        fragment = f;
    }
    final NoSettlementFragment_ViewBinding binding;
    final NoSettlementFragment fragment;
    @Override
    public void doClick(View p) {
        fragment.onViewClicked(p);
    }
}
