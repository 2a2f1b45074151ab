/*
 * After a forward is sent, returns the favorite and the entered text to the caller as a fragment
 * result with code -1. It then calls the fragment's onEnterAnimationDone.
 */
package com.pelrevel.nim.module.mine.ui;

import android.os.Bundle;

import com.pelrevel.nim.dialog.ForwardDialog;

import java.io.Serializable;

class FavoriteSendCallback implements ForwardDialog.ForwardListener {
    final FavoriteItemClickListener clickListener;
    final int position;

    FavoriteSendCallback(FavoriteItemClickListener favoriteItemClickListener, int position) {
        this.clickListener = favoriteItemClickListener;
        this.position = position;
    }

    @Override
    public void onSend(String content) {
        Bundle bundle = new Bundle();
        // The favorite is reread by the captured position at send time, so favoriteList must not
        // shift while the dialog is open. It must also be Serializable to go into the Bundle.
        bundle.putSerializable("KEY_INFO", (Serializable) this.clickListener.fragment.favoriteList.get(this.position));
        bundle.putString("KEY_CONTENT", content);
        this.clickListener.fragment.setFragmentResult(-1, bundle);
        this.clickListener.fragment.onEnterAnimationDone();
    }
}
