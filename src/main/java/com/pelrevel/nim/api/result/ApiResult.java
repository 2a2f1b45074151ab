/*
 * Holds one single-object response: a result code and message, two independent slots of type T
 * (returnMap and data) and a total count. Nothing copies one T slot into the other, so a reader
 * must check whichever slot the response filled. toString prints every field in one line for
 * logging.
 */
package com.pelrevel.nim.api.result;

import java.io.Serializable;

public class ApiResult<T> implements Serializable {


    /**
     * With a fixed serial version, adding fields later still lets old serialized copies load, with
     * the new fields left at their defaults.
     */
    private static final long serialVersionUID = -7637006215203677068L;

    //结果码
    private String returnCode;
    //返回消息
    private String returnMessage;
    //结果对象
    private T returnMap;
    //结果数据
    private T data;
    //总记录数
    private int totalCount;

    public T getData() {
        return data;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public T getReturnMap() {
        return returnMap;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMap(T returnMap) {
        this.returnMap = returnMap;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * String concatenation turns a null returnMap, data or returnCode into the text null instead
     * of throwing, so this is safe to call on a half-filled result.
     */
    @Override
    public String toString() {
        return "ApiResult{" +
                "returnCode='" + returnCode + '\'' +
                ", returnMessage='" + returnMessage + '\'' +
                ", returnMap=" + returnMap +
                ", data=" + data +
                ", totalCount=" + totalCount +
                '}';
    }
}
