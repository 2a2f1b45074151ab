// Stands in for NIM UIKit's ContactsSelectHolder: a contact row of a picker (single choice; disabled rows dimmed).
package com.netease.nim.uikit.business.contact.selector.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;
import com.netease.nim.uikit.business.contact.selector.adapter.ContactSelectAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;

public class ContactsSelectHolder extends AbsContactViewHolder<ContactItem> {
    private final boolean multi;
    private ImageView avatar;
    private TextView name;
    private CheckBox select;

    public ContactsSelectHolder() {
        this(false);
    }

    ContactsSelectHolder(boolean multi) {
        this.multi = multi;
    }

    @Override
    public View inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.nim_contacts_select_item, null);
        avatar = view.findViewById(R.id.nim_contact_avatar);
        name = view.findViewById(R.id.nim_contact_name);
        select = view.findViewById(R.id.nim_contact_select);
        return view;
    }

    @Override
    public void refresh(ContactDataAdapter adapter, int position, ContactItem item) {
        name.setText(item.getContact().getDisplayName());
        UserInfoHelper.loadAvatar(context, avatar, item.getContact());
        boolean enabled = adapter.isEnabled(position);
        view.setAlpha(enabled ? 1f : 0.5f);
        if (multi) {
            select.setVisibility(View.VISIBLE);
            select.setChecked(adapter instanceof ContactSelectAdapter && ((ContactSelectAdapter) adapter).isSelected(position));
        } else {
            select.setVisibility(View.GONE);
        }
    }
}
