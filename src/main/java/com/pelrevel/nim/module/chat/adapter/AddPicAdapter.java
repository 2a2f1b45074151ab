package com.pelrevel.nim.module.chat.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Pictures picked for a post, plus an "add" cell. A picture shows a delete mark; taps on the
 * picture and on the mark go to the child click listener.
 */
public class AddPicAdapter extends BaseQuickAdapter<AddPicAdapter.PicItem, BaseViewHolder> {

    public AddPicAdapter(List<PicItem> data) {
        super(R.layout.item_add_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicItem item) {
        ImageView picView = helper.getView(R.id.iv_pic);
        if (item.getType() == PicType.ADD) {
            helper.setGone(R.id.iv_del, false);
            picView.setImageResource(R.drawable.bg_add_pic);
        } else {
            helper.setGone(R.id.iv_del, true);
            Glide.with(mContext).load(item.getPath()).into(picView);
        }
        helper.addOnClickListener(R.id.iv_pic, R.id.iv_del);
    }

    public enum PicType {
        ADD,
        NORMAL
    }

    public static class PicItem {

        private PicType type;
        private String path;

        public PicType getType() {
            return type;
        }

        public void setType(PicType type) {
            this.type = type;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
