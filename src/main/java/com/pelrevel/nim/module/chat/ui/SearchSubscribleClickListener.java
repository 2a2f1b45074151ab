/*
 * Opens the detail screen for a tapped subscription row in search results. Each tap first calls
 * the fragment's onLazyInitView. Unless ClickThrottle reports a repeat, it copies the tapped entry
 * field by field into a new SubNumInfo, converting each value to a string. It then starts
 * SubscriptionDetailFragment with that copy.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.SubNumInfo;
import com.pelrevel.nim.module.contact.ui.SubscriptionDetailFragment;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.util.ClickThrottle;

class SearchSubscribleClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchResultCallback callback;

    SearchSubscribleClickListener(SearchResultCallback searchResultCallback) {
        this.callback = searchResultCallback;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Runs before the throttle check, so even a throttled repeat tap calls onLazyInitView.
        this.callback.fragment.onLazyInitView();
        // When not throttled, the copy is started through getSelfFragment cast to MainFragment, so
        // the search fragment's host must be a MainFragment or the cast throws.
        if (!ClickThrottle.getInstance().isDoubleClick()) {
            // The detail screen gets a new object instead of the list element. Each field is
            // converted by appending it to an empty string, so a null value becomes the text
            // "null".
            SubNumInfo subNumInfo = new SubNumInfo();
            StringBuilder stringBuilder = new StringBuilder();
            String str = "";
            stringBuilder.append(str);
            // Index i reads subNums directly; SearchResultCallback keeps that list at three
            // entries or fewer, matching the rows shown.
            stringBuilder.append(this.callback.fragment.subNums.get(i).getArticleNum());
            subNumInfo.setArticleNum(stringBuilder.toString());
            stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append(this.callback.fragment.subNums.get(i).getCreateTime());
            subNumInfo.setCreateTime(stringBuilder.toString());
            stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append(this.callback.fragment.subNums.get(i).getDesc());
            subNumInfo.setDesc(stringBuilder.toString());
            stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append(this.callback.fragment.subNums.get(i).getFollowType());
            subNumInfo.setFollowType(stringBuilder.toString());
            stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append(this.callback.fragment.subNums.get(i).getIcon());
            subNumInfo.setIcon(stringBuilder.toString());
            stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append(this.callback.fragment.subNums.get(i).getId());
            subNumInfo.setId(stringBuilder.toString());
            stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append(this.callback.fragment.subNums.get(i).getName());
            subNumInfo.setName(stringBuilder.toString());
            stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append(this.callback.fragment.subNums.get(i).getUpdateTime());
            subNumInfo.setUpdateTime(stringBuilder.toString());
            stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append(this.callback.fragment.subNums.get(i).getUserLvl());
            subNumInfo.setUserLvl(stringBuilder.toString());
            // The last field, the level name, is converted the same way with a separate builder.
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(str);
            stringBuilder2.append(this.callback.fragment.subNums.get(i).getUserLvlName());
            subNumInfo.setUserLvlName(stringBuilder2.toString());
            ((MainFragment) this.callback.fragment.getSelfFragment()).startFragment(SubscriptionDetailFragment.newInstance(subNumInfo));
        }
    }
}
