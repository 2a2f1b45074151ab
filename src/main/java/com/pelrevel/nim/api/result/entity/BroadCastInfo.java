/*
 * Wraps a list of ConnectInfo.ReturnListBean entries in a field named list.
 */
package com.pelrevel.nim.api.result.entity;

import java.util.List;

public class BroadCastInfo {

    private List<ConnectInfo.ReturnListBean> list;

    public List<ConnectInfo.ReturnListBean> getList() {
        return list;
    }
}
