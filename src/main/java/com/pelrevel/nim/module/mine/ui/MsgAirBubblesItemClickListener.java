/*
 * Turns a bubble-list tap position into the matching entry of fragment.bubbles and shows its
 * detail. The position must be a valid index into that list.
 */
package com.pelrevel.nim.module.mine.ui;

import com.pelrevel.nim.module.mine.adapter.MsgAirBubblesAdapter;

class MsgAirBubblesItemClickListener implements MsgAirBubblesAdapter.OnBubbleClickListener {
    final MsgAirBubblesFragment fragment;

    MsgAirBubblesItemClickListener(MsgAirBubblesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.showDetail(fragment.bubbles.get(position));
    }
}
