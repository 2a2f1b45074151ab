/*
 * Response envelope for filter-word data: a return code and message, an untyped returnMap, a
 * totalCount and a list of ReturnListBean rows. Each row carries a name, an enable flag, a word,
 * an id, a memo, an update time and a user id. Both classes only store values through getters and
 * setters, with no parsing or checks.
 */
package com.netease.nim.uikit.entity;

import java.util.List;

public class FilterWordsEntity {

    private String returnCode;
    private String returnMessage;
    /**
     * Held as Object, so callers must check its runtime type before using it.
     */
    private Object returnMap;
    /**
     * Kept separately from returnList, and nothing here keeps the two consistent.
     */
    private int totalCount;
    /**
     * Null until set, and the getter returns the stored list itself.
     */
    private List<ReturnListBean> returnList;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public Object getReturnMap() {
        return returnMap;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ReturnListBean> getReturnList() {
        return returnList;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setReturnMap(Object returnMap) {
        this.returnMap = returnMap;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setReturnList(List<ReturnListBean> returnList) {
        this.returnList = returnList;
    }

    /**
     * Static nested class, so rows can be created without an enclosing FilterWordsEntity instance.
     */
    public static class ReturnListBean {

        private String name;
        /**
         * Integer flag stored as given; no set of allowed values is enforced here.
         */
        private int enable;
        private String word;
        private int id;
        private String memo;
        /**
         * Kept as a raw String and never parsed into a time value.
         */
        private String updateTime;
        private String userId;

        public String getName() {
            return name;
        }

        public int getEnable() {
            return enable;
        }

        public String getWord() {
            return word;
        }

        public int getId() {
            return id;
        }

        public String getMemo() {
            return memo;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
