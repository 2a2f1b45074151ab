// Stands in for NIM UIKit's LivIndex: joins a LetterIndexView to a contact list, jumping to the touched letter's group.
package com.netease.nim.uikit.common.ui.liv;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;

public class LivIndex implements LetterIndexView.OnTouchingLetterChangedListener {
    private final ListView listView;
    private final LetterIndexView letterIndexView;
    private final TextView letterHit;
    private final ImageView letterBg;
    private final ContactDataAdapter adapter;

    public LivIndex(ListView listView, LetterIndexView letterIndexView, TextView letterHit, ImageView letterBg,
                    ContactDataAdapter adapter) {
        this.listView = listView;
        this.letterIndexView = letterIndexView;
        this.letterHit = letterHit;
        this.letterBg = letterBg;
        this.adapter = adapter;
        letterIndexView.setOnTouchingLetterChangedListener(this);
    }

    public void show() {
        letterIndexView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        letterIndexView.setVisibility(View.GONE);
    }

    @Override
    public void onHit(String letter) {
        letterHit.setText(letter);
        letterHit.setVisibility(View.VISIBLE);
        letterBg.setVisibility(View.VISIBLE);
        Integer position = adapter.getIndexes().get(letter);
        if (position != null) {
            listView.setSelection(position + listView.getHeaderViewsCount());
        }
    }

    @Override
    public void onCancel() {
        letterHit.setVisibility(View.GONE);
        letterBg.setVisibility(View.GONE);
    }
}
