/*
 * Responds to a tap on a team chat tab. It records the selected index and, for web tabs, points
 * the matching WebFragment at that tab's URL before refreshing the tabs. Tab 0 has no fragment in
 * tabFragments, so tab N uses tabFragments.get(N - 1). All exceptions are caught and ignored.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.module.chat.adapter.TeamTabRVAdapter;

class TeamTabSelectListener implements TeamTabRVAdapter.OnTabClickListener {
    final TeamTabListCallback owner;

    TeamTabSelectListener(final TeamTabListCallback owner) {
        this.owner = owner;
    }

    public void onTabClick(int position) {
        try {
            // Positions past the end of tabList are dropped. A null tabList throws here, and the
            // catch below swallows the exception, so nothing changes.
            if (position >= owner.fragment.tabList.size()) return;

            // Tab 0 needs no URL, so only the index and the tab view are updated.
            if (position == 0) {
                owner.fragment.selectedIndex = 0;
                owner.fragment.updateTabs();
            } else if (owner.fragment.tabList != null &&
                    owner.fragment.tabList.size() > 0) {
                // Tapping position 2 stores tabList.get(2)'s URL and sets it on
                // tabFragments.get(1). That fragment must be a WebFragment, or the cast throws.
                owner.fragment.selectedIndex = position;
                owner.fragment.tabUrl = owner.fragment.tabList.get(position).getTabUrl();
                ((WebFragment) owner.fragment.tabFragments.get(position - 1)).setUrl(owner.fragment.tabUrl);

                // updateTabs runs only after the URL is set, so the tab it shows already has the
                // new address.
                owner.fragment.updateTabs();
            } else {
                // This falls back to the first tab.
                owner.fragment.selectedIndex = 0;
                owner.fragment.updateTabs();
            }
        } catch (Exception e) {

        }
    }
}
