/*
 * Supplies friend-list contact data with no extra header rows. After each load it updates the
 * fragment's friend count, count label and list or empty visibility, then tells the fragment the
 * reload has finished.
 */
package com.pelrevel.nim.module.contact.ui;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;

import java.util.ArrayList;
import java.util.List;

class FriendListDataAdapter extends ContactDataAdapter {
  final FriendListFragment fragment;

  FriendListDataAdapter(FriendListFragment fragment, Context context, ContactGroupStrategy strategy, IContactDataProvider dataProvider) {
    super(context, strategy, dataProvider);
    this.fragment = fragment;
  }

  @Override
  protected void onPreReady() {
  }

  @Override
  protected List<AbsContactItem> onNonDataItems() {
    // An empty list puts no fixed items before the contact rows.
    return new ArrayList<AbsContactItem>();
  }

  @Override
  protected void onPostLoad(boolean success, String errorMsg, boolean empty) {
    // The count comes from the contact provider, not from the loaded items: 0 hides the list and
    // shows the empty view, while 3 shows the list with the label reading 3.
    int friendCount = NimUIKit.getContactProvider().getMyFriendsCount();
    fragment.friendCountText.setText(NimUIKit.getContactProvider().getMyFriendsCount() + "位好友");
    fragment.friendCount = friendCount;
    if (friendCount > 0) {
      fragment.mList.setVisibility(View.VISIBLE);
      fragment.mTvEmpty.setVisibility(View.GONE);
    } else {
      fragment.mList.setVisibility(View.GONE);
      fragment.mTvEmpty.setVisibility(View.VISIBLE);
    }
    // Called last, so the fragment sees the updated count and views when it handles completion.
    fragment.onReloadCompleted();
  }
}
