/*
 * Toggles a pick in the number list of TeamRedGameSendDoreFragment. It keeps selectAdapter's
 * selection and the fragment's selectedList in step by adding to both or removing from both.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

class DoreSelectItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    final TeamRedGameSendDoreFragment fragment;
    DoreSelectItemClickListener(TeamRedGameSendDoreFragment fragment) { this.fragment = fragment; }
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter p0, android.view.View p1, int p2) {
                // A null selectAdapter ends the click early, and any exception is caught and
                // dropped.
                try {
                    if (fragment.selectAdapter == null) {
                        return;
                    }
                    // toggle the item's selection
                    if (fragment.selectAdapter.isSelected(p2)) {
                        fragment.selectAdapter.removeSelection(p2);
                        fragment.selectedList.remove(fragment.selectAdapter.getItem(p2));
                    } else {
                        fragment.selectAdapter.addSelection(p2);
                        fragment.selectedList.add(fragment.selectAdapter.getItem(p2));
                    }
                } catch (Exception e) {
                }
            }}
