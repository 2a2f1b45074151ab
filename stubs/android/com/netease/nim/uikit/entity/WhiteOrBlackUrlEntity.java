// Stands in for NIM UIKit's WhiteOrBlackUrlEntity: the stored list of allowed (state 0) and blocked (state 1) link addresses.
package com.netease.nim.uikit.entity;

import java.util.List;

public class WhiteOrBlackUrlEntity {
    private List<ReturnListBean> returnList;

    public List<ReturnListBean> getReturnList() {
        return returnList;
    }

    public static class ReturnListBean {
        private String url;
        private int state;
        private String tip;

        public String getUrl() {
            return url;
        }

        public int getState() {
            return state;
        }

        public String getTip() {
            return tip;
        }
    }
}
