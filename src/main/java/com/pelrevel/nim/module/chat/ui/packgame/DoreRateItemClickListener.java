/*
 * Handles clicks on the rate list of TeamRedGameSendDoreFragment. A newly clicked entry supplies
 * the fragment's rateList and has its thunder numbers shown in tv_ray_count, grouped by rate type.
 * Earlier number picks are cleared, the single rateAdapter selection moves to the entry, and the
 * entry's pack count and rate type are copied into the fragment.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

class DoreRateItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    final TeamRedGameSendDoreFragment fragment;
    DoreRateItemClickListener(TeamRedGameSendDoreFragment fragment) { this.fragment = fragment; }
    @Override
    @android.annotation.SuppressLint(value = {"SetTextI18n"})
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter p0, android.view.View p1, int p2) {
                try {
                    // Clicking the entry that is already selected returns at once, so the numbers
                    // picked for it are kept.
                    if (fragment.rateAdapter.isSelected(p2)) {
                        return;
                    }
                    fragment.rateList = fragment.packList.get(p2).getThenderList();
                    StringBuilder hugSb = new StringBuilder();
                    StringBuilder hlSb = new StringBuilder();
                    for (int j = 0; j < fragment.rateList.size(); j++) {
                        // Items with rateType 1 fill the second line and all others fill the
                        // first. For example, 1 and 2 of type 1 plus 3 of type 0 give "中 3" and
                        // then "不中 1,2".
                        if (fragment.rateList.get(j).getRateType() == 1) {
                            if (hlSb.length() > 0) {
                                hlSb.append(",");
                            }
                            hlSb.append(fragment.rateList.get(j).getThunderNum() + "");
                        } else {
                            if (hugSb.length() > 0) {
                                hugSb.append(",");
                            }
                            hugSb.append(fragment.rateList.get(j).getThunderNum() + "");
                        }
                    }
                    fragment.tv_ray_count.setText("可选雷数:中 " + hugSb.toString() + "\n不中 " + hlSb.toString());
                    // The adapter's selections and selectedList are both cleared, so picks made
                    // for the previous entry do not carry over.
                    fragment.selectAdapter.getSelections().clear();
                    fragment.selectedList.clear();
                    // Every index in packList is deselected first, so at most one rate entry stays
                    // marked.
                    for (int i = 0; i < fragment.packList.size(); i++) {
                        fragment.rateAdapter.deselect(i);
                    }
                    fragment.rateAdapter.select(p2);
                    fragment.selectedPackNum = fragment.packList.get(p2).getSendThunderPackNum();
                    fragment.updateRateType(fragment.packList.get(p2).getIsRateType());
                    fragment.selectAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            }}
