/*
 * Fills each item_game_help row with an article's title and content. convert only sets the two
 * texts and keeps no state of its own.
 */
package com.pelrevel.nim.module.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.GameHelpListEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Game help articles: the title, with the text below it folded until tapped.
 */
public class GameHelpListAdapter extends BaseQuickAdapter<GameHelpListEntity, BaseViewHolder> {

    public GameHelpListAdapter(List<GameHelpListEntity> data) {
        super(R.layout.item_game_help, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameHelpListEntity item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The content text is set on every bind, even while the row is folded.
        helper.setText(R.id.item_content, item.getContent());
    }
}
