/*
 * Forwards debounced clicks on a bound view of the two-game entertainment screen to its fragment's
 * onViewClicked, the single method all five sibling forwarders call.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EntertainmentBindingClickC extends DebouncingOnClickListener {
    EntertainmentBindingClickC(EntertainmentTwoGameFragment_ViewBinding b, EntertainmentTwoGameFragment f) {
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
