/*
 * List adapter for ArticleItem rows, each showing a name and a round avatar; ArticleItem is a
 * plain bean with id, name and avatar fields.
 */
package com.pelrevel.nim.dialog.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

public class ArticleSubAdapter extends BaseQuickAdapter<ArticleSubAdapter.ArticleItem, BaseViewHolder> {

    public ArticleSubAdapter(@Nullable List<ArticleItem> data) {
        super(R.layout.item_articlesub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleItem item) {

        helper.setText(R.id.tv_name, item.getName());

        // Glide circle-crops the avatar, and the default portrait replaces it when the load fails;
        // no placeholder is set.
        Glide.with(mContext).load(item.getAvatar())
                .apply(new RequestOptions().error(R.mipmap.ic_default_portrait).circleCrop())
                .into((ImageView) helper.getView(R.id.iv_portrait));
    }


    /**
     * The id is stored and exposed, but the adapter binds only the name and avatar.
     */
    public static class ArticleItem {
        private String id;
        private String name;                            // 专栏名称
        private String avatar;                      // 专栏头像

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
