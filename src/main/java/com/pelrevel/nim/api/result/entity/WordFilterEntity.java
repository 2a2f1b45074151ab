/*
 * Models a list response: a return code and message, an untyped map slot, a total count and a list
 * of word entries held in the nested ReturnListBean. Each part is set independently, so nothing
 * keeps totalCount equal to the list size.
 */
package com.pelrevel.nim.api.result.entity;

import java.util.List;

public class WordFilterEntity {

    private String returnCode;
    /**
     * Null until setReturnList runs. The getter returns the same list it was given, so changes
     * made through it also change this object's contents.
     */
    private List<ReturnListBean> returnList;
    /**
     * Typed as Object, so any value fits and callers must check its runtime type before use.
     */
    private Object returnMap;
    private String returnMessage;
    /**
     * A primitive int that reads 0 until set, independent of returnList, which may hold a
     * different number of entries.
     */
    private int totalCount;

    public String getReturnCode() {
        return returnCode;
    }

    public List<ReturnListBean> getReturnList() {
        return returnList;
    }

    public Object getReturnMap() {
        return returnMap;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public int getTotalCount() {
        return totalCount;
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

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


    /**
     * Static, so entries can be created without an enclosing WordFilterEntity instance.
     */
    public static class ReturnListBean {

        /**
         * An int flag that reads 0 when never set; the setter accepts any int.
         */
        private int enable;
        private int id;
        private String memo;
        private String name;
        private String updateTime;
        private String userId;
        private String word;

        public int getEnable() {
            return enable;
        }

        public int getId() {
            return id;
        }

        public String getMemo() {
            return memo;
        }

        public String getName() {
            return name;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getWord() {
            return word;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
