/*
 * Wraps a list of filter-word entries typed as WordFilterEntity.ReturnListBean, with a getter
 * only.
 */
package com.pelrevel.nim.api.result.entity;

import java.util.List;

public class BroadCastFilterWordsInfo {

    private List<WordFilterEntity.ReturnListBean> list;

    public List<WordFilterEntity.ReturnListBean> getList() {
        return list;
    }
}
