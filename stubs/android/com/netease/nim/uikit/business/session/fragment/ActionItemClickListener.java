// Part of the NIM UIKit stand-in's MessageFragment: a tap on a button of the "more" panel runs its action.
package com.netease.nim.uikit.business.session.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.List;

class ActionItemClickListener implements AdapterView.OnItemClickListener {
    private final List<BaseAction> actions;

    ActionItemClickListener(List<BaseAction> actions) {
        this.actions = actions;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        actions.get(position).onClick();
    }
}
