// Stands in for NIM UIKit's TeamMemberAdapter: the grid of a team's members (plus "add" and "remove" cells),
// shown normally or in delete mode.
package com.netease.nim.uikit.business.team.adapter;

import android.content.Context;

import com.netease.nim.uikit.common.adapter.TAdapter;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;

import java.util.List;

public class TeamMemberAdapter extends TAdapter<TeamMemberAdapter.TeamMemberItem> {
    private Mode mode = Mode.NORMAL;

    public TeamMemberAdapter(Context context, List<TeamMemberItem> items, TAdapterDelegate delegate) {
        super(context, items, delegate);
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    public enum Mode {
        NORMAL,
        DELETE
    }

    public enum TeamMemberItemTag {
        NORMAL,
        ADD,
        DELETE
    }

    public static class TeamMemberItem {
        private final TeamMemberItemTag tag;
        private final String tid;
        private final String account;

        public TeamMemberItem(TeamMemberItemTag tag, String tid, String account) {
            this.tag = tag;
            this.tid = tid;
            this.account = account;
        }

        public TeamMemberItemTag getTag() {
            return tag;
        }

        public String getTid() {
            return tid;
        }

        public String getAccount() {
            return account;
        }
    }
}
