/*
 * Handles the confirm button of the delete-favorite dialog, which the list fragment builds for one
 * item and passes that item's id.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.pelrevel.nim.dialog.ConfirmDialog2;

/**
 * "删除" in the delete dialog: closes it and deletes the favorite on the server.
 */
class FavoriteDeleteConfirmListener implements View.OnClickListener {
    final FavoriteListFragment fragment;
    final ConfirmDialog2 dialog;
    final String favoriteId;

    FavoriteDeleteConfirmListener(FavoriteListFragment fragment, ConfirmDialog2 dialog, String favoriteId) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.favoriteId = favoriteId;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The dialog is dismissed even when the fragment has no presenter; in that case nothing is
        // deleted.
        if (fragment.presenter != null) {
            fragment.presenter.removeFavorite(favoriteId);
        }
    }
}
