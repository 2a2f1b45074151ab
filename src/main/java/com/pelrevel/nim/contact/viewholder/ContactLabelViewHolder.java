/*
 * Renders a section label row in contact search results. The label's text goes into the nickname
 * view, and the top layout is hidden only for the row at position 0, so the first label in the
 * list has no top part.
 */
package com.pelrevel.nim.contact.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.contact.core.item.LabelItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;
import com.pelrevel.nim.kqlt1.R;

public class ContactLabelViewHolder extends AbsContactViewHolder<LabelItem> {
    /**
     * Both views are found in inflate, which must run before refresh.
     */
    private TextView nicknameView;

    private View topLayout;

    @Override
    public View inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_search_label, null);
        nicknameView = view.findViewById(R.id.tv_nickname);
        topLayout = view.findViewById(R.id.layout_top);
        return view;
    }

    @Override
    public void refresh(ContactDataAdapter contactAdapter, int position, LabelItem item) {
        nicknameView.setText(item.getText());
        if (position == 0) {
            topLayout.setVisibility(View.GONE);
        } else {
            topLayout.setVisibility(View.VISIBLE);
        }
    }
}
