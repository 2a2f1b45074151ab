// Stands in for the team side of the IM cloud: creating teams, members and roles, mute, settings, applications
// to join, quit and dismiss, with the events each change sends to the members.
package stub.server.im;

import stub.server.im.ImService.Account;
import stub.server.im.ImService.Fail;
import stub.server.im.ImService.Member;
import stub.server.im.ImService.Team;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stub.server.im.ImService.asMap;
import static stub.server.im.ImService.bool;
import static stub.server.im.ImService.check;
import static stub.server.im.ImService.map;
import static stub.server.im.ImService.str;
import static stub.server.im.ImService.strings;

final class TeamActions {

    /** Fields only the owner and managers may change, whatever the team's update mode. */
    private static final List<String> ADMIN_FIELDS = java.util.Arrays.asList("VerifyType", "InviteMode", "BeInviteMode",
            "TeamUpdateMode", "TeamExtensionUpdateMode", "AllMute", "MaxMemberCount");

    private TeamActions() {
    }

    static Object run(ImService s, Account me, String action, Map<String, Object> in) {
        if (action.equals("createTeam")) {
            return create(s, me, in);
        }
        Team t = s.teams.get(str(in, "tid"));
        check(t != null, ImService.TEAM_NOT_FOUND, "no such team");
        String accid = str(in, "accid");
        switch (action) {
            case "team":
                return map("team", teamJson(s, t, me));
            case "applyJoin":
                return applyJoin(s, me, t, str(in, "postscript"));
            default:
                break;
        }
        Member mine = t.members.get(me.accid);
        check(mine != null, ImService.NOT_IN_TEAM, "not in team");
        switch (action) {
            case "members":
                return map("members", membersJson(t, t.members.keySet()));
            case "member":
                check(t.members.containsKey(accid), ImService.NOT_FOUND, "no such member");
                return map("members", membersJson(t, Collections.singletonList(accid)));
            case "addMembers":
                check(t.isAdmin(me.accid) || "All".equals(t.get("InviteMode", "Manager")), ImService.NO_PERMISSION,
                        "only managers invite");
                return map("failed", addMembers(s, t, strings(in.get("accids"))));
            case "removeMembers":
                removeMembers(s, me, t, strings(in.get("accids")));
                return null;
            case "quitTeam":
                check(!me.accid.equals(t.owner), ImService.NO_PERMISSION, "the owner can't quit");
                leave(s, t, Collections.singletonList(me.accid));
                return null;
            case "dismissTeam":
                check(me.accid.equals(t.owner), ImService.NO_PERMISSION, "only the owner dismisses");
                for (String a : t.members.keySet()) {
                    s.push(a, "teamRemove", teamJson(s, t, null));
                }
                s.teams.remove(t.tid);
                return null;
            case "updateTeam":
                update(s, me, t, asMap(in.get("fields")));
                return null;
            case "passApply":
            case "rejectApply":
                check(t.isAdmin(me.accid), ImService.NO_PERMISSION, "only managers answer applications");
                check(t.applicants.remove(accid), ImService.APPLY_GONE, "no such application");
                if (action.equals("passApply")) {
                    addMembers(s, t, Collections.singletonList(accid));
                } else {
                    s.systemMessage(accid, "RejectTeamApply", me.accid, t.tid, str(in, "reason"), null);
                }
                return null;
            case "setRole":
                check(me.accid.equals(t.owner), ImService.NO_PERMISSION, "only the owner sets managers");
                List<String> changed = new ArrayList<>();
                for (String a : strings(in.get("accids"))) {
                    Member m = t.members.get(a);
                    if (m != null && !a.equals(t.owner)) {
                        m.role = bool(in, "manager") ? "Manager" : "Normal";
                        changed.add(a);
                    }
                }
                return map("members", membersChanged(s, t, changed));
            case "transferTeam":
                check(me.accid.equals(t.owner), ImService.NO_PERMISSION, "only the owner transfers");
                check(t.members.containsKey(accid) && !accid.equals(me.accid), ImService.NOT_IN_TEAM, "not a member");
                t.owner = accid;
                t.members.get(accid).role = "Owner";
                mine.role = "Normal";
                List<Object> out = membersChanged(s, t, java.util.Arrays.asList(accid, me.accid));
                if (bool(in, "quit")) {
                    leave(s, t, Collections.singletonList(me.accid));
                } else {
                    teamChanged(s, t);
                }
                return map("members", out);
            case "muteMember":
                check(t.isAdmin(me.accid), ImService.NO_PERMISSION, "only managers mute");
                check(t.members.containsKey(accid), ImService.NOT_IN_TEAM, "not a member");
                check(!accid.equals(t.owner), ImService.NO_PERMISSION, "the owner can't be muted");
                t.members.get(accid).mute = bool(in, "mute");
                return map("members", membersChanged(s, t, Collections.singletonList(accid)));
            case "muteAll":
                check(t.isAdmin(me.accid), ImService.NO_PERMISSION, "only managers mute");
                t.fields.put("AllMute", bool(in, "mute") ? "MuteNormal" : "Cancel");
                teamChanged(s, t);
                return null;
            case "teamNotify":
                me.teamNotify.put(t.tid, str(in, "notify"));
                s.push(me.accid, "team", teamJson(s, t, me));
                return null;
            case "memberNick":
                check(t.members.containsKey(accid), ImService.NOT_IN_TEAM, "not a member");
                check(accid.equals(me.accid) || t.isAdmin(me.accid), ImService.NO_PERMISSION, "not allowed");
                t.members.get(accid).nick = str(in, "nick");
                return map("members", membersChanged(s, t, Collections.singletonList(accid)));
            default:
                throw new Fail(ImService.NOT_FOUND, "no such action: " + action);
        }
    }

    private static Object create(ImService s, Account me, Map<String, Object> in) {
        Team t = new Team(Long.toString(s.nextTeamId()));
        t.owner = me.accid;
        if (str(in, "type") != null) {
            t.type = str(in, "type");
        }
        Map<String, Object> fields = asMap(in.get("fields"));
        if (fields != null) {
            t.fields.putAll(fields);
        }
        Member owner = new Member(me.accid);
        owner.role = "Owner";
        t.members.put(me.accid, owner);
        s.teams.put(t.tid, t);
        List<String> failed = addMembers(s, t, strings(in.get("members")));
        return map("team", teamJson(s, t, me), "failed", failed);
    }

    private static Object applyJoin(ImService s, Account me, Team t, String postscript) {
        check(!t.members.containsKey(me.accid), ImService.ALREADY_IN_TEAM, "already in team");
        String verify = t.get("VerifyType", "Apply");
        check(!"Private".equals(verify), ImService.NO_PERMISSION, "team takes no applications");
        if ("Free".equals(verify)) {
            addMembers(s, t, Collections.singletonList(me.accid));
            return map("team", teamJson(s, t, me));
        }
        t.applicants.add(me.accid);
        for (Member m : t.members.values()) {
            if (!"Normal".equals(m.role)) {
                s.systemMessage(m.accid, "ApplyJoinTeam", me.accid, t.tid, postscript, null);
            }
        }
        throw new Fail(ImService.WAIT_VERIFY, "waiting for a manager");
    }

    /** Adds the accounts that exist and aren't members yet; returns those that don't exist. */
    static List<String> addMembers(ImService s, Team t, List<String> accids) {
        List<String> failed = new ArrayList<>();
        List<String> added = new ArrayList<>();
        for (String a : accids) {
            if (!s.accounts.containsKey(a)) {
                failed.add(a);
            } else if (!t.members.containsKey(a)) {
                t.members.put(a, new Member(a));
                added.add(a);
            }
        }
        teamChanged(s, t);
        membersChanged(s, t, added);
        for (String a : added) {
            for (String m : t.members.keySet()) {
                s.push(a, "user", s.userJson(s.accounts.get(m)));
            }
        }
        return failed;
    }

    private static void removeMembers(ImService s, Account me, Team t, List<String> accids) {
        check(t.isAdmin(me.accid), ImService.NO_PERMISSION, "only managers remove members");
        for (String a : accids) {
            Member m = t.members.get(a);
            check(m != null, ImService.NOT_IN_TEAM, "not a member: " + a);
            check(!a.equals(t.owner) && (me.accid.equals(t.owner) || "Normal".equals(m.role)),
                    ImService.NO_PERMISSION, "can't remove " + a);
        }
        leave(s, t, accids);
    }

    private static void leave(ImService s, Team t, List<String> accids) {
        List<Object> gone = membersJson(t, accids);
        for (String a : accids) {
            t.members.remove(a);
            s.push(a, "teamRemove", teamJson(s, t, null));
        }
        for (String a : t.members.keySet()) {
            s.push(a, "memberRemove", map("list", gone));
        }
        teamChanged(s, t);
    }

    private static void update(ImService s, Account me, Team t, Map<String, Object> fields) {
        check(fields != null && !fields.isEmpty(), ImService.BAD_PARAM, "no fields");
        boolean admin = t.isAdmin(me.accid);
        for (String f : fields.keySet()) {
            check(admin || (!ADMIN_FIELDS.contains(f) && "All".equals(t.get("TeamUpdateMode", "Manager"))),
                    ImService.NO_PERMISSION, "not allowed to change " + f);
        }
        t.fields.putAll(fields);
        teamChanged(s, t);
        s.teamNotification(me, t, map("op", "update", "fields", fields));
    }

    private static void teamChanged(ImService s, Team t) {
        for (String a : t.members.keySet()) {
            s.push(a, "team", teamJson(s, t, s.accounts.get(a)));
        }
    }

    private static List<Object> membersChanged(ImService s, Team t, List<String> accids) {
        List<Object> list = membersJson(t, accids);
        if (!list.isEmpty()) {
            for (String a : t.members.keySet()) {
                s.push(a, "members", map("list", list));
            }
        }
        return list;
    }

    static List<Object> membersJson(Team t, java.util.Collection<String> accids) {
        List<Object> out = new ArrayList<>();
        for (String a : accids) {
            Member m = t.members.get(a);
            if (m != null) {
                out.add(map("tid", t.tid, "accid", a, "role", m.role, "nick", m.nick, "inTeam", true, "mute", m.mute,
                        "joinTime", m.joinTime));
            } else {
                out.add(map("tid", t.tid, "accid", a, "inTeam", false));
            }
        }
        return out;
    }

    /** The team as the viewer sees it (its own notify setting, whether it is a member). */
    static Map<String, Object> teamJson(ImService s, Team t, Account viewer) {
        return map("tid", t.tid, "name", t.get("Name", null), "icon", t.get("ICON", null), "type", t.type,
                "announcement", t.get("Announcement", null), "intro", t.get("Introduce", null), "owner", t.owner,
                "size", t.members.size(), "limit", Integer.parseInt(t.get("MaxMemberCount", "200")),
                "verify", t.get("VerifyType", "Apply"), "createTime", t.createTime, "ex", t.get("Extension", null),
                "allMute", t.get("AllMute", "Cancel"), "inviteMode", t.get("InviteMode", "Manager"),
                "beInviteMode", t.get("BeInviteMode", "NoAuth"), "updateMode", t.get("TeamUpdateMode", "Manager"),
                "notify", viewer == null ? null : viewer.teamNotify.getOrDefault(t.tid, "All"),
                "mine", viewer != null && t.members.containsKey(viewer.accid));
    }
}
