/*
 * ButterKnife's debouncing base drops rapid repeat clicks; each click it lets through reaches the
 * entertainment fragment's onViewClicked with the view, like the other forwarders.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EntertainmentBindingClickB extends DebouncingOnClickListener {
    EntertainmentBindingClickB(EntertainmentTwoGameFragment_ViewBinding b, EntertainmentTwoGameFragment f) {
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
