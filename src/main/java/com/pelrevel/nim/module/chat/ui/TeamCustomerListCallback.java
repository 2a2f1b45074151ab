/*
 * When the team customer list request succeeds, this callback records on the TeamChatFragment
 * whether the team has any customers and whether the signed-in account is one of them. It shows or
 * hides the customer label and list to match. It then binds a new TeamCustomerAndUrlAdapter whose
 * item clicks go to a TeamCustomerItemClickListener built from this callback and the same list.
 * The failure, error and finish callbacks do nothing, so on failure the fragment's earlier flags
 * and views stay as they were.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.pelrevel.nim.api.result.entity.TeamCustomerListEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.module.chat.adapter.TeamCustomerAndUrlAdapter;

import java.util.List;

/**
 * Fills the team chat's customer list; the user is customer service when the list holds the
 * user's own account.
 */
class TeamCustomerListCallback extends BaseListSubscriber<TeamCustomerListEntity> {
    final TeamChatFragment fragment;

    TeamCustomerListCallback(TeamChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onSuccessList(List<TeamCustomerListEntity> list, int total) {
        fragment.hasTeamCustomer = list != null && !list.isEmpty();
        // isCustomerService is reset before the empty check, so a null or empty list leaves it
        // false rather than keeping a value from an earlier load.
        fragment.isCustomerService = false;
        fragment.tv_customer_content.setVisibility(fragment.hasTeamCustomer ? View.VISIBLE : View.GONE);
        fragment.rv_customer_team.setVisibility(fragment.hasTeamCustomer ? View.VISIBLE : View.GONE);
        if (!fragment.hasTeamCustomer) {
            return;
        }
        for (TeamCustomerListEntity entity : list) {
            // The loop does not stop at the first match, and a duplicate id only sets the same
            // flag again. GlobalState.getAccount() is the receiver of equals, so it must not be
            // null here.
            if (GlobalState.getAccount().equals(entity.getId())) {
                fragment.isCustomerService = true;
            }
        }
        fragment.customerAdapter = new TeamCustomerAndUrlAdapter(list);
        fragment.customerAdapter.setOnItemClickListener(new TeamCustomerItemClickListener(this, list));
        fragment.rv_customer_team.setAdapter(fragment.customerAdapter);
        // This callback only ever makes the open button visible and never hides it, so after one
        // non-empty load it stays visible.
        fragment.iv_open_team_customer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String code, String message) {
    }

    @Override
    public void onErrorMessage(String message) {
    }

    @Override
    public void onFinished() {
    }
}
