/*
 * Predicate over a single message, where returning true means it is ignored.
 */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgCollectionFilter {

    boolean shouldIgnore(IMMessage message);
}
