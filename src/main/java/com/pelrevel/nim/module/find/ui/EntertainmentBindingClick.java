/*
 * Debounced click forwarder for the two-game entertainment screen: each accepted click passes the
 * clicked view to EntertainmentTwoGameFragment.onViewClicked, the handler shared by the sibling
 * forwarders.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EntertainmentBindingClick extends DebouncingOnClickListener {
    EntertainmentBindingClick(EntertainmentTwoGameFragment_ViewBinding b, EntertainmentTwoGameFragment f) {
        binding = b;
        fragment = f;
    }
    final EntertainmentTwoGameFragment_ViewBinding binding;
    final EntertainmentTwoGameFragment fragment;
    @Override
    public void doClick(View p) {
        fragment.onViewClicked(p);
    }
}
