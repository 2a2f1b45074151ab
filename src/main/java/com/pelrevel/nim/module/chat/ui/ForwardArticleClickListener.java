/*
 * Item click handler for a share menu that slides ForwardFragment up from the bottom to forward an
 * article with the stored text.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.ArticleInfo;
import com.pelrevel.nim.kqlt1.R;

import app.ui.base.FragmentHost;

final class ForwardArticleClickListener implements BaseQuickAdapter.OnItemClickListener {
    final FragmentHost host;
    final String text;
    final ArticleInfo articleInfo;

    ForwardArticleClickListener(FragmentHost fragmentHost, String str, ArticleInfo articleInfo) {
        this.host = fragmentHost;
        this.text = str;
        this.articleInfo = articleInfo;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Row 0 passes 1 and every other row passes 2; tapping row 3, for example, still passes 2.
        // Animations are set on the transaction before start so they apply to this screen.
        this.host.extraTransaction().setCustomAnimations(R.anim.form_bottom, R.anim.no_anim, R.anim.no_anim, R.anim.to_bottom).start(ForwardFragment.newArticleForward(this.text, i == 0 ? 1 : 2, this.articleInfo));
    }
}
