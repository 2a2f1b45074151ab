/*
 * Describes withdrawal amount limits for one account type as raw text. The sample shows des
 * listing three labels and each limitValue holding three comma-separated numbers in the same
 * order, so splitting 10,10000,50000 gives 10, 10000 and 50000 against those labels.
 * limitValueList repeats such strings as entries with a client-side selection flag. No parsing
 * happens here; callers split and convert the strings.
 */
package com.pelrevel.nim.api.result.entity;

import java.util.List;

public class AmountLimit {

    /**
     * des : 单笔最小提款金额,单笔最大提款金额,单日最大提款金额
     * limitValue3 : 30,60000,2000000
     * minValue : 10
     * limitValue2 : 50,20000,200000
     * limitValue1 : 10,10000,50000
     * accType : 4
     */

    private String des;
    /**
     * limitValue1 to limitValue3 are separate fields rather than a list, so code reading a tier by
     * index must map the index to the matching getter.
     */
    private String limitValue3;
    /**
     * minValue is text, so a numeric comparison needs a parse first, which throws on empty or
     * non-digit input.
     */
    private String minValue;
    private String limitValue2;
    private String limitValue1;
    /**
     * accType is an int while accountType is a string; the two are set independently and nothing
     * keeps them consistent.
     */
    private int accType;
    private String accountType;

    /**
     * Starts null, so callers must check before iterating when a response omits the list.
     */
    private List<LimitValueListBean> limitValueList;

    public int getAccType() {
        return accType;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getDes() {
        return des;
    }

    public String getLimitValue1() {
        return limitValue1;
    }

    public String getLimitValue2() {
        return limitValue2;
    }

    public String getLimitValue3() {
        return limitValue3;
    }

    public List<LimitValueListBean> getLimitValueList() {
        return limitValueList;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setAccType(int accType) {
        this.accType = accType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setLimitValue1(String limitValue1) {
        this.limitValue1 = limitValue1;
    }

    public void setLimitValue2(String limitValue2) {
        this.limitValue2 = limitValue2;
    }

    public void setLimitValue3(String limitValue3) {
        this.limitValue3 = limitValue3;
    }

    public void setLimitValueList(List<LimitValueListBean> limitValueList) {
        this.limitValueList = limitValueList;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    /**
     * One choosable limit entry holding the same comma-separated string form as limitValue1 to
     * limitValue3, plus a flag that has no counterpart in the sample.
     */
    public static class LimitValueListBean {
        /**
         * limitValue : 30,60000,2000000
         */

        private String limitValue;

        /**
         * isSelect starts false and is kept on the object only.
         */
        private boolean isSelect;

        public String getLimitValue() {
            return limitValue;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setLimitValue(String limitValue) {
            this.limitValue = limitValue;
        }

        /**
         * Sets this entry's flag alone; clearing other entries is left to the caller, so several
         * entries can be true at once.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
