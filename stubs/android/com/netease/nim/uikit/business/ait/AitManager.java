// Stands in for NIM UIKit's AitManager: "@" mentions in a team chat's input. Typing "@" asks the app (StartAit)
// to pick a member; the picked member's name is put in the text, and a sent message that still names them
// carries their accounts in the remote extension "ait".
package com.netease.nim.uikit.business.ait;

import android.text.Editable;
import android.widget.EditText;

import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AitManager {
    private final String teamId;
    private final EditText input;
    private final Map<String, String> mentioned = new LinkedHashMap<>();
    private StartAit startAit;

    public AitManager(String teamId, EditText input) {
        this.teamId = teamId;
        this.input = input;
        input.addTextChangedListener(new AitTextWatcher(this));
    }

    public void setStartAit(StartAit startAit) {
        this.startAit = startAit;
    }

    /**
     * Called by the watcher when the user typed "@".
     */
    void onAitTyped() {
        if (startAit != null) {
            startAit.onStartAitListener(teamId, false);
        }
    }

    /**
     * Puts the picked member's name after the "@" just typed.
     */
    public void onMemberSelected(String account) {
        String name = TeamHelper.getTeamMemberName(teamId, account);
        mentioned.put(account, name);
        Editable text = input.getText();
        int cursor = input.getSelectionStart();
        int at = cursor > 0 && text.charAt(cursor - 1) == '@' ? cursor : -1;
        String insert = name + " ";
        if (at < 0) {
            insert = "@" + insert;
            at = Math.max(cursor, 0);
        }
        text.insert(at, insert);
    }

    /**
     * Adds the accounts still named in the text to the message, then forgets them.
     */
    public void decorate(IMMessage message) {
        String content = message.getContent();
        List<String> accounts = new ArrayList<>();
        for (Map.Entry<String, String> e : mentioned.entrySet()) {
            if (content != null && content.contains("@" + e.getValue())) {
                accounts.add(e.getKey());
            }
        }
        mentioned.clear();
        if (accounts.isEmpty()) {
            return;
        }
        Map<String, Object> ext = message.getRemoteExtension() == null ? new HashMap<String, Object>()
                : new HashMap<>(message.getRemoteExtension());
        ext.put(TeamMemberAitHelper.KEY_AIT, accounts);
        message.setRemoteExtension(ext);
    }

    public interface StartAit {
        /**
         * @param teamId the team whose members to pick from
         * @param robot  whether robots are to be picked (never here)
         */
        void onStartAitListener(String teamId, boolean robot);
    }
}
