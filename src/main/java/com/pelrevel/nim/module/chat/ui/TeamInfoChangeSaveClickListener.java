/*
 * Validates and saves the team name and introduction when the save view is tapped. Checks run in
 * order, and the first failing one shows its toast and stops. The order is: an empty name, special
 * characters, then spaces. If nothing changed, the screen closes without sending requests.
 * Otherwise both the name update and the introduction update are started.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class TeamInfoChangeSaveClickListener implements View.OnClickListener {
    final TeamInfoChangeEditFragment fragment;

    TeamInfoChangeSaveClickListener(final TeamInfoChangeEditFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // The empty check runs on the trimmed text, so a name made only of spaces counts as empty.
        if (fragment.editText.getText().toString().trim().equals("")) {
            fragment.showToast("请输入群名称");
        } else if (fragment.hasSpecialChars(fragment.editText.getText().toString().trim())) {
            fragment.showToast("群名称不能包含特殊字符和表情");
        } else if (fragment.hasSpaces(fragment.editText.getText().toString())) {
            fragment.showToast("群名称不能包含空格");
        } else {
            // The short cut needs a loaded team whose name equals the raw input. It also needs the
            // introduction field to equal the team's introduction. A null introduction never
            // equals the field text, so that case takes the update path.
            if (fragment.team != null && fragment.team.getName().
                    equals(fragment.editText.getText().toString())) {
                if (fragment.et_content_introduce.getText().toString().
                        equals(fragment.team.getIntroduce())) {
                    // The screen closes and the team-updated notice is still sent, even though no
                    // request was made.
                    fragment.finish();
                    fragment.notifyTeamUpdated();
                    return;
                }
            }
            // Both updates are always sent together once the name differs or the introduction
            // differs, including when only one of them changed.
            fragment.updateTeamName(fragment.editText.getText().toString());
            fragment.updateIntroduce();
        }
    }
}
