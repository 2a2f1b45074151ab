/*
 * Every click that passes debouncing is handed, along with the clicked view, to
 * EntertainmentTwoGameFragment.onViewClicked, which the sibling forwarders share as their handler.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EntertainmentBindingClickD extends DebouncingOnClickListener {
    EntertainmentBindingClickD(EntertainmentTwoGameFragment_ViewBinding b, EntertainmentTwoGameFragment f) {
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
