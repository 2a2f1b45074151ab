/*
 * Handles a tap on SetFragment's clear-cache row. It deletes the files under the fragment's cache
 * path, resets the shown size to "0.00MB" and redraws the list. It then clears the NIM message
 * database and shows a toast. If any step throws, the steps after it are skipped without a
 * message.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.pelrevel.nim.util.CacheUtils;

class ClearCacheClickListener implements View.OnClickListener {
    final SetFragment setFragment;

    ClearCacheClickListener(SetFragment setFragment) {
        this.setFragment = setFragment;
    }

    @Override
    public void onClick(View v) {
        try {
            CacheUtils.clearCache(setFragment.cachePath);
            setFragment.cacheSize = "0.00MB";
            setFragment.cacheItem.setDetail(setFragment.cacheSize);
            setFragment.adapter.notifyDataSetChanged();
            NIMClient.getService(MsgService.class).clearMsgDatabase(true);    //清除云信数据库缓存聊天记录
            setFragment.showToast("清除成功");
        } catch (Exception ignored) {

        }
    }
}
