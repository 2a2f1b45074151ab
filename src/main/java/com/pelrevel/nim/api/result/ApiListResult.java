/*
 * Holds one list response: a result code and message, a page of items of type T and a separate
 * total count. totalCount is stored apart from returnList and nothing compares them, so it can
 * differ from the list's size. Every field starts null or zero until its setter runs.
 */
package com.pelrevel.nim.api.result;

import java.io.Serializable;
import java.util.List;

public class ApiListResult<T> implements Serializable {
    /**
     * A fixed serial version means Java serialization does not derive one from the class shape, so
     * adding a field keeps older serialized copies readable.
     */
    private static final long serialVersionUID = -1443472291579267461L;
    //结果码
    private String returnCode;
    //返回消息
    private String returnMessage;
    //结果列表
    private List<T> returnList;
    //总记录数
    private int totalCount;

    public String getReturnCode() {
        return returnCode;
    }

    public List<T> getReturnList() {
        return returnList;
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

    public void setReturnList(List<T> returnList) {
        this.returnList = returnList;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
