package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.ArticleInfo;
import com.pelrevel.nim.module.main.ui.NewWebViewActvity;

class SubscriptionDetailItemListener implements BaseQuickAdapter.OnItemClickListener {
   final SubscriptionDetailFragment fragment;

   SubscriptionDetailItemListener(SubscriptionDetailFragment subscriptionDetailFragment) {
      this.fragment = subscriptionDetailFragment;
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // position indexes fragment.articles directly, so adapter positions must match that list.
      // Opens the article page built from its id in NewWebViewActvity.
      NewWebViewActvity.startArticleDetail(this.fragment.activity, ((ArticleInfo)this.fragment.articles.get(position)).getTitle(), ((ArticleInfo)this.fragment.articles.get(position)).getId());
   }
}
