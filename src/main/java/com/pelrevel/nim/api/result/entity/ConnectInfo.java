/*
 * Holds a result with a code, a list of entries and an untyped map; every top-level field has a
 * setter, while the nested entries are read-only.
 */
package com.pelrevel.nim.api.result.entity;

import java.util.List;

public class ConnectInfo {

    /**
     * Kept as a string, so callers compare the code as text.
     */
    private String returnCode;
    private List<ReturnListBean> returnList;
    /**
     * Typed as Object, so callers must cast or inspect it themselves.
     */
    private Object returnMap;

    public String getReturnCode() {
        return returnCode;
    }

    public List<ReturnListBean> getReturnList() {
        return returnList;
    }

    public Object getReturnMap() {
        return returnMap;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnList(List<ReturnListBean> returnList) {
        this.returnList = returnList;
    }

    public void setReturnMap(Object returnMap) {
        this.returnMap = returnMap;
    }

    /**
     * One entry: an int state with a tip and a url, getters only.
     */
    public static class ReturnListBean {

        private int state;
        private String tip;
        private String url;

        public int getState() {
            return state;
        }

        public String getTip() {
            return tip;
        }

        public String getUrl() {
            return url;
        }
    }
}
