/*
 * Describes one bank entry for a selection list: an id, a sort value, names, a logo reference, and
 * creation and operation details, all as plain mutable properties with no checks.
 */
package com.pelrevel.nim.api.result.entity;

/**
 * 筛选银行
 */

public class SelectBankInfo {

    private int id;
    /**
     * createDate and operDate are Strings, so their format is whatever the producer supplied.
     */
    private String createDate;
    private String operId;
    private String operDate;
    /**
     * sort is an int defaulting to 0; the class does no ordering itself, so any sorting by this
     * value happens in the caller.
     */
    private int sort;
    private String bankName;
    private String bankAbbreviation;
    private String bankLogo;

    public int getId() {
        return id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getOperId() {
        return operId;
    }

    public String getOperDate() {
        return operDate;
    }

    public int getSort() {
        return sort;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAbbreviation() {
        return bankAbbreviation;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setOperDate(String operDate) {
        this.operDate = operDate;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankAbbreviation(String bankAbbreviation) {
        this.bankAbbreviation = bankAbbreviation;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }
}
