// Part of the NIM UIKit stand-in's MessageFragment: the cells (icon and title) of the "more" panel.
package com.netease.nim.uikit.business.session.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.List;

class ActionsGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<BaseAction> actions;

    ActionsGridAdapter(Context context, List<BaseAction> actions) {
        this.context = context;
        this.actions = actions;
    }

    @Override
    public int getCount() {
        return actions.size();
    }

    @Override
    public Object getItem(int position) {
        return actions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.nim_action_item, parent, false);
        BaseAction action = actions.get(position);
        ImageView icon = view.findViewById(R.id.nim_action_icon);
        TextView title = view.findViewById(R.id.nim_action_title);
        if (action.getIconResId() != 0) {
            icon.setImageResource(action.getIconResId());
        }
        if (action.getTitleId() != 0) {
            title.setText(action.getTitleId());
        }
        return view;
    }
}
