/*
 * Routes clicks bound by the image preview's view binding to the fragment's onViewClicked.
 * Extending DebouncingOnClickListener means repeat clicks that arrive before it re-enables are
 * ignored.
 */
package com.pelrevel.nim.nim.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImagePreviewClickAction extends DebouncingOnClickListener {
    final ImagePreviewFragment_ViewBinding binding;
    final ImagePreviewFragment fragment;

    ImagePreviewClickAction(ImagePreviewFragment_ViewBinding binding, ImagePreviewFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
