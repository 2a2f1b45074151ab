package com.pelrevel.nim.module.contact.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a request row asks the fragment to offer accepting it.
 */
class VerifyItemClickListener implements AdapterView.OnItemClickListener {

    final VerifyFragment fragment;

    VerifyItemClickListener(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClicked(position);
    }
}
