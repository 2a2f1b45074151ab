// Stands in for NIM UIKit's ContactHolder: a contact row with avatar and name.
package com.netease.nim.uikit.business.contact.core.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;

public class ContactHolder extends AbsContactViewHolder<ContactItem> {
    protected ImageView avatar;
    protected TextView name;

    @Override
    public View inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.nim_contacts_item, null);
        avatar = view.findViewById(R.id.nim_contact_avatar);
        name = view.findViewById(R.id.nim_contact_name);
        return view;
    }

    @Override
    public void refresh(ContactDataAdapter adapter, int position, ContactItem item) {
        name.setText(item.getContact().getDisplayName());
        UserInfoHelper.loadAvatar(context, avatar, item.getContact());
    }
}
