/*
 * View callbacks for the blacklist, with separate methods for a filled list, an empty state and an
 * error.
 */
package com.pelrevel.nim.contact.view;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.UserInfo;
import java.util.List;

public interface BlackListView extends BaseView {

    void showBlackList(List<UserInfo> users);

    void showEmpty();

    void showError();
}
